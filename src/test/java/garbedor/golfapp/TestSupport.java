package garbedor.golfapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

/** What the app's tests share. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Runs the main looper and its clock (where the app's network answers and delayed posts
     * arrive) until the condition holds, for at most ten seconds.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        // Wall-clock deadline. Each pass moves Robolectric's clock on 20 ms, then sleeps 20 ms so
        // background threads such as network calls can progress.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // Checked before the deadline, so a condition met on the last pass still succeeds.
                if (condition.call())
                    return;
                if (System.currentTimeMillis() > end)
                    fail("condition not met in time");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the CMS stand-in (stubs/cms) on the port of the app's cms_base_url, once per JVM: a
     * System property is the guard, as each Robolectric sandbox loads this class anew.
     */
    public static void startServer() {
        if (System.getProperty("cms.started") != null)
            return;
        try {
            cms.CmsServer.start(8089, new java.io.File("stubs/cms/club.json"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Set only after a successful start, so a failed start is retried by the next test.
        System.setProperty("cms.started", "8089");
    }

    /**
     * Signs the stand-in's seeded member in as the app's login does: CMSService keeps the User in
     * Realm, and the session is set to it.
     */
    public static void signIn() {
        // A one-element array lets the callback hand back the user, since the anonymous class can
        // only capture final locals.
        final garbedor.golfapp.api.beans.User[] user = new garbedor.golfapp.api.beans.User[1];
        GolfApplication.getDaggerComponent().getCMSService().login("member@club.test", "birdie",
                new garbedor.golfapp.api.CMSService.APIResponse<garbedor.golfapp.api.beans.UserResponse>() {
                    @Override
                    public void onSuccess(garbedor.golfapp.api.beans.UserResponse response) {
                        user[0] = response.result;
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        throw new AssertionError("sign-in refused: " + errorMessage);
                    }
                });
        waitUntil(() -> user[0] != null);
        garbedor.golfapp.api.UserSession.setSessionUser(user[0]);
    }

    /**
     * The guide of the club's course at index, opened as a member does: the drawer's course item,
     * then that course in the course selection.
     */
    public static garbedor.golfapp.course.CourseFragment openCourseGuide(MainActivity activity, int course) {
        android.support.design.widget.NavigationView navigation = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_course));
        shadowOf(Looper.getMainLooper()).idle();
        final android.support.v4.view.ViewPager pager = activity.findViewById(R.id.view_pager);
        // Waits for the course selection to hold exactly two courses.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        ((android.view.View) pager.getAdapter().instantiateItem(pager, course)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final garbedor.golfapp.course.CourseFragment guide = (garbedor.golfapp.course.CourseFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // A filled hole number is the sign that the guide has loaded.
        waitUntil(() -> ((TextView) guide.getView().findViewById(R.id.hole_number)).getText().length() > 0);
        return guide;
    }

    /**
     * Makes FileProvider read the app's folders again: it keeps them for the JVM's life, and each
     * test here runs in folders of its own.
     */
    public static void forgetFileProviderFolders() throws ReflectiveOperationException {
        // Reads a private static field by name, so this breaks if the support library renames
        // sCache.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The body of the last feedback the stand-in received, or null. */
    public static com.google.gson.JsonObject lastFeedback() {
        return received(cms.CmsServer.LAST_FEEDBACK);
    }

    /** The "card" of the last score upload the stand-in received for the group, or null. */
    public static com.google.gson.JsonObject lastScoreCard(int groupId) {
        return received(cms.CmsServer.LAST_SCORE_CARD + groupId);
    }

    private static com.google.gson.JsonObject received(String property) {
        String json = System.getProperty(property);
        // The server keeps what it received in System properties, which are JVM-wide and so
        // readable from any Robolectric sandbox.
        return json == null ? null : new com.google.gson.JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * The last dialog still showing that has a message (a loader may have come and gone after
     * it, when an answer arrived before the loader's transaction ran), or null.
     */
    public static Dialog messageDialog() {
        Dialog found = null;
        // Keeps the last match in shown order, not the first.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.findViewById(android.R.id.message) != null)
                found = dialog;
        return found;
    }

    /** The message of {@link #messageDialog()}, or null. */
    public static String dialogMessage() {
        Dialog dialog = messageDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
