package garbedor.golfapp;

import android.content.res.Resources;
import android.util.Patterns;

/**
 * String checks shared by the screens.
 */
public class StringUtils {

    /**
     * The app's resources, set by MainActivity.
     */
    public static Resources sRes;

    public static boolean isNull(String value) {
        // An empty string counts as unset; a string of spaces does not.
        return value == null || value.isEmpty();
    }

    public static boolean isSet(String value) {
        return !isNull(value);
    }

    /**
     * Drops the line breaks the CMS leaves at the end of a text.
     */
    public static String removeEndingCR(String value) {
        if (value == null)
            return null;
        int end = value.length();
        // Only trailing \r and \n go, in any mix: "Par 4\r\n\n" gives "Par 4". Trailing spaces
        // stay.
        while (end > 0 && (value.charAt(end - 1) == '\r' || value.charAt(end - 1) == '\n'))
            end--;
        return value.substring(0, end);
    }

    public static boolean isValidUrl(String url) {
        // WEB_URL also matches a host with no scheme, so a valid URL may still need getValidUrl.
        return isSet(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * The URL with a scheme, http:// when it has none.
     */
    public static String getValidUrl(String url) {
        return url.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? url : "http://" + url;
    }
}
