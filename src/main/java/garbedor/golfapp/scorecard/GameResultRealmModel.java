/*
 * Stores a GameResult in Realm using only scalar and string columns. The constructor turns the
 * player list into Gson JSON and the score array into a _-joined string, and toGameResult parses
 * both back into a new GameResult. The detail grid string is copied unchanged in both directions.
 * The conversion code goes through the realmGet$ and realmSet$ accessors declared by
 * GameResultRealmModelRealmProxyInterface, not the fields directly.
 */
package garbedor.golfapp.scorecard;

import garbedor.golfapp.api.beans.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.GameResultRealmModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Type;
import java.util.List;

@RealmClass
public class GameResultRealmModel implements RealmModel, GameResultRealmModelRealmProxyInterface{

    public int scoringSystem;
    public String mPlayerList;
    public String scoreList;
    public String scoreDetailString;
    public long date;
    public int courseId;
    public String courseName;

    /**
     * Realm needs a public no-argument constructor to create objects it reads back; all fields
     * keep their defaults.
     */
    public GameResultRealmModel(){

    }

    public GameResultRealmModel(GameResult gameResult){
        realmSet$scoringSystem(gameResult.scoringSystem);
        // All players become one JSON string, which toGameResult reads back with a TypeToken for
        // List<User>.
        realmSet$mPlayerList(new Gson().toJson(gameResult.mPlayerList));
        realmSet$date(gameResult.date);
        realmSet$courseId(gameResult.courseId);
        realmSet$courseName(gameResult.courseName);

        // Scores are stored as a "_"-separated string
        String temp = "";
        // For example, scores {36, 40, 38} become 36_40_38; a single score gets no separator.
        for(int i = 0; i < gameResult.scoreList.length; i++){
            if(!temp.isEmpty()){
                temp += "_";
            }
            temp += gameResult.scoreList[i];
        }
        realmSet$scoreList(temp);

        realmSet$scoreDetailString(gameResult.scoreDetailString);
    }

    public GameResult toGameResult(){
        GameResult gameResult = new GameResult();
        gameResult.scoringSystem = realmGet$scoringSystem();
        gameResult.date = realmGet$date();
        gameResult.courseId = realmGet$courseId();
        gameResult.courseName = realmGet$courseName();

        // The anonymous TypeToken subclass keeps the generic List<User> type, so Gson builds User
        // objects rather than generic maps.
        Type userType = new TypeToken<List<User>>(){}.getType();
        gameResult.mPlayerList = new Gson().fromJson(realmGet$mPlayerList(), userType);

        // Splitting 36_40_38 on _ gives three parts, parsed back into {36, 40, 38}.
        String[] temp = realmGet$scoreList().split("_");
        int[] scoreList = new int[temp.length];
        for(int i = 0; i < temp.length; i++){
            scoreList[i] = Integer.parseInt(temp[i]);
        }
        gameResult.scoreList = scoreList;

        // The detail string passes through unparsed; GameResult.getScoreDetails turns it into a
        // grid.
        gameResult.scoreDetailString = realmGet$scoreDetailString();
        return gameResult;
    }

    /**
     * Each accessor below reads or writes its plain field directly.
     */
    @Override
    public int realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$courseName() {
        return courseName;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$mPlayerList() {
        return mPlayerList;
    }

    @Override
    public String realmGet$scoreDetailString() {
        return scoreDetailString;
    }

    @Override
    public String realmGet$scoreList() {
        return scoreList;
    }

    @Override
    public int realmGet$scoringSystem() {
        return scoringSystem;
    }

    @Override
    public void realmSet$courseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$courseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$mPlayerList(String mPlayerList) {
        this.mPlayerList = mPlayerList;
    }

    @Override
    public void realmSet$scoreDetailString(String scoreDetailString) {
        this.scoreDetailString = scoreDetailString;
    }

    @Override
    public void realmSet$scoreList(String scoreList) {
        this.scoreList = scoreList;
    }

    @Override
    public void realmSet$scoringSystem(int scoringSystem) {
        this.scoringSystem = scoringSystem;
    }
}
