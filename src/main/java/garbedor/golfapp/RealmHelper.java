package garbedor.golfapp;

import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.scorecard.GameResult;
import garbedor.golfapp.scorecard.GameResultRealmModel;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's storage in Realm. Readers get unmanaged copies, except where asked for the live rows.
 * Saving a class replaces its rows (no bean has a primary key); scorecards are added.
 */
public class RealmHelper {

    /**
     * The first row of the class, or null when there is none. It is copied so it stays usable
     * after later writes.
     */
    public static <T extends RealmModel> T loadElement(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        T element = realm.where(clazz).findFirst();
        return element == null ? null : realm.copyFromRealm(element);
    }

    public static <T extends RealmModel> List<T> loadElementList(Class<T> clazz) {
        return loadElementList(clazz, true);
    }

    /**
     * copy false gives the live rows, which a later delete or write changes.
     */
    public static <T extends RealmModel> List<T> loadElementList(Class<T> clazz, boolean copy) {
        Realm realm = Realm.getDefaultInstance();
        List<T> rows = realm.where(clazz).findAll();
        return copy ? realm.copyFromRealm(rows) : rows;
    }

    /**
     * For a background thread, which needs its own Realm instance.
     */
    public static <T extends RealmModel> List<T> loadAsyncElementList(Class<T> clazz) {
        return loadElementList(clazz);
    }

    /**
     * The holes of one course, as getCourses kept them.
     */
    public static ArrayList<Course> loadHoles(int courseId) {
        Realm realm = Realm.getDefaultInstance();
        // "courseId" must match the Course field name, since Realm rejects an unknown field at run
        // time.
        return new ArrayList<>(realm.copyFromRealm(realm.where(Course.class).equalTo("courseId", courseId).findAll()));
    }

    public static void save(RealmModel element) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting and adding in one transaction leaves a single row of the class, and readers
        // never see it empty.
        realm.delete(element.getClass());
        realm.copyToRealm(element);
        realm.commitTransaction();
    }

    public static <T extends RealmModel> void saveList(Class<T> clazz, List<T> elements) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An empty list leaves the class empty.
        realm.delete(clazz);
        for (T element : elements)
            realm.copyToRealm(element);
        realm.commitTransaction();
    }

    public static void deleteAll(Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }

    /**
     * Empties the club's content: every class but the saved scorecards and the signed-in User
     * (the stored session the splash and the course guide read back).
     */
    public static void deleteAllButScore() {
        Realm realm = Realm.getDefaultInstance();
        List<RealmModel> kept = new ArrayList<>();
        // Copied out before the transaction, since deleteAll invalidates the managed rows.
        kept.addAll(realm.copyFromRealm(realm.where(GameResultRealmModel.class).findAll()));
        kept.addAll(realm.copyFromRealm(realm.where(User.class).findAll()));
        realm.beginTransaction();
        realm.deleteAll();
        for (RealmModel row : kept)
            realm.copyToRealm(row);
        realm.commitTransaction();
    }

    public static void saveScoreCard(GameResult gameResult) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Adds a row on every call. A second card with the same date does not replace the first,
        // and loadAsyncSavedScoreCard returns the first match.
        realm.copyToRealm(new GameResultRealmModel(gameResult));
        realm.commitTransaction();
    }

    public static List<GameResult> loadSavedScoreCards() {
        List<GameResult> scoreCards = new ArrayList<>();
        for (GameResultRealmModel scoreCard : loadElementList(GameResultRealmModel.class))
            scoreCards.add(scoreCard.toGameResult());
        return scoreCards;
    }

    /**
     * The scorecard saved at that date, or null.
     */
    public static GameResult loadAsyncSavedScoreCard(long date) {
        GameResultRealmModel scoreCard = Realm.getDefaultInstance().where(GameResultRealmModel.class)
                .equalTo("date", date).findFirst();
        return scoreCard == null ? null : scoreCard.toGameResult();
    }
}
