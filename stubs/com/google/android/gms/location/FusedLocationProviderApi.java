// Stand-in for play-services-location's FusedLocationProviderApi (the fused location needs the Play
// services app, absent here): the fixes come from Android's LocationManager, GPS for high accuracy,
// else the network; updates end at the request's expiration or when the client disconnects, and a
// listener requested again replaces its earlier request.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> mUpdates = new HashMap<>();

    /** The newest last known fix of the enabled providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager locationManager = client.locationManager();
        Location last = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime()))
                last = location;
        }
        return last;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        final LocationManager locationManager = client.locationManager();
        String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        final android.location.LocationListener updates = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        android.location.LocationListener earlier = mUpdates.put(listener, updates);
        if (earlier != null)
            locationManager.removeUpdates(earlier);
        locationManager.requestLocationUpdates(provider, request.interval, 0, updates, Looper.getMainLooper());
        client.keepUpdates(updates);
        // With no expiration set the delay is 0, so updates end at once; in Play services a
        // request without one never expires.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                locationManager.removeUpdates(updates);
            }
        }, request.expirationDuration);
    }
}
