package garbedor.golfapp.api;

import static org.junit.Assert.assertEquals;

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
        assertEquals("Basic NzphYmM=", UserSession.getToken());
        UserSession.setSessionUser(null);
        assertEquals("", UserSession.getToken());
    }
}
