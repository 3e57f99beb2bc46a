// Stand-in for play-services-location's LocationRequest (the fused location needs the Play
// services app, absent here): the settings FusedLocationProviderApi hands on to LocationManager.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Unset fields stay 0, unlike Play services' defaults.
     */
    long interval;
    int priority;
    long expirationDuration;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setExpirationDuration(long millis) {
        expirationDuration = millis;
        return this;
    }
}
