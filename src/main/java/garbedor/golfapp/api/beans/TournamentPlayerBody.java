/*
 * Gson shape that sends a team along with tournament and group ids, which are held here as
 * strings.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

public class TournamentPlayerBody {

    @SerializedName("tournament_id")
    public String tournamentId;
    @SerializedName("team")
    public TournamentTeamList team;
    @SerializedName("group_id")
    public String groupId;

}
