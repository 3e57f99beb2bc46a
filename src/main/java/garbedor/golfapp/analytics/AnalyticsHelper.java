/*
 * Sends app usage events to Flurry as static one-liners, each passing a fixed name from
 * AnalyticsConstants to sendData. start configures the agent from a Context, reading the API key
 * from string resources, and the other methods report through that agent. logNotificationEvent is
 * the one method that adds parameters: it pulls the title, body and a section/subsection pair out
 * of a OneSignal notification payload.
 */
package garbedor.golfapp.analytics;

import garbedor.golfapp.R;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.onesignal.OSNotification;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {

    /**
     * Enables verbose logging and the capture of uncaught exceptions, and sets the session
     * continuation window to 10 milliseconds.
     */
    public static void start(Context context) {
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10)
                .withLogLevel(Log.VERBOSE)
                .build(context, context.getString(R.string.flurryApiKey));
    }

    /**
     * Logs a parameterless event whose name is the given constant.
     */
    private static void sendData(String screenName) {
        FlurryAgent.logEvent(screenName);
    }

    public static void theClub() {
        sendData(AnalyticsConstants.THE_CLUB);
    }

    public static void courseGuide() {
        sendData(AnalyticsConstants.COURSE_GUIDE);
    }

    public static void scorecard() {
        sendData(AnalyticsConstants.SCORECARD);
    }

    public static void scorecardMatchType() {
        sendData(AnalyticsConstants.SCORECARD_MATCH_TYPE);
    }

    public static void scorecardPlayers() {
        sendData(AnalyticsConstants.SCORECARD_PLAYERS);
    }

    public static void scorecardHandicaps() {
        sendData(AnalyticsConstants.SCORECARD_HANDICAPS);
    }

    public static void scorecardGame() {
        sendData(AnalyticsConstants.SCORECARD_GAME);
    }

    public static void finalScorecard() {
        sendData(AnalyticsConstants.FINAL_SCORECARD);
    }

    public static void finalScorecardDetails() {
        sendData(AnalyticsConstants.FINAL_SCORECARD_DETAILS);
    }

    public static void previousScorecards() {
        sendData(AnalyticsConstants.PREVIOUS_SCORECARDS);
    }

    public static void contactUs() {
        sendData(AnalyticsConstants.CONTACT_US);
    }

    public static void events() {
        sendData(AnalyticsConstants.EVENTS);
    }

    public static void foodAndBeverages() {
        sendData(AnalyticsConstants.FOOD_AND_BEVERAGES);
    }

    public static void foodAndBeveragesDetails() {
        sendData(AnalyticsConstants.FOOD_AND_BEVERAGES_DETAILS);
    }

    public static void myProfile() {
        sendData(AnalyticsConstants.MY_PROFILE);
    }

    public static void social() {
        sendData(AnalyticsConstants.SOCIAL);
    }

    public static void promotions() {
        sendData(AnalyticsConstants.PROMOTIONS);
    }

    public static void promotionsDetails() { sendData(AnalyticsConstants.PROMOTIONS_DETAILS);}

    public static void teeBooking() { sendData(AnalyticsConstants.TEE_BOOKING);}

    public static void weather() {
        sendData(AnalyticsConstants.WEATHER);
    }

    public static void login() {
        sendData(AnalyticsConstants.LOGIN);
    }

    public static void signUp() {
        sendData(AnalyticsConstants.SIGN_UP);
    }

    public static void terms() {
        sendData(AnalyticsConstants.TERMS);
    }

    public static void photos() {
        sendData(AnalyticsConstants.PHOTOS);
    }

    public static void socialSelectImage() { sendData(AnalyticsConstants.SOCIAL_SELECT_IMAGE);}

    public static void socialShareClicked() { sendData(AnalyticsConstants.SOCIAL_SHARE_CLICKED);}

    public static void notificationStatusAccepted() { sendData(AnalyticsConstants.NOTIFICATIONS_ACCEPTED);}

    public static void notificationStatusDenied() { sendData(AnalyticsConstants.NOTIFICATIONS_DENIED);}

    /**
     * Title and message are taken straight from the payload, while section and subsection are read
     * from the nested "custom" → "a" JSON objects.
     */
    public static void logNotificationEvent(String eventName, OSNotification osNotification) {
        String title = osNotification.payload.title;
        String message = osNotification.payload.body;
        JSONObject payload = osNotification.payload.toJSONObject();

        String section = null;
        String subSection = null;

        // Section is assigned before subsection is read, so a payload such as
        // {"custom":{"a":{"section":"Events"}}} keeps Section "Events" and leaves Subsection null
        // when the second lookup throws.
        try {
            section = payload.getJSONObject("custom").getJSONObject("a").getString("section");
            subSection = payload.getJSONObject("custom").getJSONObject("a").getString("subsection");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // HashMap accepts null values, so missing sections go through as null parameters instead
        // of failing.
        Map<String, String> eventMap = new HashMap<>();
        eventMap.put("Title", title);
        eventMap.put("Message", message);
        eventMap.put("Section", section);
        eventMap.put("Subsection", subSection);

        FlurryAgent.logEvent(eventName, eventMap);
    }






}
