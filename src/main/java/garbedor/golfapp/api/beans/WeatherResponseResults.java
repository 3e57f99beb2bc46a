/*
 * Groups current conditions, parsed from "currently", with the multi-day forecast, parsed from
 * "daily". The grouped object can be stored in Realm and passed between components as a
 * Parcelable. Both parts are themselves Parcelables and are nested with writeParcelable. The
 * Parcel constructor must read them back in the same order, current first and week second.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.WeatherResponseResultsRealmProxyInterface;
import io.realm.annotations.RealmClass;

@RealmClass
public class WeatherResponseResults implements Parcelable, RealmModel, WeatherResponseResultsRealmProxyInterface {

    @SerializedName("currently")
    public DailyWeather currentWeather;
    @SerializedName("daily")
    public WeekWeather weekWeather;

    public WeatherResponseResults() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name ahead of the data, and writes a null
        // marker when the field is null. A missing part therefore reads back as null instead of
        // breaking the stream.
        dest.writeParcelable(this.realmGet$currentWeather(), flags);
        dest.writeParcelable(this.realmGet$weekWeather(), flags);
    }

    protected WeatherResponseResults(Parcel in) {
        // The class loader lets the Parcel resolve the stored class name to DailyWeather and its
        // CREATOR. Without it, lookup falls back to a default loader that may not see app classes.
        this.realmSet$currentWeather(in.readParcelable(DailyWeather.class.getClassLoader()));
        this.realmSet$weekWeather(in.readParcelable(WeekWeather.class.getClassLoader()));
    }

    public static final Creator<WeatherResponseResults> CREATOR = new Creator<WeatherResponseResults>() {
        @Override
        public WeatherResponseResults createFromParcel(Parcel source) {
            return new WeatherResponseResults(source);
        }

        @Override
        public WeatherResponseResults[] newArray(int size) {
            return new WeatherResponseResults[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors implement the Realm proxy interface and simply read or assign the two
     * fields.
     */
    @Override
    public DailyWeather realmGet$currentWeather() {
        return currentWeather;
    }

    @Override
    public void realmSet$currentWeather(DailyWeather currentWeather) {
        this.currentWeather = currentWeather;
    }

    @Override
    public WeekWeather realmGet$weekWeather() {
        return weekWeather;
    }

    @Override
    public void realmSet$weekWeather(WeekWeather weekWeather) {
        this.weekWeather = weekWeather;
    }
}
