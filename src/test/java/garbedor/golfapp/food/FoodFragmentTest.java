/*
 * Opens the food section through the drawer in setUp. One test then follows a category into
 * FoodCategoryDetailActivity's menu, and the other waits for the toolbar's phone item and dials a
 * restaurant through RestaurantCallFragment. setUp discards the activity starts made while the
 * section loaded, so nextStarted in each test returns the start caused by its own click.
 */
package garbedor.golfapp.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.TestSupport;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The food section, opened from the drawer: categories, a category's menu, the restaurants' phones. */
@RunWith(RobolectricTestRunner.class)
public class FoodFragmentTest {

    /**
     * The main activity built and navigated in setUp, on which both tests look up their views.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.signIn();
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = mActivity.findViewById(R.id.nav_view);
        mActivity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_food));
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
            // what the start opened is not looked at here
        }
    }

    @Test
    public void aCategoryOpensItsMenu() {
        final ListView list = mActivity.findViewById(R.id.food_category_listView);
        // the club's food text heads the three categories
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals("The clubhouse kitchen serves breakfast, lunch and drinks every day.",
                ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

        // With the text at position 0, position 2 is the second category, which the next
        // assertions expect to be Lunch.
        list.performItemClick(null, 2, 0);
        Intent detail = nextStarted();
        assertEquals(FoodCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent is only recorded, so the detail activity is built from it to read the
        // menu it shows.
        FoodCategoryDetailActivity menu = Robolectric.buildActivity(FoodCategoryDetailActivity.class, detail).setup().get();
        assertEquals("Lunch", ((TextView) menu.findViewById(R.id.menu_title)).getText().toString());
        ListView items = menu.findViewById(R.id.food_menu_listView);
        assertEquals(2, items.getAdapter().getCount());
        View item = items.getAdapter().getView(0, null, items);
        assertEquals("Club sandwich", ((TextView) item.findViewById(R.id.menu_name)).getText().toString());
        // The price is expected with its pound sign and two decimals.
        assertEquals("£7.50", ((TextView) item.findViewById(R.id.menu_price)).getText().toString());
    }

    @Test
    public void phoneItemShowsOnceTheRestaurantsLoadAndCallsTheChosenOne() {
        final Toolbar toolbar = mActivity.findViewById(R.id.toolbar);
        // The phone item is polled until it exists and is visible, since it appears only after the
        // restaurants have loaded.
        TestSupport.waitUntil(() -> {
            MenuItem phone = toolbar.getMenu().findItem(R.id.phone_call);
            return phone != null && phone.isVisible();
        });

        shadowOf(mActivity).clickMenuItem(R.id.phone_call);
        // Advancing the main looper by 100 ms runs the dialog's showing, including any work posted
        // with a delay up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RestaurantCallFragment dialog = (RestaurantCallFragment) mActivity.getSupportFragmentManager().findFragmentByTag("dialog2");
        RecyclerView restaurants = dialog.getDialog().findViewById(R.id.restaurant_dialog_rv);
        assertEquals(3, restaurants.getAdapter().getItemCount());
        // The second of the three rows is clicked; Uri.decode undoes the percent-encoding in the
        // tel: data before the number is compared.
        restaurants.getChildAt(1).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+44 1234 567892", android.net.Uri.decode(call.getDataString()));

        dialog.getDialog().findViewById(R.id.tvCancel).performClick();
        // Idling runs the dismissal posted by the cancel click, after which the fragment is no
        // longer added.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    /**
     * Pops the oldest activity start recorded by the application's shadow, or returns null once
     * none is left.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
