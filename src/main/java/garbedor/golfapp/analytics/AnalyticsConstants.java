/*
 * Holds the fixed event names that AnalyticsHelper sends to the analytics service, grouped into
 * scorecard flow steps, app sections, social actions, push permission outcomes and notification
 * events. Each value is the literal string reported, so changing a value renames the event on the
 * reporting side, while renaming only the constant does not.
 */
package garbedor.golfapp.analytics;

public class AnalyticsConstants {

    public static final String KEY_SCREEN = "screen";
    public static final String KEY_SOCIAL = "social";

    /**
     * These values name the successive scorecard screens, from choosing a match type through to
     * viewing saved cards.
     */
    public static final String SCORECARD_MATCH_TYPE = "ScorecardMatchType";
    public static final String SCORECARD_PLAYERS = "ScorecardPlayers";
    public static final String SCORECARD_HANDICAPS = "ScorecardHandicaps";
    public static final String SCORECARD_GAME = "ScorecardGame";
    public static final String FINAL_SCORECARD = "FinalScorecard";
    public static final String FINAL_SCORECARD_DETAILS = "FinalScorecardDetails";
    public static final String PREVIOUS_SCORECARDS = "PreviousScorecards";

    /**
     * These values are screen-level events, one for each top-level section of the app.
     */
    public static final String THE_CLUB = "TheClub";
    public static final String COURSE_GUIDE = "CourseGuide";
    public static final String SCORECARD = "Scorecard";
    public static final String CONTACT_US = "ContactUs";
    public static final String EVENTS = "Events";
    public static final String FOOD_AND_BEVERAGES = "FoodAndBeverages";
    public static final String FOOD_AND_BEVERAGES_DETAILS = "FoodAndBeveragesDetails";
    public static final String MY_PROFILE = "MyProfile";
    public static final String SOCIAL = "Social";
    public static final String PROMOTIONS = "Promotions";
    public static final String WEATHER = "Weather";
    public static final String LOGIN = "Login";
    public static final String TEE_BOOKING = "TeeBooking";
    public static final String SIGN_UP = "SignUp";
    public static final String TERMS = "Terms";
    public static final String PROMOTIONS_DETAILS = "PromotionsDetails";
    public static final String PHOTOS = "Photos";

    /**
     * Hyphenated values, unlike the CamelCase ones above, so keep the exact spelling to match
     * existing reports.
     */
    public static final String SOCIAL_SELECT_IMAGE = "Social-select-image";
    public static final String SOCIAL_SHARE_CLICKED = "Social-share-clicked";

    /**
     * These values record the user's answer to the push notification permission request.
     */
    public static final String NOTIFICATIONS_ACCEPTED = "NotificationsAccepted";
    public static final String NOTIFICATIONS_DENIED = "NotificationsDenied";

    /**
     * These names suit the eventName argument of logNotificationEvent, split by whether the app
     * was in the foreground.
     */
    public static final String NOTIFICATION_OPENED = "NotificationOpened";
    public static final String NOTIFICATIONS_RECEIVED_WHILE_OPEN = "NotificationReceivedWhileAppOpen";

}
