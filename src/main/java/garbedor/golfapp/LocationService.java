/*
 * Gets the device location through the fused location API of Google Play services and passes each
 * fix to one LocationUpdateListener. getLocation checks the fine-location permission and builds
 * the GoogleApiClient once. It then either reads the last fix and starts updates at once, or
 * connects and lets onConnected do the same. A cached fix reaches the listener only if under 15
 * seconds old, and updates follow every 3 seconds at high accuracy. When the GPS provider is off,
 * the client is disconnected and a dialog offers the location settings screen.
 */
package garbedor.golfapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built on the first permitted getLocation call and reused; stopLocationUpdates disconnects it
     * but keeps it, so a later call reconnects the same client.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Replaced on each permitted getLocation call, so only the latest caller receives fixes.
     */
    private LocationUpdateListener mListener;
    /**
     * One listener for every update request, so a repeated request replaces the earlier one.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mListener.locationUpdated(location);
        }
    };

    public boolean getLocation(Context context, LocationUpdateListener listener) {
        // Without permission the method asks for it, only when given an Activity, and returns
        // false without touching the listener or client; the caller must call again once
        // permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        745);
            }

            return false;
        }

        mListener = listener;

        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        if (mGoogleApiClient.isConnected()) {
            Location location = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);
            if (location != null && isLastLocationRecent(location)) {
                mListener.locationUpdated(location);
            }

            requestLocationUpdate();
        } else {
            mGoogleApiClient.connect();
        }

        // The result reports only whether the GPS provider is enabled; true does not mean a fix
        // has arrived.
        return checkLocationEnabled(context);
    }

    private boolean checkLocationEnabled(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;

        // Any exception from the provider query leaves gps_enabled false, which leads to the
        // settings dialog.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled) {
            // Disconnecting here drops the client that getLocation may have just started
            // connecting, so no fixes arrive until getLocation is called again.
            stopLocationUpdates();

            AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(ctx, R.style.AlertDialog));
            dialog.setMessage(ctx.getResources().getString(R.string.gps_network_not_enabled));
            dialog.setPositiveButton(ctx.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ctx.startActivity(myIntent);
                }
            });
            dialog.setNegativeButton(ctx.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        }

        return gps_enabled;
    }

    public void stopLocationUpdates() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Location location = LocationServices.FusedLocationApi
                .getLastLocation(mGoogleApiClient);

        if (location != null && isLastLocationRecent(location)) {
            mListener.locationUpdated(location);
        }

        requestLocationUpdate();
    }

    private void requestLocationUpdate() {
        LocationRequest request = new LocationRequest();
        request.setInterval(3000); //3 Seconds
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setExpirationDuration(3600000); //1 Hour

        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, mLocationListener); //Will automatically stop after 1 hour
    }

    /**
     * Example: a fix taken 10,000 ms ago passes (10000 < 15000) and is delivered at once; one
     * 20,000 ms old is skipped, and the listener waits for the first update.
     */
    private boolean isLastLocationRecent(Location location) {
        return (System.currentTimeMillis() - location.getTime()) < 15000; //15 seconds
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public interface LocationUpdateListener {
        void locationUpdated(Location location);
    }
}
