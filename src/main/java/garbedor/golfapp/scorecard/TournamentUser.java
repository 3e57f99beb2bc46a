/*
 * Parcelable holder for one tournament player's name, gender, team and handicap, all stored as
 * strings so they can travel between activities in intent extras.
 */
package garbedor.golfapp.scorecard;

import android.os.Parcel;
import android.os.Parcelable;

public class TournamentUser implements Parcelable {
    public String name;
    public String gender; //male/female
    public String teamName;
    /**
     * Defaults to "0" for users built in code; reading from a parcel replaces it with whatever was
     * written.
     */
    public String handicap = "0";


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(teamName);
        dest.writeString(handicap);
    }

    public static final Parcelable.Creator<TournamentUser> CREATOR = new Parcelable.Creator<TournamentUser>() {
        @Override
        public TournamentUser createFromParcel(Parcel in) {
            return new TournamentUser(in);
        }

        @Override
        public TournamentUser[] newArray(int size) {
            return new TournamentUser[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would mix up the fields.
     */
    protected TournamentUser(Parcel in) {
        name = in.readString();
        gender = in.readString();
        teamName = in.readString();
        handicap = in.readString();
    }
    public TournamentUser() { }
}
