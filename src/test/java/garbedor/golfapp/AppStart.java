package garbedor.golfapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/**
 * The app's host here (run by start.sh, not by the test suite): launches the manifest's launcher
 * activity in Robolectric, follows the activities the app starts, and shows the screen it reaches:
 * its visible texts in target/start.txt and a PNG of its window. With the system properties
 * start.email and start.password it signs in on the login screen as a user would, and shows the
 * screen after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static PrintStream report;

    @Test
    public void start() throws Exception {
        // Autoflush keeps lines already printed even if a later step throws; the target directory
        // must already exist or opening the file fails.
        report = new PrintStream(new FileOutputStream("target/start.txt"), true, "UTF-8");
        // Resolves the launcher activity declared in the manifest.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = follow(launch);
        show(screen, "start.png");
        String email = System.getProperty("start.email");
        // The login steps run only when start.email is set and the screen reached has an email
        // field; otherwise only start.png is written.
        if (email != null && screen.findViewById(R.id.email_field) != null) {
            ((EditText) screen.findViewById(R.id.email_field)).setText(email);
            ((EditText) screen.findViewById(R.id.password_field)).setText(System.getProperty("start.password"));
            ((Button) screen.findViewById(R.id.login_button)).performClick();
            settle();
            // Only the activity the login screen starts is followed; if none starts, no
            // signed-in.png is written.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null)
                show(follow(next), "signed-in.png");
        }
    }

    /** Starts the activity of the intent, and each one it starts in turn; returns the last. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null) {
            // Only explicit intents can be followed, since the class name comes from the intent's
            // component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            settle();
            // getNextStartedActivity consumes the intent, so the loop ends once the latest
            // activity has started nothing.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Lets the app's network answers arrive and its screens settle. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 50 ms advance the main looper by 2000 ms of simulated time and wait about 2
        // s of real time for background callbacks.
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, String png) throws Exception {
        // Header line with the activity's class name and title, ahead of its texts.
        report.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measures and lays out at exactly 1080 by 1920 pixels to match the bitmap size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ARGB_8888 needs 1080 × 1920 × 4 = 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.println("== screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so a hidden subtree is skipped
        // whole.
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so blank input fields report their hint.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0)
                report.println(shown.toString().trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
