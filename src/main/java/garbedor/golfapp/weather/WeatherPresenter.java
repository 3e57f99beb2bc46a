/*
 * Connects the weather screen to its data. retrieveWeather reads the stored club coordinates,
 * shows a loader and asks the model to fetch. The model then calls weatherRetrieved or
 * weatherRetrievalFailed, and each one updates the fragment and dismisses the loader. The
 * presenter creates and owns its model and holds the fragment it draws into.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.WeatherResponseResults;
import garbedor.golfapp.widget.LoaderFragment;

public class WeatherPresenter {
    private WeatherModel mModel;
    private WeatherFragment mView;

    public WeatherPresenter(WeatherFragment view) {
        mView = view;
        mModel = new WeatherModel(this);
    }

    public void retrieveWeather() {
        ClubInfo info = RealmHelper.loadElement(ClubInfo.class);
        // With no stored club, or no coordinates, no request is made and no loader is shown, so
        // the screen keeps its empty layout.
        if (info != null && info.realmGet$coords() != null) {
            LoaderFragment.show(mView);
            mModel.retrieveWeather(info.realmGet$coords().realmGet$lat(), info.realmGet$coords().realmGet$lng());
        }
    }

    public void weatherRetrieved(WeatherResponseResults results) {
        // The answer may arrive after the fragment has left the screen. These checks skip touching
        // its views in that case.
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            int currentWeatherIcon = Weather.readWeather(results.realmGet$currentWeather().realmGet$icon());
            mView.setCurrentWeatherIcon(currentWeatherIcon);
            // The current temperature arrives in Fahrenheit and is shown as a whole Celsius value.
            int currentTemperature = Utils.convertFahrenheitToCelsius(results.realmGet$currentWeather().realmGet$temp());
            mView.setCurrentTemperature(currentTemperature);
            mView.setCurrentWeatherDescription(results.realmGet$currentWeather().realmGet$summary());
            mView.setComingDaysWeather(results.realmGet$weekWeather().realmGet$weatherList());
            // The loader is dismissed only after every view has been filled.
            LoaderFragment.dismiss(mView);
        }
    }

    public void weatherRetrievalFailed() {
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            LoaderFragment.dismiss(mView);
        }
    }
}
