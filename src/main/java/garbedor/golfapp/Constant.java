/*
 * Holds shared string keys and two integer request codes as static fields, so callers share one
 * spelling for each key.
 */
package garbedor.golfapp;

public class Constant {
    /**
     * These fields are not final, so any class can reassign them at run time and every reader sees
     * the new value.
     */
    public static String PROMO = "PROMO";
    public static String COURSE_LIST = "COURSE_LIST";
    public static String COURSE_INFO = "COURSE_INFO";
    public static String TOURNAMENT = "TOURNAMENT";
    /**
     * The two request codes, 353 and 352, differ, so they can be told apart wherever they are
     * compared.
     */
    public static int TOURNAMENT_REQUEST_CODE = 353;
    public static int SCORECARD_REQUEST_CODE = 352;
    public static String COURSE_ID = "COURSE_ID";
    public static String CLUB_INFOS = "CLUB_INFOS";
    public static String SCORING_SYSTEM = "SCORING_SYSTEM";
    public static String USER = "USER";
    public static String USER_LIST = "USER_LIST";
    public static String GAME_RESULT = "GAME_RESULT";
    public static String SCORE = "SCORE";
    public static String INDEX = "INDEX";
    public static String PLAYER_INDEX = "PLAYER_INDEX";
    public static String HOLE_INDEX = "HOLE_INDEX";
    public static String TOURNAMENT_USER_LIST = "TOURNAMENT_USER_LIST";
    public static String VIDEO_PATH = "VIDEO_PATH";
    public static String TIPS = "TIPS";
    public static String PIC = "PIC";
    public static String PIC_LIST = "PIC_LIST";
    public static String FOOD_MENU = "FOOD_MENU";
    public static String SECTION = "SECTION";
    public static String SUB_SECTION = "SUB_SECTION";
    public static String VALUE = "VALUE";

}
