/*
 * Opens the events section through MainActivity's drawer handler and waits until the server's
 * three events fill the list. It then checks the first row's title and date and the intents that
 * the row's calendar, share and link buttons start. Activity starts are read in order from the
 * application's shadow queue through nextStarted. The queue is emptied after loading and read once
 * after each click, so each read matches the click before it.
 */
package garbedor.golfapp.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The events section, opened from the drawer, on the stand-in server's events. */
@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {

    @Test
    public void listsTheServersEventsAndHandsThemToCalendarShareAndBrowser() {
        TestSupport.startServer();
        TestSupport.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_events));
        // Idling the main looper runs the work posted by the drawer selection, so the list view
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = activity.findViewById(R.id.event_list);
        // The adapter is only set once the server's reply arrives, so both its presence and its
        // count of three are polled.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // A null convertView makes the adapter inflate a fresh row, and that row's buttons are
        // clicked below.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Winter Stableford", ((TextView) row.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("09 Jan 2027", ((TextView) row.findViewById(R.id.date_textView)).getText().toString());
        // Starts made while the section loaded are discarded, so that each later read returns the
        // start of the click just before it.
        while (nextStarted() != null) {
            // what the start opened is not looked at here
        }

        row.findViewById(R.id.add_calendar_button).performClick();
        Intent calendar = nextStarted();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Winter Stableford", calendar.getStringExtra(CalendarContract.Events.TITLE));

        row.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser, so the shared text is found on the intent carried in
        // the chooser's EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Individual Stableford on the Old Course, full handicap. - 09/01/2027",
                share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.url_button).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link points at the local server the test started, on port 8089.
        assertEquals("http://127.0.0.1:8089/pages/competitions", browser.getDataString());
    }

    /**
     * Pops the oldest activity start recorded by the application's shadow, or returns null once
     * none is left.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
