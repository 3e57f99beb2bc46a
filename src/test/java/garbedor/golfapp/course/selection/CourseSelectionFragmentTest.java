/*
 * Drives MainActivity into the guide of the course at index 1 and checks its first hole and the
 * limit at its last hole, then pops back to the selection pager and reads that course's page. The
 * server is started and a member signed in before the activity is built, so the first loads have
 * both a server and a session.
 */
package garbedor.golfapp.course.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.course.CourseFragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The course selection pager, which the drawer's course item opens for the multi-course club
 * (isMultiCourseEnabled): one page a course of the server, a page opens that course's guide.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionFragmentTest {

    @Test
    public void drawerPagesTheServersCoursesAndOpensTheChosenOnesGuide() {
        TestSupport.startServer();
        TestSupport.signIn();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openCourseGuide with index 1 is expected to push the guide as a single back-stack entry,
        // which the next assertion counts.
        CourseFragment guide = TestSupport.openCourseGuide(activity, 1);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Stroke index 3/4", text(guide.getView(), R.id.stroke_index_count));
        // Eight clicks step from hole 1 to hole 9. On the ninth hole the right arrow must be
        // disabled, so a nine-hole course cannot be paged past its end.
        for (int hole = 2; hole <= 9; hole++)
            guide.getView().findViewById(R.id.right_arrow).performClick();
        assertEquals("9", text(guide.getView(), R.id.hole_number));
        assertFalse(guide.getView().findViewById(R.id.right_arrow).isEnabled());

        // popBackStackImmediate runs the pop synchronously, so the title and the pager can be read
        // straight after it without idling the looper.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(activity.getString(R.string.courses), activity.getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // instantiateItem builds page 1 from the adapter directly, so its labels can be read
        // without waiting for the pager to lay that page out.
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("Heath Course", text(page, R.id.course_name_label));
        assertEquals("9 holes - Par 36", text(page, R.id.course_details_label));
    }

    /**
     * Finds the view with the given id under the given view and returns its text; an absent id or
     * a view that is not a TextView ends in an exception.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
