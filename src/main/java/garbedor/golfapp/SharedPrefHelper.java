package garbedor.golfapp;

import garbedor.golfapp.course.SavedScore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the unfinished scorecard in the shared preferences as JSON (its Parcel form drops the
 * tournament, which a resumed game needs).
 */
public class SharedPrefHelper {

    private static final String PREFERENCES = "golfapp";
    private static final String SAVED_SCORE = "saved_score";

    /**
     * null clears the saved scorecard.
     */
    public static void saveScore(Context context, SavedScore score) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        if (score == null)
            editor.remove(SAVED_SCORE);
        else
            editor.putString(SAVED_SCORE, new Gson().toJson(score));
        // apply writes to disk in the background, but a loadScore right after already sees the new
        // value.
        editor.apply();
    }

    public static SavedScore loadScore(Context context) {
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(SAVED_SCORE, null);
        // Gson maps by field name, so renaming a SavedScore field loses that field from a card
        // saved before.
        return json == null ? null : new Gson().fromJson(json, SavedScore.class);
    }
}
