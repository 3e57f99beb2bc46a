/*
 * Wraps the forecast's "data" array of daily entries in a RealmList so Realm can persist it.
 * Parceling writes the list as typed DailyWeather entries and rebuilds it through DailyWeather's
 * CREATOR.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.WeekWeatherRealmProxyInterface;
import io.realm.annotations.RealmClass;

@RealmClass
public class WeekWeather implements Parcelable, RealmModel, WeekWeatherRealmProxyInterface {

    @SerializedName("data")
    public RealmList<DailyWeather> weatherList;

    public WeekWeather() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.realmGet$weatherList());
    }

    protected WeekWeather(Parcel in) {
        // createTypedArrayList returns a plain ArrayList, which cannot be assigned to the
        // RealmList field. The constructor therefore makes an empty RealmList first and copies the
        // parceled entries into it.
        this.realmSet$weatherList(new RealmList<DailyWeather>());
        this.realmGet$weatherList().addAll(in.createTypedArrayList(DailyWeather.CREATOR));
    }

    public static final Creator<WeekWeather> CREATOR = new Creator<WeekWeather>() {
        @Override
        public WeekWeather createFromParcel(Parcel source) {
            return new WeekWeather(source);
        }

        @Override
        public WeekWeather[] newArray(int size) {
            return new WeekWeather[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Raw RealmList types satisfy the generated proxy interface, so element types are unchecked
     * through these accessors.
     */
    @Override
    public RealmList realmGet$weatherList() {
        return weatherList;
    }

    @Override
    public void realmSet$weatherList(RealmList weatherList) {
        this.weatherList = weatherList;
    }
}
