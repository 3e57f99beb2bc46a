/*
 * Declares a getter and a setter for a RealmList of DailyWeather entries.
 */
package io.realm;

import garbedor.golfapp.api.beans.DailyWeather;

public interface WeekWeatherRealmProxyInterface {
    public RealmList<DailyWeather> realmGet$weatherList();
    public void realmSet$weatherList(RealmList<DailyWeather> value);
}
