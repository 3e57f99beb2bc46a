package garbedor.golfapp.course.selection;

import static org.junit.Assert.assertEquals;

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
 * The course selection pager, which MainActivity shows as the course section of a multi-course
 * club (isMultiCourseEnabled): one page a course of the server, a page opens that course.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionFragmentTest {

    @Test
    public void pagesTheServersCoursesAndOpensTheChosenOne() {
        TestSupport.startServer();
        TestSupport.signIn();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as showCourseHome does when the club has several courses
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_main, new CourseSelectionFragment()).commitNow();
        assertEquals(activity.getString(R.string.courses), activity.getSupportActionBar().getTitle());
        final ViewPager pager = activity.findViewById(R.id.view_pager);
        TestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);

        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("Heath Course", ((TextView) page.findViewById(R.id.course_name_label)).getText().toString());
        assertEquals("9 holes - Par 36", ((TextView) page.findViewById(R.id.course_details_label)).getText().toString());
        page.performClick();
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof CourseFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
