/*
 * Holds the logged-in user in static fields and builds the Basic Authorization value from it
 * lazily, caching it until the user changes. setSessionUser and getToken are synchronized on the
 * class.
 */
package garbedor.golfapp.api;

import garbedor.golfapp.api.beans.User;

import android.util.Base64;

public class UserSession {

    private static User sUserSession;
    private static String sBuildToken;


    public static synchronized void setSessionUser(User pUserSession)
    {
        if (pUserSession != null)
            sUserSession = new User(pUserSession);
        else
            sUserSession = null;
        // Clearing first makes getToken rebuild for the new user; with no user it stays null and
        // getToken returns an empty string.
        sBuildToken = null;
        getToken();
    }

    public static synchronized String getToken()
    {
        if (sUserSession == null)
            return "";
        // buildToken encodes without line breaks, as a header value cannot hold one.
        if (sBuildToken == null)
            sBuildToken = buildToken(sUserSession);
        return sBuildToken;
    }

    public static String buildToken (User pUser)
    {
        // The id and apiToken are joined by a colon and Base64 encoded after the "Basic " prefix.
        String login_password = pUser.realmGet$id() + ":" + pUser.realmGet$apiToken();
        byte[] bytes = login_password.getBytes();
        return "Basic " + Base64.encodeToString(bytes, 0, bytes.length, Base64.NO_WRAP);
    }

    public static User getSession ()
    {
        return sUserSession;
    }

}
