/*
 * Checks the launcher's two routes and how it passes on an opened push. setUp starts the server,
 * clears the session and deletes every stored user, so without a sign-in the launcher must open
 * login. The other tests sign in, then run the launcher through openedMain, which waits for the
 * MainActivity intent. That intent is then used to build MainActivity and check the section it
 * opens. The push test feeds a notification through OneSignal's open handler, follows the intent
 * it produces back through the launcher, and checks that the promotion of the pushed category
 * opens once, and not again after a rotation.
 */
package garbedor.golfapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.Promotion;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.club.ClubFragment;
import garbedor.golfapp.login.LoginActivity;
import garbedor.golfapp.promo.PromoDetailActivity;
import garbedor.golfapp.promo.PromoFragment;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The launcher: its choice between login and the main screen, and the push extras it hands on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserSession.setSessionUser(null);
        // With no stored user and no session, the launcher has nothing to sign in with.
        RealmHelper.deleteAll(User.class);
    }

    @Test
    public void withoutSessionOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The login intent is queued on the application, not on the splash activity itself.
        assertEquals(LoginActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedSessionWarmsCacheThenShowsTheClubAtEachStart() {
        TestSupport.signIn();
        // a new start: only what is stored is left of the session
        UserSession.setSessionUser(null);
        // The first start's intent is thrown away; this run is the one that warms the cache.
        openedMain(new Intent());
        // Cleared again so the second start also finds only the stored user.
        UserSession.setSessionUser(null);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, openedMain(new Intent())).setup().get();
        // The club name and description fill in after loading, so the test polls until both show.
        TestSupport.waitUntil(() -> {
            Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
            return section instanceof ClubFragment && section.getView() != null
                    && "Garbedor Golf Club".equals(((TextView) section.getView().findViewById(R.id.club_name)).getText().toString())
                    && ((TextView) section.getView().findViewById(R.id.club_info)).getText().toString().contains("parkland course");
        });
    }

    @Test
    public void openedPushLeadsThroughTheLauncherToThePromotionOfItsCategory() throws Exception {
        TestSupport.signIn();
        // OneSignal hands an opened notification to the handler the app registered at start
        JSONObject data = new JSONObject().put("section", "promotion").put("subsection", "Coaching");
        JSONObject notification = new JSONObject().put("alert", "New coaching offer")
                .put("custom", new JSONObject().put("i", "push-1").put("a", data).toString());
        OneSignal.handleNotificationOpen(RuntimeEnvironment.getApplication(), new JSONArray().put(notification), false, "push-1");
        // The opened notification starts the launcher, not MainActivity directly.
        Intent push = app().getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), push.getComponent().getClassName());
        Intent toMain = openedMain(push);
        // The pushed subsection travels to MainActivity as the SUB_SECTION extra.
        assertEquals("Coaching", toMain.getStringExtra(Constant.SUB_SECTION));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Fragment section = main.get().getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The section is picked during setup, so it can be checked without waiting; the detail
        // screen opens later.
        assertTrue(section instanceof PromoFragment);
        TestSupport.waitUntil(() -> {
            Intent next = app().getNextStartedActivity();
            return next != null && PromoDetailActivity.class.getName().equals(next.getComponent().getClassName())
                    && "Coaching".equals(((Promotion) next.getParcelableExtra(Constant.PROMO)).realmGet$category());
        });
        // recreated (a rotation), the main screen does not open the promotion again
        main.recreate();
        final long settled = System.currentTimeMillis() + 1000;
        // The second-long wait gives any repeated start time to be queued before the null check.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        assertNull(app().getNextStartedActivity());
    }

    /** Starts the launcher with the intent and returns the intent it opens MainActivity with. */
    private static Intent openedMain(Intent launch) {
        // The launcher decides where to go on its own, and that start reaches the application
        // later, hence the wait below.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        final Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = app().getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static ShadowApplication app() {
        return shadowOf((Application) RuntimeEnvironment.getApplication());
    }
}
