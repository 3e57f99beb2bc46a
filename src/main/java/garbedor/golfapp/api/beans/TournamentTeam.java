/*
 * Holds a team's id and name as Gson fills them from the "id" and "name" JSON keys, and lets the
 * object pass between Android components as a Parcelable.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TournamentTeam implements Parcelable {


    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public static final Parcelable.Creator<TournamentTeam> CREATOR = new Parcelable.Creator<TournamentTeam>() {
        @Override
        public TournamentTeam createFromParcel(Parcel source) {
            return new TournamentTeam(source);
        }

        @Override
        public TournamentTeam[] newArray(int size) {
            return new TournamentTeam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public TournamentTeam() {
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them, int then string.
     * Reordering either side would shift values into the wrong fields.
     */
    protected TournamentTeam(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }
}
