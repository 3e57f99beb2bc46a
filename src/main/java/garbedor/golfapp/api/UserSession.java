package garbedor.golfapp.api;

import garbedor.golfapp.api.beans.User;

import android.util.Base64;

public class UserSession {

    private static User sUserSession;
    private static String sBuildToken;


    /**
     * A copy of the user is stored, and the cached token is dropped and rebuilt at once. Passing
     * null logs out.
     */
    public static void setSessionUser(User pUserSession)
    {
        if (pUserSession != null)
            sUserSession = new User(pUserSession);
        else
            sUserSession = null;
        sBuildToken = null;
        getToken();
    }

    public static String getToken()
    {
        if (sUserSession == null)
            return "";
        if (sBuildToken == null)
        {
            sBuildToken = buildToken(sUserSession);
            // Base64 flag 0 is DEFAULT, which ends the output with a newline. The newline is cut
            // off because it would break the header value.
            if (sBuildToken.endsWith("\n"))
                sBuildToken = sBuildToken.substring(0, sBuildToken.length() - 1);
        }
        return sBuildToken;
    }

    public static String buildToken (User pUser)
    {
        // Basic credentials made from id:apiToken, for example id 7 and token "abc" become "7:abc"
        // before encoding. The bytes use the platform default charset.
        String login_password = pUser.realmGet$id() + ":" + pUser.realmGet$apiToken();
        byte[] bytes = login_password.getBytes();
        String token = "Basic " + Base64.encodeToString(bytes, 0, bytes.length, 0);
        return token;
    }

    public static User getSession ()
    {
        return sUserSession;
    }

}
