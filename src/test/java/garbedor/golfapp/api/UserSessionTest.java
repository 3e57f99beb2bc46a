/*
 * Checks the Basic value that UserSession.getToken builds from the session user's id and API
 * token, and the empty string it returns when there is no session user.
 */
package garbedor.golfapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import garbedor.golfapp.api.beans.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    @Test
    public void basicTokenIsBuiltFromIdAndApiToken() {
        User user = new User();
        user.realmSet$id(7);
        user.realmSet$apiToken("abc");
        UserSession.setSessionUser(user);
        // The expected value is the Basic scheme encoding of id 7 and token abc.
        assertEquals("Basic NzphYmM=", UserSession.getToken());
        // a token long enough to fill a Base64 line still makes a one-line header value
        user.realmSet$apiToken("0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz");
        UserSession.setSessionUser(user);
        assertFalse(UserSession.getToken().contains("\n"));
        // With no session user the token is an empty string rather than null.
        UserSession.setSessionUser(null);
        assertEquals("", UserSession.getToken());
    }
}
