// Stand-in for play-services-basement's ConnectionResult (the Play services app that the fused
// location needs is absent here): the type of the failure callback, which this stand-in never calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
