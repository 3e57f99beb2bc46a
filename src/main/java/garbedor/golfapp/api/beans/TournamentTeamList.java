/*
 * Gson target for a response whose "results" array holds team-to-members mappings.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentTeamList {

    @SerializedName("results")
    public List<TournamentTeamMapping> teamList;

}
