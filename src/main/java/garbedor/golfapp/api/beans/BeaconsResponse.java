/*
 * Gson target for the beacon endpoint body: "results" becomes the BeaconInfo list, alongside an
 * error flag and status code.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for response on beacon endpoint.
 */
public class BeaconsResponse {
    @SerializedName("results") public List<BeaconInfo> infos;
    @SerializedName("error") public boolean error;
    @SerializedName("status") public int status;
}
