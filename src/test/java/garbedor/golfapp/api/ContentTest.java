/*
 * Tests CacheInitializer and CMSService against the local server, with Realm emptied before each
 * test. Each CMSService call reports through an Answer, which also asserts that the answer comes
 * on the main thread. Reading done right after a call tells the two paths apart: with the cache
 * flag set and data already in Realm, the answer arrives before the call returns; otherwise it
 * arrives later from the network.
 */
package garbedor.golfapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.beans.BeaconInfo;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.Course;
import garbedor.golfapp.api.beans.CourseInfo;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.MultiCourseResponse;

import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/** The club's content fetched as the app does, kept in Realm and read back. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Taken from the app's Dagger component, as the app's own code gets it.
     */
    private CMSService mService;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // With Realm empty, the first call in each test has to go to the network.
        Realm.getDefaultInstance().deleteAll();
        mService = GolfApplication.getDaggerComponent().getCMSService();
    }

    @Test
    public void cacheInitializerKeepsWhatTheAppReadsBack() {
        // The empty callback ignores completion; the wait below polls Realm for the stored content
        // instead.
        new CacheInitializer().initCache(RuntimeEnvironment.getApplication(), () -> { });
        TestSupport.waitUntil(() -> RealmHelper.loadElement(ClubInfo.class) != null
                && !RealmHelper.loadElementList(BeaconInfo.class).isEmpty()
                && !RealmHelper.loadElementList(CourseInfo.class).isEmpty()
                && !RealmHelper.loadElementList(Course.class).isEmpty());
        // A nonzero latitude shows that the club's coordinates were parsed and stored rather than
        // left at zero.
        assertTrue(RealmHelper.loadElement(ClubInfo.class).realmGet$coords().realmGet$lat() != 0);
        // the multi-course club's two courses, and the holes of both: 18 and 9
        assertEquals(2, RealmHelper.loadElementList(CourseInfo.class).size());
        assertEquals(27, RealmHelper.loadElementList(Course.class).size());
        // a copy of each picture is downloaded to the external cache
        TestSupport.waitUntil(() -> new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "event_competition.png").exists());
    }

    @Test
    public void courseIsReadBackWithTheCacheFlag() {
        Answer<CourseResponse> network = new Answer<>();
        mService.getCourse(network, true);
        // Not done yet: with an empty Realm the answer can only come later, from the network.
        assertFalse(network.done);
        List<Course> holes = network.await().result;
        // "last_modified": "2026-11-02 09:30" in the stand-in's data
        assertEquals("2026-11-02 09:30", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(holes.get(0).realmGet$lastModifiedDate()));

        Answer<CourseResponse> cached = new Answer<>();
        mService.getCourse(cached, true);
        // The same call is now answered before it returns, from the copy the first call stored.
        assertTrue(cached.done);
        assertEquals(holes.size(), cached.response.result.size());
        // Comparing marker counts shows that the nested marker lists were stored too, not only the
        // holes.
        assertEquals(holes.get(0).realmGet$markerList().size(), cached.response.result.get(0).realmGet$markerList().size());

        // a hole given without markers goes through a parcel (a screen's saved arguments)
        Course bare = holes.get(0);
        // With markers set to null, the parcel round trip must give back an empty list rather than
        // null.
        bare.realmSet$markerList(null);
        Parcel parcel = Parcel.obtain();
        bare.writeToParcel(parcel, 0);
        // Rewinds the parcel so it is read from its start.
        parcel.setDataPosition(0);
        assertEquals(0, Course.CREATOR.createFromParcel(parcel).realmGet$markerList().size());
    }

    @Test
    public void coursesAndTheirHolesAreReadBackWithTheCacheFlag() {
        Answer<MultiCourseResponse> network = new Answer<>();
        // Without the cache flag the courses come from the network and are stored.
        mService.getCourses(network);
        List<CourseInfo> courses = network.await().courseInfoList;

        Answer<MultiCourseResponse> cached = new Answer<>();
        mService.getCourses(cached, true);
        assertTrue(cached.done);
        assertEquals(courses.size(), cached.response.courseInfoList.size());

        // The second course's holes, asked for with the cache flag, come from Realm, and each one
        // carries that course's id.
        int courseId = courses.get(1).realmGet$id();
        Answer<CourseResponse> holes = new Answer<>();
        mService.getHoles(courseId, holes, true);
        assertTrue(holes.done);
        assertEquals(courses.get(1).realmGet$holes().size(), holes.response.result.size());
        for (Course hole : holes.response.result)
            assertEquals(courseId, hole.realmGet$courseId());
    }
}
