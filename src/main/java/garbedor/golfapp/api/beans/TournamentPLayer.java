package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A player entry within a tournament team. The handicap is kept as a string, exactly as the server
 * sent it.
 */
public class TournamentPLayer implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("handicap")
    public String handicap;

    public static final Creator<TournamentPLayer> CREATOR = new Creator<TournamentPLayer>() {
        @Override
        public TournamentPLayer createFromParcel(Parcel in) {
            return new TournamentPLayer(in);
        }

        @Override
        public TournamentPLayer[] newArray(int size) {
            return new TournamentPLayer[size];
        }
    };

    /**
     * Write order: id, name, handicap. The Parcel constructor must read them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(handicap);
    }

    public TournamentPLayer() {
    }

    protected TournamentPLayer(Parcel in) {
        id = in.readInt();
        name = in.readString();
        handicap = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
