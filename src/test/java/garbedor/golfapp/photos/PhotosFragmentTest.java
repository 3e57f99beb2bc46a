/*
 * Opens the photos section through the drawer, waits for three photos, and taps the second one.
 * PhotoFullScreen is then built from the recorded start, and the test checks the pager's position,
 * its title and how the image matrix fits the photo to the view. Last, the share menu item is
 * triggered, and the chooser's inner intent must carry an image as a content URI.
 */
package garbedor.golfapp.photos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;

import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The photos section: the grid opens the full-screen pager at the tapped photo, fitted to the
 * screen, which shares it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosFragmentTest {

    @Test
    public void gridOpensTheFullScreenPagerAtTheTappedPhotoFittedWhichSharesIt() throws Exception {
        TestSupport.forgetFileProviderFolders();
        TestSupport.startServer();
        TestSupport.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_photos));
        shadowOf(Looper.getMainLooper()).idle();
        final GridView grid = activity.findViewById(R.id.photo_grid);
        // The grid's adapter is set once the server's photo list arrives, so its presence and
        // count are polled.
        TestSupport.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        // Starts recorded while the section loaded are discarded so that the tap's start is the
        // next one read.
        while (nextStarted() != null) {
            // what the start opened is not looked at here
        }

        // Position 1 is the second photo, so the title reads position plus one over the count,
        // "2/3".
        grid.performItemClick(null, 1, 0);
        final PhotoFullScreen fullScreen = Robolectric.buildActivity(PhotoFullScreen.class, nextStarted()).setup().get();
        ViewPager pager = fullScreen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", fullScreen.getSupportActionBar().getTitle());
        // the photo is fitted to the laid-out view: its full width, centred in its height
        final ImageView photo = fullScreen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView().findViewById(R.id.pic);
        // Both the drawable and a laid-out width are needed before the matrix means anything.
        TestSupport.waitUntil(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        float[] fit = new float[9];
        photo.getImageMatrix().getValues(fit);
        // The horizontal scale times the drawable's width must equal the view's width within a
        // pixel; a 1000 px drawable in a 500 px view needs a scale of 0.5.
        assertEquals(photo.getWidth(), fit[Matrix.MSCALE_X] * photo.getDrawable().getIntrinsicWidth(), 1);
        // The height left over is split evenly above and below: a 400 px scaled image in an 800 px
        // view needs a vertical offset of 200.
        assertEquals(photo.getHeight() - fit[Matrix.MSCALE_Y] * photo.getDrawable().getIntrinsicHeight(), 2 * fit[Matrix.MTRANS_Y], 1);

        shadowOf(fullScreen).clickMenuItem(R.id.share);
        final Intent[] chooser = new Intent[1];
        // The share start may come later, so it is polled. The one-element array carries the
        // intent out of the lambda, which can only capture effectively final locals.
        TestSupport.waitUntil(() -> (chooser[0] = nextStarted()) != null);
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // handed on as content the receiving app may read, not as a file path of this app's
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
