/*
 * Drives LoginActivity with no stored session against the server started in setUp. An empty
 * password is stopped with a local message. A wrong password shows the server's message, and the
 * right one starts MainActivity exactly once and stores the member's session. The forgot-password
 * dialog is checked across a recreate. Server replies arrive asynchronously, so each outcome is
 * polled through TestSupport.waitUntil.
 */
package garbedor.golfapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.UserSession;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Signing in: the server's refusal, the empty-field check, then the way in; the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Kept so that the third test can recreate the activity and fetch the new instance.
     */
    private ActivityController<LoginActivity> mController;
    private LoginActivity mActivity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Clearing the session makes every test start signed out.
        UserSession.setSessionUser(null);
        mController = Robolectric.buildActivity(LoginActivity.class).setup();
        mActivity = mController.get();
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // Only the address is filled, so the password field stays empty.
        mActivity.setEmailAddress("member@club.test");
        mActivity.findViewById(R.id.login_button).performClick();
        waitForMessage(mActivity.getString(R.string.login_empty_field_error));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageThenTheRightOneOpensMainOnce() {
        mActivity.setEmailAddress("member@club.test");
        mActivity.setPassword("bogey");
        mActivity.findViewById(R.id.login_button).performClick();
        // The server's refusal text is expected in the dialog word for word.
        waitForMessage("These credentials do not match our records.");

        mActivity.setPassword("birdie");
        mActivity.findViewById(R.id.login_button).performClick();
        // Each poll pops one recorded start, and starts of other activities are dropped until
        // MainActivity's appears.
        TestSupport.waitUntil(() -> {
            Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("member@club.test", UserSession.getSession().realmGet$email());
        assertTrue(mActivity.isFinishing());
        // once the event pictures have all answered, MainActivity has still been started once
        final long settled = System.currentTimeMillis() + 1000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the requests' log holds neither the password nor the session's credentials
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains("birdie") || item.msg.contains("Basic "));
    }

    @Test
    public void forgotPasswordSendsTheTypedAddress() {
        // the dialog recreated with the screen (a rotation) closes on send without its caller
        mActivity.findViewById(R.id.forgot_password_link).performClick();
        // The dialog is opened and then the activity is recreated. The positive button of the
        // dialog shown afterwards must still work with the old caller gone.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        mController.recreate();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // recreate replaced the activity instance, so the new one is fetched before further
        // clicks.
        mActivity = mController.get();

        mActivity.findViewById(R.id.forgot_password_link).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_edittext)).setText("member@club.test");
        // Sending the typed address is expected to show the server's confirmation message.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForMessage("We have e-mailed your password reset link!");
    }

    /**
     * Polls until the message of the dialog on show equals the given text.
     */
    private static void waitForMessage(final String message) {
        TestSupport.waitUntil(() -> message.equals(TestSupport.dialogMessage()));
    }
}
