/*
 * Shows the club's current weather and up to seven coming days. onCreateView inflates the layout,
 * binds the fields and creates the presenter. onViewCreated then asks the presenter to fetch, and
 * the presenter answers through the public setters. The fragment also records an analytics event
 * on create and hides the about-app menu item.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.R;
import garbedor.golfapp.analytics.AnalyticsHelper;
import garbedor.golfapp.api.beans.DailyWeather;
import garbedor.golfapp.widget.WeatherIcon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WeatherFragment extends Fragment {
    @BindView(R.id.current_weather_icon)
    WeatherIcon mCurrentWeatherIcon;
    @BindView(R.id.current_temp_value)
    TextView mCurrentWeatherTempValue;
    @BindView(R.id.current_weather_text)
    TextView mCurrentWeatherDescription;
    @BindView(R.id.coming_days_weather_container)
    ViewGroup mComingDaysWeatherContainer;

    private WeatherPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onPrepareOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
        AnalyticsHelper.weather();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weather_fragment, container, false);
        ButterKnife.bind(this, view);
        // A fresh presenter, and with it a fresh model, is built each time the view is created. It
        // must exist before onViewCreated uses it.
        mPresenter = new WeatherPresenter(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after binding, so the setters the presenter calls find their fields already
        // set.
        mPresenter.retrieveWeather();
    }

    public void setCurrentWeatherIcon(int iconId) {
        mCurrentWeatherIcon.setWeatherIcon(iconId);
    }

    public void setCurrentTemperature(int temperature) {
        mCurrentWeatherTempValue.setText(String.valueOf(temperature) + "°");
    }

    public void setCurrentWeatherDescription(String description) {
        mCurrentWeatherDescription.setText(description);
    }

    public void setComingDaysWeather(List<DailyWeather> weatherList) {
        // The loop caps the rows at seven: a list of 10 adds 7 rows, and a list of 3 adds 3. The
        // container is never cleared, so calling this again appends to the rows already shown.
        for (int i = 0; i < Math.min(weatherList.size(), 7); i++) {
            // The container is passed for layout parameters with attachToRoot false, and the row
            // is added explicitly below. The cast requires the layout's root to be a
            // DailyWeatherView.
            DailyWeatherView dayView = (DailyWeatherView) LayoutInflater.from(getContext()).inflate(R.layout.weather_day_detail_view, mComingDaysWeatherContainer, false);
            dayView.bind(weatherList.get(i));
            mComingDaysWeatherContainer.addView(dayView);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem aboutMenu = menu.findItem(R.id.about_app);
        // findItem returns null when the host menu has no such item, and in that case nothing is
        // hidden.
        if (aboutMenu != null) {
            aboutMenu.setVisible(false);
        }
    }
}
