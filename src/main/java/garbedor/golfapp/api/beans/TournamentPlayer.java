/*
 * Holds one player's id, name and handicap; Gson decodes it, and it travels as a Parcelable, with
 * the three values written and read in the same order.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TournamentPlayer implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    /**
     * Kept as a String, so the handicap is stored as text with no parsing.
     */
    @SerializedName("handicap")
    public String handicap;

    public static final Creator<TournamentPlayer> CREATOR = new Creator<TournamentPlayer>() {
        @Override
        public TournamentPlayer createFromParcel(Parcel in) {
            return new TournamentPlayer(in);
        }

        @Override
        public TournamentPlayer[] newArray(int size) {
            return new TournamentPlayer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(handicap);
    }

    public TournamentPlayer() {
    }

    /**
     * Mirrors writeToParcel: one int, then name, then handicap; swapping the two string reads
     * would silently trade their values.
     */
    protected TournamentPlayer(Parcel in) {
        id = in.readInt();
        name = in.readString();
        handicap = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
