/*
 * Holds a tournament's ids, team list, pin and course id; Gson decodes it, and it travels as a
 * Parcelable without Realm. Fields are read and written directly, and the team list is parcelled
 * element by element through TournamentTeam's CREATOR.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tournament implements Parcelable {

    @SerializedName("tournament_id")
    public int tournamentId;
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("group_id")
    public int groupId;
    @SerializedName("teams")
    public List<TournamentTeam> teamList;
    @SerializedName("pin")
    public String pin;
    @SerializedName("course_id")
    public int courseId;

    public static final Creator<Tournament> CREATOR = new Creator<Tournament>() {
        @Override
        public Tournament createFromParcel(Parcel in) {
            return new Tournament(in);
        }

        @Override
        public Tournament[] newArray(int size) {
            return new Tournament[size];
        }
    };

    /**
     * writeTypedList records the list size first, or -1 for a null list, so createTypedArrayList
     * rebuilds null as null and an empty list as empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tournamentId);
        dest.writeInt(typeId);
        dest.writeInt(groupId);
        dest.writeTypedList(teamList);
        dest.writeString(pin);
        dest.writeInt(courseId);
    }

    public Tournament() {
    }

    /**
     * Reads in writeToParcel's order; the team list sits between groupId and pin, so moving it on
     * one side would misread every later value.
     */
    protected Tournament(Parcel in) {
        tournamentId = in.readInt();
        typeId = in.readInt();
        groupId = in.readInt();
        teamList = in.createTypedArrayList(TournamentTeam.CREATOR);
        pin = in.readString();
        courseId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
