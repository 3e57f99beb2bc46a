/*
 * Links one team, by id and name, to its member players. Gson fills it from the "team_id",
 * "team_name" and "members" keys, and Parcelable carries it between components. writeToParcel and
 * the Parcel constructor must keep the same order: int, then string, then player list.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentTeamMapping implements Parcelable {


    @SerializedName("team_id")
    public int teamId;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("members")
    public List<TournamentPlayer> members;


    public static final Parcelable.Creator<TournamentTeamMapping> CREATOR = new Parcelable.Creator<TournamentTeamMapping>() {
        @Override
        public TournamentTeamMapping createFromParcel(Parcel source) {
            return new TournamentTeamMapping(source);
        }

        @Override
        public TournamentTeamMapping[] newArray(int size) {
            return new TournamentTeamMapping[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.teamId);
        dest.writeString(this.teamName);
        // writeTypedList marks a null list, and createTypedArrayList returns null for that mark,
        // so a missing member list comes back as null rather than empty.
        dest.writeTypedList(this.members);
    }

    public TournamentTeamMapping() {
    }

    protected TournamentTeamMapping(Parcel in) {
        this.teamId = in.readInt();
        this.teamName = in.readString();
        // TournamentPlayer's CREATOR rebuilds each member, so that class must stay Parcelable with
        // a matching write and read order.
        this.members = in.createTypedArrayList(TournamentPlayer.CREATOR);
    }
}
