/*
 * Gson target whose results object becomes a single Tournament.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

public class TournamentResponse {

    @SerializedName("results")
    public Tournament result;

}
