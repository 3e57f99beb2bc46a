/*
 * Requests the weather for a latitude and longitude through the injected service and reports
 * success or failure back to the presenter that created it.
 */
package garbedor.golfapp.weather;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.WeatherResponse;

import javax.inject.Inject;

public class WeatherModel {
    @Inject
    CMSService service;

    private WeatherPresenter mPresenter;

    public WeatherModel(WeatherPresenter presenter) {
        mPresenter = presenter;
        // This fills service and must happen before retrieveWeather, which dereferences it.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveWeather(double lat, double lon) {
        // The coordinates are joined with a comma, so 48.5 and -1.25 become "48.5,-1.25".
        String latLonString = String.valueOf(lat) + "," + String.valueOf(lon);
        service.getWeather(latLonString, new CMSService.APIResponse<WeatherResponse>() {
            @Override
            public void onSuccess(WeatherResponse response) {
                mPresenter.weatherRetrieved(response.result);
            }

            @Override
            public void onFailed(int responseCode, String message) {
                // The response code and message are dropped here, so the presenter only learns
                // that the request failed.
                mPresenter.weatherRetrievalFailed();
            }
        });
    }
}
