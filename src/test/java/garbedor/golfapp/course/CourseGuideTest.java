/*
 * Tests CourseFragment, the course guide, reached from the drawer or from CourseActivity. setUp
 * starts the server, signs in, builds MainActivity and empties the started-intent queue. The
 * controller is kept so that one test can pause and resume the activity. Drawer tests open the
 * guide through TestSupport.openCourseGuide. Pictures, distances and the flyover file arrive
 * asynchronously, so their checks poll with waitUntil. Screens the guide starts are read from the
 * intent queue and built separately.
 */
package garbedor.golfapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.Constant;
import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.VideoPlayerActivity;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.localrule.LocalRuleActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The course guide of the stand-in's 18-hole Old Course, opened from the drawer or from a game. */
@RunWith(RobolectricTestRunner.class)
public class CourseGuideTest {

    /** Colours of the stand-in's tee marker pictures. */
    private static final int WHITE_TEE = 0xffe0e0e0, YELLOW_TEE = 0xffffd600;

    /**
     * Kept for the pause and resume the pro tip test needs.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signIn();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        while (nextStarted() != null) {
            // what the start opened is not what the tests look at
        }
    }

    @Test
    public void holesShowParStrokeIndexAndMarkerPictures() {
        View view = openCourse().getView();
        // Par and stroke index of hole 1 as the server's data gives them.
        assertEquals("Par 4", text(view, R.id.par_count));
        assertEquals("Stroke index 7/5", text(view, R.id.stroke_index_count));
        // On the first hole there is no previous hole, so the left arrow is off.
        assertFalse(view.findViewById(R.id.left_arrow).isEnabled());
        ViewGroup markers = view.findViewById(R.id.coursemarker_container);
        assertEquals(3, markers.getChildCount());
        assertEquals("Yellow", ((TextView) markers.getChildAt(1)).getText().toString());
        // The white tee picture is shown by default; the colour of one pixel tells which marker's
        // picture has loaded.
        waitForPicture(view, WHITE_TEE);

        // Tapping a marker swaps the picture, and tapping the first one brings white back.
        markers.getChildAt(1).performClick();
        waitForPicture(view, YELLOW_TEE);
        markers.getChildAt(0).performClick();
        waitForPicture(view, WHITE_TEE);

        view.findViewById(R.id.right_arrow).performClick();
        assertEquals("2", text(view, R.id.hole_number));
        assertEquals("Stroke index 11/13", text(view, R.id.stroke_index_count));
        assertTrue(view.findViewById(R.id.left_arrow).isEnabled());
        // Sixteen taps, for holes 3 to 18, take the guide from hole 2 to hole 18.
        for (int hole = 3; hole <= 18; hole++)
            view.findViewById(R.id.right_arrow).performClick();
        assertEquals("18", text(view, R.id.hole_number));
        assertFalse(view.findViewById(R.id.right_arrow).isEnabled());

        // a course of a single hole, picked in the course selection: its hole is also the last
        CourseInfo oneHole = RealmHelper.loadElementList(CourseInfo.class).get(0);
        // Drops every hole of the first course but its first.
        oneHole.realmGet$holes().subList(1, oneHole.realmGet$holes().size()).clear();
        mActivity.onCourseSelected(oneHole);
        shadowOf(Looper.getMainLooper()).idle();
        view = mActivity.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
        // The only hole is also the last, so the right arrow is off as well.
        assertFalse(view.findViewById(R.id.right_arrow).isEnabled());
    }

    @Test
    public void gameOpensThePinnedHoleAndItsScorecardButtonReturns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class);
        // The index is zero-based: 4 opens the hole shown as "5".
        intent.putExtra(Constant.HOLE_INDEX, 4);
        final CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // CourseActivity puts the guide directly in android.R.id.content.
        final View view = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        TestSupport.waitUntil(() -> "5".equals(text(view, R.id.hole_number)));
        assertEquals("Stroke index 5/7", text(view, R.id.stroke_index_count));
        // When opened from a game, the guide stays on that hole, so both arrows are off.
        assertFalse(view.findViewById(R.id.left_arrow).isEnabled() || view.findViewById(R.id.right_arrow).isEnabled());

        view.findViewById(R.id.scorecard_btn).performClick();
        // The scorecard button finishes the guide's activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void distanceToTheHoleFollowsTheLocation() {
        View view = openCourse().getView();
        view.findViewById(R.id.hole_location_btn).performClick();
        // Without the permission, the first tap only asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(mActivity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        // With the permission granted but GPS off, the tap shows the gps_network_not_enabled
        // message instead.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        view.findViewById(R.id.hole_location_btn).performClick();
        assertEquals(mActivity.getString(R.string.gps_network_not_enabled),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // hole 1 is at 52.2051,-1.5021: 0.0018 degrees south is 200 m, 218.8 yards
        shadowOf(locationManager).simulateLocation(at(52.2051 - 0.0018));
        view.findViewById(R.id.hole_location_btn).performClick();
        // The distance may differ by up to one yard from the value worked out.
        assertYards(218.8f, view);
        View panel = view.findViewById(R.id.distance_to_hole_container);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // 0.0009 degrees: 100 m, 109.4 yards
        shadowOf(locationManager).simulateLocation(at(52.2051 - 0.0009));
        // A new fix updates the distance without another tap.
        assertYards(109.4f, view);

        view.findViewById(R.id.hole_location_btn).performClick();
        // The panel is checked after 400 ms of looper time, so a delayed hide has had time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void flyoverIsDownloadedThenPlayed() {
        View view = openCourse().getView();
        final File video = new File(mActivity.getExternalCacheDir(), "flyover.mp4");
        // The flyover is downloaded to the external cache when the guide opens, and the button is
        // tested only once the file is there.
        TestSupport.waitUntil(() -> video.exists());
        view.findViewById(R.id.flyover_btn).performClick();
        Intent intent = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // The player's VideoView is the first child of its content view.
        ShadowVideoView videoView = shadowOf((VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(video.getPath(), videoView.getVideoPath());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        // Finishing playback finishes the player.
        videoView.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void proTipShowsOverTheHoleAndCloses() {
        View view = openCourse().getView();
        view.findViewById(R.id.pro_tips_btn).performClick();
        // The action bar is hidden while the tip is up.
        assertFalse(mActivity.getSupportActionBar().isShowing());
        Intent intent = nextStarted();

        ProTipActivity tip = Robolectric.buildActivity(ProTipActivity.class, intent).setup().get();
        WebView webView = tip.findViewById(R.id.full_webview);
        // The tip's text is loaded into the WebView as data with a base URL.
        assertEquals("Favour the left side of the fairway to open up the green.", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        tip.findViewById(R.id.rootLayout).performClick();
        assertTrue(tip.isFinishing());

        // Pausing and resuming MainActivity brings the action bar back.
        mController.pause().resume();
        assertTrue(mActivity.getSupportActionBar().isShowing());
    }

    @Test
    public void menuOpensLocalRulesAndTheEmergencyCall() {
        openCourse();
        Menu menu = ((Toolbar) mActivity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.local_rule).isVisible());
        // In this set-up the toolbar has the local rules item and no phone call item.
        assertNull(menu.findItem(R.id.phone_call));

        shadowOf(mActivity).clickMenuItem(R.id.local_rule);
        Activity rules = Robolectric.buildActivity(LocalRuleActivity.class, nextStarted()).setup().get();
        // The rules screen shows the app's name as the club name.
        assertEquals(mActivity.getString(R.string.app_name), text(rules.getWindow().getDecorView(), R.id.tvClubName));
        rules.findViewById(R.id.rootLayout).performClick();
        assertTrue(rules.isFinishing());

        // the item that show_emergency_contact puts in the menu instead
        shadowOf(mActivity).clickMenuItem(R.id.phone_call);
        // clickMenuItem passes the id to the handler even though the item is absent, and idling
        // commits the dialog fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("dialog2");
        assertTrue(dialog instanceof PhoneCallFragment);
        dialog.getDialog().findViewById(R.id.tvCall).performClick();
        // Tapping the dialog's call entry dials the emergency number.
        assertEquals("tel:999", nextStarted().getDataString());
    }

    /** The Old Course, the first of the club's two. */
    private CourseFragment openCourse() {
        // Index 0 is the first course in the course selection.
        return TestSupport.openCourseGuide(mActivity, 0);
    }

    /**
     * Waits until the picture is a bitmap whose pixel at (10, 10) has the given colour.
     */
    private static void waitForPicture(final View view, final int colour) {
        TestSupport.waitUntil(() -> {
            ImageView picture = view.findViewById(R.id.course_picture);
            return picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(10, 10) == colour;
        });
    }

    /**
     * Only latitude varies; longitude is fixed to hole 1's, so the distance follows from the
     * latitude offset alone.
     */
    private static Location at(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-1.5021);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Skips text that starts with a dot, then parses the first word; for 218.8 any value shown
     * above 217.8 and below 219.8 passes.
     */
    private static void assertYards(final float yards, final View view) {
        TestSupport.waitUntil(() -> {
            String shown = text(view, R.id.distance_textview);
            return !shown.startsWith(".") && Math.abs(Float.parseFloat(shown.split(" ")[0]) - yards) < 1;
        });
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Removes and returns the next started intent, or null when none is queued.
     */
    private static Intent nextStarted() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        return app.getNextStartedActivity();
    }
}
