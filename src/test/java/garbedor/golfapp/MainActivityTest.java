/*
 * Robolectric tests that drive MainActivity through its navigation drawer and check what each
 * section shows or starts. setUp starts the local CMS server once per JVM and signs the seeded
 * member in. It then builds the activity and empties the started-activity queue, so that
 * nextStarted() in a test returns only intents that test caused. The open and section helpers
 * select a drawer item, run the main looper so the fragment transaction commits, and assert the
 * class of the fragment in content_main. Answers from the server arrive only while
 * TestSupport.waitUntil advances the main looper, so every check that depends on them polls.
 */
package garbedor.golfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.about.FragmentAboutApp;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.booking.TeeBookingFragment;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.api.beans.UserResponse;
import garbedor.golfapp.club.ClubFragment;
import garbedor.golfapp.contact.ContactFragment;
import garbedor.golfapp.feedback.FeedbackActivity;
import garbedor.golfapp.golftell.GolftellFragment;
import garbedor.golfapp.login.LoginActivity;
import garbedor.golfapp.myaccount.MyAccountFragment;
import garbedor.golfapp.social.SocialFragment;
import garbedor.golfapp.web.WebViewFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The drawer's sections of the start and sign-in area, the about dialog and the way to feedback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built anew for each test in setUp; the helpers read the drawer and the fragment manager from
     * it.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() {
        // After the first call in the JVM this returns at once, so calling it in every setUp costs
        // nothing; it must come before signIn, which logs in against that server.
        TestSupport.startServer();
        // Sign-in comes before the activity is built, so MainActivity starts with a session user
        // already set.
        TestSupport.signIn();
        // setup() takes the activity through create, start and resume, so its start-up dialogs and
        // first section are already in place.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes one intent per call and returns null once the queue is
        // empty, so this loop drains it.
        while (nextStarted() != null) {
            // what the sign-in and the start opened is not what the tests look at
        }
    }

    @Test
    public void clubSectionLeadsToFeedbackAndTheAboutDialogOpens() {
        // section also asserts that the club section is what content_main holds right after start.
        final View button = section(ClubFragment.class).getView().findViewById(R.id.feedback_button);
        button.performClick();
        // The feedback screen is not launched; only its intent is recorded, and the assertion
        // reads that intent's component class.
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());

        // clickMenuItem hands the item id to the activity's menu handler as a tap on the about
        // item would.
        shadowOf(mActivity).clickMenuItem(R.id.about_app);
        // The about fragment shows as a dialog under the tag "dialog2"; the wait runs the looper
        // until the transaction has committed and the dialog is showing.
        TestSupport.waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("dialog2") instanceof FragmentAboutApp
                && ((FragmentAboutApp) mActivity.getSupportFragmentManager().findFragmentByTag("dialog2")).getDialog().isShowing());
    }

    @Test
    public void startPromptsForLocationAndTellsWhenBluetoothLeIsMissing() {
        // Start-up may leave several dialogs open, so the text of every one still showing is
        // collected and checked without regard to order.
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing())
                messages.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(messages.contains("Sorry, this device does not support Bluetooth LE."));
        assertTrue(messages.contains("Please grant location access so this app can detect beacons in the background."));

        // The latest dialog is taken to be the location prompt: pressing its positive button is
        // followed by a request for coarse location.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the click posted before the permission request is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(mActivity).getLastRequestedPermission().requestedPermissions[0]);
        // a cancelled request answers with no results, which counts as a denial
        mActivity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // The denial is answered with a new dialog, read here through its shadow's title.
        assertEquals("Functionality limited", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void myAccountUpdatesTheProfileThenLogsOut() {
        // The profile fields are filled from a server answer, so the test polls until the seeded
        // member's name shows.
        final View view = open(R.id.menu_account, MyAccountFragment.class).getView();
        TestSupport.waitUntil(() -> "Alex Member".equals(((EditText) view.findViewById(R.id.name_field)).getText().toString()));
        // another member's e-mail is refused, and the server's reason shown
        final boolean[] registered = new boolean[1];
        // The other account is registered through CMSService itself, so its e-mail exists on the
        // server before the profile update tries to take it.
        GolfApplication.getDaggerComponent().getCMSService().register("sam@club.test", "putt", "Sam Visitor", "Visitor",
                new CMSService.APIResponse<UserResponse>() {
                    @Override
                    public void onSuccess(UserResponse response) {
                        registered[0] = true;
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        registered[0] = true; // already there from an earlier test
                    }
                });
        TestSupport.waitUntil(() -> registered[0]);
        ((EditText) view.findViewById(R.id.email_field)).setText("sam@club.test");
        view.findViewById(R.id.update_button).performClick();
        // messageDialog skips loader dialogs and returns the last showing dialog that has a
        // message view.
        TestSupport.waitUntil(() -> "The email has already been taken.".equals(TestSupport.dialogMessage()));
        TestSupport.messageDialog().dismiss();
        ((EditText) view.findViewById(R.id.email_field)).setText("member@club.test");
        // Adding one to the session's age means the new value always differs from the stored one,
        // e.g. 40 becomes "41", so the wait below can only pass once the update has come back.
        final String age = String.valueOf(UserSession.getSession().realmGet$age() + 1);
        ((EditText) view.findViewById(R.id.age_field)).setText(age);
        view.findViewById(R.id.update_button).performClick();
        TestSupport.waitUntil(() -> age.equals(String.valueOf(UserSession.getSession().realmGet$age())));

        // Logout is checked in three ways: the login screen is started, the session and the stored
        // User are both gone, and MainActivity is finishing.
        view.findViewById(R.id.logout_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserSession.getSession() == null && RealmHelper.loadElement(User.class) == null);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void contactSectionCallsAndMailsTheClub() {
        final View view = open(R.id.menu_contact, ContactFragment.class).getView();
        // The call button only becomes visible once the club's contact data has loaded, so
        // clicking it earlier would test nothing.
        TestSupport.waitUntil(() -> view.findViewById(R.id.call_button).getVisibility() == View.VISIBLE);
        view.findViewById(R.id.call_button).performClick();
        // Uri.decode undoes the encoding in the data string so that it can be compared with the
        // plain number.
        assertEquals("tel:+44 1234 567890", Uri.decode(nextStarted().getDataString()));
        view.findViewById(R.id.email_button).performClick();
        // The mail intent is wrapped in a chooser; the intent the test checks is the chooser's
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("office@club.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void socialSectionSharesAPickedPhotoWithTheClubText() {
        // The text that is shared comes from ClubInfo, so the test waits until start-up has stored
        // it in Realm.
        TestSupport.waitUntil(() -> RealmHelper.loadElement(ClubInfo.class) != null);
        View view = open(R.id.menu_social, SocialFragment.class).getView();
        view.findViewById(R.id.select_image_button).performClick();
        Intent pick = nextStarted();
        Uri photo = Uri.parse("file:///sdcard/DCIM/round.jpg");
        // receiveResult hands the picker's result back to the activity as if a photo had been
        // chosen, and the section keeps that Uri for sharing.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        view.findViewById(R.id.share_button).performClick();
        // As with mail, the share intent sits inside a chooser.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(photo, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Follow the club for news and results.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webItemsOpenTheirPagesInAppInTheBrowserOrTheirAppByTheirSetting() {
        // The first web item loads its URL in a WebView inside the app.
        Fragment section = open(R.id.menu_web_item_1, WebViewFragment.class);
        WebView webView = section.getView().findViewById(R.id.webview);
        assertEquals(mActivity.getString(R.string.webMenuURL1), shadowOf(webView).getLastLoadedUrl());

        NavigationView navigation = mActivity.findViewById(R.id.nav_view);
        // The second web item hands its URL to the browser as an ACTION_VIEW intent.
        mActivity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_web_item_2));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(mActivity.getString(R.string.webMenuURL2), browser.getDataString());

        // the third opens its app by its scheme, or the app's store page when none is installed
        mActivity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_web_item_3));
        // With nothing registered for the scheme, the store page is started instead.
        assertEquals("https://play.google.com/store/apps/details?id=com.brsgolf.members", nextStarted().getDataString());
        // Registering a resolver for the scheme intent makes the package manager report the app as
        // installed, and the same item then starts the scheme itself.
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("brs://launch"));
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.brsgolf.members";
        installed.activityInfo.name = "Launch";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(app, installed);
        mActivity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_web_item_3));
        assertEquals("brs://launch", nextStarted().getDataString());
    }

    @Test
    public void teeBookingShowsTheBookingPageAndItsHomeButtonReloadsIt() {
        View view = open(R.id.menu_booking, TeeBookingFragment.class).getView();
        WebView webView = view.findViewById(R.id.webview);
        assertEquals(mActivity.getString(R.string.teebooking_url), shadowOf(webView).getLastLoadedUrl());
        // Loading another page first makes the last loaded URL prove that the home button reloads
        // the booking page.
        webView.loadUrl(mActivity.getString(R.string.privacy_url));
        view.findViewById(R.id.imgHome).performClick();
        assertEquals(mActivity.getString(R.string.teebooking_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void golftellOpensItsStorePageWhenTheAppIsMissing() {
        open(R.id.golftell, GolftellFragment.class).getView().findViewById(R.id.golftell_button).performClick();
        // No app of that name is installed under Robolectric, so the store page is started; only
        // the start of its URL is checked.
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id=golftell"));
    }

    /**
     * Calls the drawer's selection handler directly, as a tap on the item would, then checks the
     * section that results.
     */
    private <T extends Fragment> T open(int item, Class<T> sectionClass) {
        NavigationView navigation = mActivity.findViewById(R.id.nav_view);
        mActivity.onNavigationItemSelected(navigation.getMenu().findItem(item));
        return section(sectionClass);
    }

    private <T extends Fragment> T section(Class<T> sectionClass) {
        // Idling commits the pending fragment transaction; without it findFragmentById could still
        // return the previous section.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment section = mActivity.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // isInstance is false for null too, so an empty container also fails here.
        assertTrue(sectionClass.isInstance(section));
        return sectionClass.cast(section);
    }

    /**
     * Returns null when no intent is queued.
     */
    private static Intent nextStarted() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        return app.getNextStartedActivity();
    }
}
