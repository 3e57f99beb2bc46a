/*
 * Opens the promotions section through the drawer and waits for its two entries. It then builds
 * PromoDetailActivity for the second entry and checks its title, its subtitle, and the intents
 * started by its call, email and share icons and its toolbar item. Each click is followed by one
 * read of the application's queue of started activities.
 */
package garbedor.golfapp.promo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotions section: its grid, a promotion's detail and its actions. */
@RunWith(RobolectricTestRunner.class)
public class PromoFragmentTest {

    /**
     * The server and a signed-in session are in place before each test builds its activity.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signIn();
    }

    @Test
    public void gridOpensADetailThatCallsMailsLinksAndShares() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_promos));
        shadowOf(Looper.getMainLooper()).idle();
        final GridView grid = activity.findViewById(R.id.promo_listView);
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // Starts made while the grid loaded are discarded, so each later read belongs to the click
        // before it.
        drainStarted();

        // Position 1 is the second promotion; its recorded start is used to build the detail
        // screen.
        grid.performItemClick(null, 1, 0);
        Intent intent = nextStarted();
        PromoDetailActivity detail = Robolectric.buildActivity(PromoDetailActivity.class, intent).setup().get();
        assertEquals("Coaching", ((TextView) detail.findViewById(R.id.promo_title)).getText().toString());
        assertEquals("Lesson bundle", ((TextView) detail.findViewById(R.id.promo_subtitle)).getText().toString());

        detail.findViewById(R.id.call_icon).performClick();
        // The call icon's dial data is decoded before comparing, because the number's plus sign
        // and spaces may be percent-encoded.
        assertEquals("tel:+44 1234 567895", Uri.decode(nextStarted().getDataString()));
        detail.findViewById(R.id.email_icon).performClick();
        // The email icon starts a chooser, and the recipients are read from the intent in its
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("pro@club.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        detail.findViewById(R.id.share_icon).performClick();
        assertEquals("http://127.0.0.1:8089/pages/booking", nextStarted().getDataString());
        shadowOf(detail).clickMenuItem(R.id.phone_call);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Five lessons with the club professional for the price of four.",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Each call pops one recorded start, and the loop ends at the first null.
     */
    private static void drainStarted() {
        while (nextStarted() != null) {
            // what the start opened is not looked at here
        }
    }

    /**
     * Pops the oldest activity start recorded by the application's shadow, or returns null once
     * none is left.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
