/*
 * Walks FeedbackActivity's wizard, which is opened from MainActivity's feedback button and runs
 * through pages 0 to 6. One test rates every page, submits, and checks the JSON the server
 * received; the other leaves a row unrated and checks that the page is held. page(position) idles
 * the main looper and asserts the pager's current item before returning that page's view, so each
 * navigation click is checked by the next page call. rate gathers a page's RadioGroups in layout
 * order and clicks one button in each, chosen by the rating.
 */
package garbedor.golfapp.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The feedback wizard, opened from the club section: the walk to the server, the unrated stop. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackWizardTest {

    /**
     * The wizard built in setUp from the intent the feedback button started; both tests drive it.
     */
    private FeedbackActivity mWizard;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signIn();
        // Clearing the stored last-feedback property stops a submission from an earlier test from
        // satisfying this test's wait for the server.
        System.clearProperty(cms.CmsServer.LAST_FEEDBACK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.feedback_button).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the wizard is built
        // here from the recorded intent.
        mWizard = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
    }

    @Test
    public void everyPageRatedReachesTheServerAndTheThankYouPageCloses() {
        page(0).findViewById(R.id.btnLetsGo).performClick();
        View staff = page(1);
        // Four staff rows are rated from the top; the summary check below samples the first row
        // (welcome, 2) and the fourth (knowledgeable, 5).
        rate(staff, 2, 3, 4, 5);
        ((EditText) staff.findViewById(R.id.etComments)).setText("Friendly starter");
        staff.findViewById(R.id.btnCourse).performClick();
        rate(page(2), 5, 4, 3, 2);
        page(2).findViewById(R.id.btnFacilities).performClick();
        rate(page(3), 1, 2, 3, 4);
        page(3).findViewById(R.id.btnFood).performClick();
        rate(page(4), 4, 4, 5, 3);
        page(4).findViewById(R.id.btnOverallExperience).performClick();
        View overall = page(5);
        rate(overall, 5, 4);
        ((EditText) overall.findViewById(R.id.etComments)).setText("See you soon");
        // Ticking anonymous is what makes the server receive empty email and name fields in the
        // assertions below.
        overall.findViewById(R.id.cbAnonymous).performClick();
        // with no session stored the submit is refused and can be made again once there is one
        User member = UserSession.getSession();
        UserSession.setSessionUser(null);
        overall.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil(() -> "Please log in again to send your feedback.".equals(TestSupport.dialogMessage()));
        TestSupport.messageDialog().dismiss();
        UserSession.setSessionUser(member);
        overall.findViewById(R.id.btnSubmit).performClick();

        // Success needs both the server's copy of the feedback and the pager on page 6, the
        // thank-you page.
        TestSupport.waitUntil(() -> TestSupport.lastFeedback() != null && pager().getCurrentItem() == 6);
        JsonObject received = TestSupport.lastFeedback();
        assertEquals("", received.get("email").getAsString());
        assertEquals("", received.get("name").getAsString());
        assertEquals(mWizard.getString(R.string.club_id), received.get("club_id").getAsString());
        String summary = received.get("feedback").getAsString();
        // Each page is checked through its first and last rated rows, for example Tees 5 and
        // Bunkers 2 from the course page rated 5, 4, 3, 2.
        for (String line : new String[] {"How was your welcome on arrival ?: 2", "Were the staff knowledgeable?: 5",
                "Staff additional feedback: Friendly starter", "Tees: 5", "Bunkers: 2", "General Cleanliness: 1",
                "Cloakroom/Changing Rooms: 4", "Presentation: 4", "Value for money: 3",
                "Did we meet your expectations?: 5", "How would you rate your visit overall?: 4",
                "Over all additional feedback: See you soon"})
            assertTrue(line + " in " + summary, summary.contains(line + "\n") || summary.endsWith(line));

        page(6).findViewById(R.id.btnDone).performClick();
        // The done button on the thank-you page closes the wizard.
        assertTrue(mWizard.isFinishing());
    }

    @Test
    public void anUnratedRowStopsThePageWithTheOopsDialog() {
        page(0).findViewById(R.id.btnLetsGo).performClick();
        View staff = page(1);
        // Only three rows are rated, which leaves the fourth staff row empty and triggers the oops
        // dialog.
        rate(staff, 3, 3, 3);
        staff.findViewById(R.id.btnCourse).performClick();

        // The dialog shown by the course button's click is taken as the most recent one
        // Robolectric recorded.
        AlertDialog oops = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(oops.isShowing());
        assertEquals(mWizard.getString(R.string.feedback_missed_msg),
                ((TextView) oops.findViewById(R.id.message)).getText().toString());
        oops.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal run before isShowing is checked; the pager must stay on the
        // staff page.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(oops.isShowing());
        assertEquals(1, pager().getCurrentItem());
    }

    private ViewPager pager() {
        return (ViewPager) mWizard.findViewById(R.id.view_pager);
    }

    /** The view of the page the pager shows, which must be the given one. */
    private View page(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, pager().getCurrentItem());
        // The tag "android:switcher:<pager id>:<position>" is the one FragmentPagerAdapter gives
        // the fragment it shows at that position.
        return mWizard.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    /** Picks the given rating, 1 to 5, in each rating row of the page, from the top. */
    private static void rate(View page, int... ratings) {
        // Rows are gathered depth first, so index i is the i-th group from the top. A rating r
        // clicks child r - 1; for example, 5 clicks child 4. A rating outside 1 to 5, or more
        // ratings than rows, throws.
        List<RadioGroup> rows = new ArrayList<>();
        collectRows(page, rows);
        for (int i = 0; i < ratings.length; i++)
            rows.get(i).getChildAt(ratings[i] - 1).performClick();
    }

    /**
     * A RadioGroup is added without descending into it; any other ViewGroup is searched child by
     * child in order.
     */
    private static void collectRows(View view, List<RadioGroup> rows) {
        if (view instanceof RadioGroup)
            rows.add((RadioGroup) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectRows(((ViewGroup) view).getChildAt(i), rows);
    }
}
