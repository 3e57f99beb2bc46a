/*
 * Holds one finished round: scoring system, players, per-player scores, a detailed score grid,
 * date and course. The grid is kept as a single string; setScoreDetails builds it and
 * getScoreDetails parses it back. The class is Parcelable, and the parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.beans.User;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameResult implements Parcelable{

    public int scoringSystem;
    public List<User> mPlayerList;
    public int[] scoreList;
    public String scoreDetailString;
    public long date;
    public int courseId;
    public String courseName;

    public GameResult(){

    }

    /**
     * Rows are joined with Z!Z and the values within a row with _, e.g. {{4,5},{3}} becomes
     * 4_5Z!Z3.
     */
    public void setScoreDetails(int[][] scoreDetails){
        String result = "";
        for(int i = 0; i < scoreDetails.length; i++){
            String temp = "";
            for(int j = 0; j < scoreDetails[i].length; j++){
                // The separator is added only once temp has content, so no row starts with _.
                if(!temp.isEmpty()){
                    temp += "_";
                }
                temp += scoreDetails[i][j];
            }
            if(!result.isEmpty()){
                result += "Z!Z";
            }
            result += temp;
        }
        scoreDetailString = result;
    }

    /**
     * Reverses setScoreDetails: 4_5Z!Z3 splits into rows 4_5 and 3, then into {{4,5},{3}}. Rows
     * may have different lengths.
     */
    public int[][] getScoreDetails(){
        String[] temp = scoreDetailString.split("Z!Z");
        int[][] result = new int[temp.length][];
        for(int i = 0; i < temp.length; i++){
            String[] individual = temp[i].split("_");
            result[i] = new int[individual.length];
            for(int j = 0; j < individual.length; j++){
                result[i][j] = Integer.parseInt(individual[j]);
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.scoringSystem);
        dest.writeTypedList(this.mPlayerList);
        dest.writeIntArray(this.scoreList);
        dest.writeString(this.scoreDetailString);
        dest.writeLong(this.date);
        dest.writeInt(this.courseId);
        dest.writeString(this.courseName);
    }

    /**
     * The read order must match writeToParcel exactly; changing one without the other shifts every
     * later field.
     */
    protected GameResult(Parcel in) {
        this.scoringSystem = in.readInt();
        // Players are rebuilt with User.CREATOR to match the writeTypedList call.
        this.mPlayerList = in.createTypedArrayList(User.CREATOR);
        this.scoreList = in.createIntArray();
        this.scoreDetailString = in.readString();
        this.date = in.readLong();
        this.courseId = in.readInt();
        this.courseName = in.readString();
    }

    public static final Parcelable.Creator<GameResult> CREATOR = new Parcelable.Creator<GameResult>() {
        @Override
        public GameResult createFromParcel(Parcel source) {
            return new GameResult(source);
        }

        @Override
        public GameResult[] newArray(int size) {
            return new GameResult[size];
        }
    };
}
