/*
 * Looks up the four weather views of a WeatherFragment in its inflated layout by id and assigns
 * them to its fields. unbind nulls them along with the stored target. There is only the
 * two-argument constructor because a fragment is not a view, so the root to search must be given.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.WeatherIcon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  @UiThread
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target.mCurrentWeatherIcon = Utils.findRequiredViewAsType(source, R.id.current_weather_icon, "field 'mCurrentWeatherIcon'", WeatherIcon.class);
    target.mCurrentWeatherTempValue = Utils.findRequiredViewAsType(source, R.id.current_temp_value, "field 'mCurrentWeatherTempValue'", TextView.class);
    target.mCurrentWeatherDescription = Utils.findRequiredViewAsType(source, R.id.current_weather_text, "field 'mCurrentWeatherDescription'", TextView.class);
    // The container is typed as ViewGroup so that day rows can be added to it.
    target.mComingDaysWeatherContainer = Utils.findRequiredViewAsType(source, R.id.coming_days_weather_container, "field 'mComingDaysWeatherContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the check above rather than run again.
    this.target = null;

    target.mCurrentWeatherIcon = null;
    target.mCurrentWeatherTempValue = null;
    target.mCurrentWeatherDescription = null;
    target.mComingDaysWeatherContainer = null;
  }
}
