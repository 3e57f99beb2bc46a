/*
 * Shows one day of a forecast as a row: the weekday name in the device's default locale, an icon
 * picked from the day's icon string, and the maximum temperature converted to Celsius with a
 * degree sign. The child views are attached inside bind, so bind must run before any of the bound
 * fields are read.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.DailyWeather;
import garbedor.golfapp.widget.WeatherIcon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DailyWeatherView extends LinearLayout {
    /**
     * One calendar is shared by all instances and overwritten on each bind, so its value only
     * holds for the day being bound right after setTimeInMillis.
     */
    public static Calendar sCalendar = new GregorianCalendar();
    @BindView(R.id.day_name)
    TextView mDayNameTextView;
    @BindView(R.id.day_weather_icon)
    WeatherIcon mWeatherIcon;
    @BindView(R.id.day_temp)
    TextView mWeatherTempTextView;

    public DailyWeatherView(Context context) {
        super(context);
    }

    public DailyWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DailyWeatherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bind(DailyWeather weather) {
        // Binding here rather than in a constructor means the child views are looked up again on
        // every bind call.
        ButterKnife.bind(this);
        // The time is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so 1500000000 becomes 1500000000000.
        sCalendar.setTimeInMillis(weather.realmGet$time()*1000L);
        String day = sCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        mDayNameTextView.setText(day);
        mWeatherIcon.setWeatherIcon(Weather.readWeather(weather.realmGet$icon()));
        // Only the day's maximum is shown. It is converted from Fahrenheit before the degree sign
        // is appended.
        mWeatherTempTextView.setText(String.valueOf(Utils.convertFahrenheitToCelsius(weather.realmGet$maxTemp())) + "°");
    }
}
