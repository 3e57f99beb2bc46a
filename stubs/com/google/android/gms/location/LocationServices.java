// Stand-in for play-services-location's LocationServices (the fused location needs the Play
// services app, absent here): its API token and the location provider that hands on to Android's
// LocationManager.
package com.google.android.gms.location;

public class LocationServices {
    public static final Object API = "LocationServices.API";

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
