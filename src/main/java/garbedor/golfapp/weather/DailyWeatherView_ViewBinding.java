/*
 * Finds the three child views of a DailyWeatherView by id and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor searches the view itself, and
 * the two-argument one searches a given source view.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.WeatherIcon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DailyWeatherView_ViewBinding implements Unbinder {
  private DailyWeatherView target;

  @UiThread
  public DailyWeatherView_ViewBinding(DailyWeatherView target) {
    // A DailyWeatherView is itself a View, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public DailyWeatherView_ViewBinding(DailyWeatherView target, View source) {
    this.target = target;

    // The required lookup fails if the id is absent or the view has another type, and the quoted
    // field name labels that failure.
    target.mDayNameTextView = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'mDayNameTextView'", TextView.class);
    target.mWeatherIcon = Utils.findRequiredViewAsType(source, R.id.day_weather_icon, "field 'mWeatherIcon'", WeatherIcon.class);
    target.mWeatherTempTextView = Utils.findRequiredViewAsType(source, R.id.day_temp, "field 'mWeatherTempTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyWeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of silently repeating.
    this.target = null;

    target.mDayNameTextView = null;
    target.mWeatherIcon = null;
    target.mWeatherTempTextView = null;
  }
}
