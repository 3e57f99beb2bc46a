/*
 * Signs in against the server that TestSupport starts, builds the main screen, switches to the
 * weather section through the navigation handler, then checks the current conditions and one of
 * the seven coming-day rows as they are rendered.
 */
package garbedor.golfapp.weather;

import static org.junit.Assert.assertEquals;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.TestSupport;
import garbedor.golfapp.api.beans.ClubInfo;

import android.support.design.widget.NavigationView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weather section: now and the coming days at the club's coordinates, from the server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @Test
    public void showsTheWeatherNowAndTheWeek() {
        TestSupport.startServer();
        TestSupport.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the club section, shown first, stores the club's coordinates
        TestSupport.waitUntil(() -> RealmHelper.loadElement(ClubInfo.class) != null);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Calls the menu handler directly instead of simulating a tap on the drawer item.
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.menu_weather));
        // The section fills in asynchronously, so the test polls until the container exists and
        // holds seven rows. The null check comes first because casting a missing view and asking
        // its child count would throw.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.coming_days_weather_container) != null
                && ((ViewGroup) activity.findViewById(R.id.coming_days_weather_container)).getChildCount() == 7);
        ViewGroup days = activity.findViewById(R.id.coming_days_weather_container);

        assertEquals("8°", ((TextView) activity.findViewById(R.id.current_temp_value)).getText().toString());
        assertEquals("Partly cloudy", ((TextView) activity.findViewById(R.id.current_weather_text)).getText().toString());
        // The icon is a single glyph character and is compared as text, not as an image.
        assertEquals("\uf475", ((TextView) activity.findViewById(R.id.current_weather_icon)).getText().toString());
        // Child 1 is the second of the seven rows. Its temperature and icon glyph are checked
        // against the values expected for that day.
        TextView rainyDay = days.getChildAt(1).findViewById(R.id.day_temp);
        assertEquals("8°", rainyDay.getText().toString());
        assertEquals("\uf494", ((TextView) days.getChildAt(1).findViewById(R.id.day_weather_icon)).getText().toString());
    }
}
