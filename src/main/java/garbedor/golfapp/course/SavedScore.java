/*
 * Holds score state so that it can pass through a Parcel: a list of int arrays, a scoring system
 * value, the players and the last hole index. writeToParcel and the Parcel constructor handle
 * these fields in the same order. tournament is not written, so an instance rebuilt from a parcel
 * has it null.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.api.beans.Tournament;
import garbedor.golfapp.api.beans.User;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SavedScore implements Parcelable {
    public List<int[]> scoreList;
    public int scoringSystem;
    public List<User> userList;
    public int lastHoleIndex = 0;

    public Tournament tournament;

    public SavedScore() {

    }

    protected SavedScore(Parcel in) {
        scoreList = new ArrayList<int[]>();
        // The read order must match writeToParcel exactly, starting with this list.
        in.readList(scoreList, int[].class.getClassLoader());
        scoringSystem = in.readInt();
        // Paired with writeTypedList, which has each User written through its own Parcelable code.
        userList = in.createTypedArrayList(User.CREATOR);
        lastHoleIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(scoreList);
        dest.writeInt(scoringSystem);
        dest.writeTypedList(userList);
        dest.writeInt(lastHoleIndex);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    /**
     * Used by Android to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<SavedScore> CREATOR = new Creator<SavedScore>() {
        @Override
        public SavedScore createFromParcel(Parcel in) {
            return new SavedScore(in);
        }

        @Override
        public SavedScore[] newArray(int size) {
            return new SavedScore[size];
        }
    };
}
