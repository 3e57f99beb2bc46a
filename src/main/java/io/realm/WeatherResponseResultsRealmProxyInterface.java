package io.realm;

import garbedor.golfapp.api.beans.DailyWeather;
import garbedor.golfapp.api.beans.WeekWeather;

/**
 * Accessors the proxy uses to read and write the fields of WeatherResponseResults through the managed row.
 */
public interface WeatherResponseResultsRealmProxyInterface {
    /**
     * Both fields are linked objects, stored as their own rows.
     */
    public DailyWeather realmGet$currentWeather();
    public void realmSet$currentWeather(DailyWeather value);
    public WeekWeather realmGet$weekWeather();
    public void realmSet$weekWeather(WeekWeather value);
}
