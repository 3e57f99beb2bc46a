// Stand-in for play-services-base's GoogleApiClient (the Play services app that the fused location
// needs is absent here): a client whose only API is location, served by Android's LocationManager.
// It connects on the next turn of the main looper; disconnect() ends the updates it registered.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context mContext;
        private final List<ConnectionCallbacks> mCallbacks = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks.add(callbacks);
            return this;
        }

        /** Connecting never fails here, so the listener is not kept. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        /** Location is the only API served. */
        public Builder addApi(Object api) {
            return this;
        }

        /**
         * Builds without checking that an API was added, unlike Play services, which rejects a
         * builder with none.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, mCallbacks);
        }
    }

    private final Context mContext;
    private final List<ConnectionCallbacks> mCallbacks;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<LocationListener> mUpdates = new ArrayList<>();
    private boolean mConnected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        mContext = context;
        mCallbacks = callbacks;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void connect() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnected)
                    return;
                mConnected = true;
                for (ConnectionCallbacks callbacks : mCallbacks)
                    callbacks.onConnected(null);
            }
        });
    }

    public void disconnect() {
        mHandler.removeCallbacksAndMessages(null);
        mConnected = false;
        for (LocationListener listener : mUpdates)
            locationManager().removeUpdates(listener);
        mUpdates.clear();
    }

    /** The LocationManager this client hands on to. */
    public LocationManager locationManager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Keeps an update listener registered through this client, to end it on disconnect(). */
    public void keepUpdates(LocationListener listener) {
        mUpdates.add(listener);
    }
}
