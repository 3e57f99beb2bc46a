/*
 * Walks the sign-up form through one validation error after another, then completes a valid
 * registration and checks where it leads. Each error step clicks register and blocks until the
 * latest dialog shows the expected string, so an error can only be matched after every earlier
 * check has passed. The valid run then waits for MainActivity's start intent, checks the stored
 * session and that the form finished, and builds MainActivity from that same intent to confirm the
 * club section is shown. A second test follows the terms link into TCActivity and reads the URL
 * its WebView loaded.
 */
package garbedor.golfapp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.club.ClubFragment;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing up: the form's checks in their order, then a new account lands on the club section. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void formErrorsThenRegisteringOpensTheClubSection() {
        TestSupport.startServer();
        // Clearing the session first means the e-mail and type asserted at the end can only come
        // from this registration.
        UserSession.setSessionUser(null);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        // With every field empty the name check is the one expected; each later step fills only
        // the field the previous error pointed to.
        register(activity, R.string.register_error_no_username);
        type(activity, R.id.name_field, "New Golfer");
        type(activity, R.id.email_field, "new.golfer");
        register(activity, R.string.register_error_invalid_email);
        // nanoTime makes the address differ on every run, so repeated runs never submit an address
        // used before.
        String email = "golfer" + System.nanoTime() + "@club.test";
        type(activity, R.id.email_field, email);
        type(activity, R.id.password_field, "eagle");
        // The two passwords differ only in letter case, so the expected mismatch error shows the
        // comparison is case-sensitive.
        type(activity, R.id.password_confirmation_field, "Eagle");
        register(activity, R.string.register_error_password_mismatch);
        type(activity, R.id.password_confirmation_field, "eagle");
        register(activity, R.string.register_error_tc_not_accepted);

        ((Checkable) activity.findViewById(R.id.visitor_button)).setChecked(true);
        ((Checkable) activity.findViewById(R.id.tc_switch)).setChecked(true);
        activity.findViewById(R.id.register_button).performClick();
        // A one-element array lets the lambda hand back the intent it found, because a captured
        // local must be effectively final.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in next[0]
        // for the checks and the later build.
        TestSupport.waitUntil(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(email, UserSession.getSession().realmGet$email());
        assertEquals("Visitor", UserSession.getSession().realmGet$type());
        assertTrue(activity.isFinishing());
        // once the warm-up's pictures have all answered, MainActivity has still been started once
        final long settled = System.currentTimeMillis() + 1000;
        // The fixed one-second pause gives any late start time to be queued; the first start was
        // already taken off the queue, so a null here means there was no second start.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Built from the exact intent the registration produced, so whatever it carries decides
        // the first section shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof ClubFragment);
    }

    @Test
    public void termsLinkShowsTheTermsPage() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.tc_link).performClick();
        // The link starts TCActivity at once on the click, so, unlike the registration, no wait is
        // needed before reading the intent.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        TCActivity page = Robolectric.buildActivity(TCActivity.class, terms).setup().get();
        assertEquals("file:///android_asset/terms.html", shadowOf((WebView) page.findViewById(R.id.tc_webview)).getLastLoadedUrl());
    }

    private static void type(RegisterActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Clicks register, then resolves the expected message from the resource id through the
     * activity, so the comparison uses the same text the form puts in its dialog.
     */
    private static void register(RegisterActivity activity, int error) {
        activity.findViewById(R.id.register_button).performClick();
        final String message = activity.getString(error);
        TestSupport.waitUntil(() -> message.equals(TestSupport.dialogMessage()));
    }
}
