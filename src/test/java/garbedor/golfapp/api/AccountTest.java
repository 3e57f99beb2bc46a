package garbedor.golfapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.api.beans.UserResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account calls of CMSService as the app wires it, against the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private CMSService mService;

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserSession.setSessionUser(null);
        RealmHelper.deleteAll(User.class);
        mService = GolfApplication.getDaggerComponent().getCMSService();
    }

    @Test
    public void loginAnswersTheMemberAndKeepsItInRealm() {
        Answer<UserResponse> login = new Answer<>();
        mService.login("member@club.test", "birdie", login);
        User member = login.await().result;
        assertEquals("member@club.test", member.realmGet$email());
        assertNotNull(member.realmGet$apiToken());
        assertEquals(member.realmGet$apiToken(), RealmHelper.loadElement(User.class).realmGet$apiToken());
    }

    @Test
    public void profileUpdateIsAuthorisedBySessionAndKept() {
        Answer<UserResponse> register = new Answer<>();
        mService.register("golfer" + System.nanoTime() + "@club.test", "eagle", "Gil Golfer", "Visitor", register);
        User golfer = register.await().result;
        UserSession.setSessionUser(golfer);

        Answer<UserResponse> update = new Answer<>();
        mService.updateInfos(golfer.realmGet$email(), "", "", "Gil Golfer", "female", "Member", "41", "12", update);
        assertEquals("Member", update.await().result.realmGet$type());
        User kept = RealmHelper.loadElement(User.class);
        assertEquals("female", kept.realmGet$gender());
        assertEquals("12", kept.realmGet$handicap());
    }
}
