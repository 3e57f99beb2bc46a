/*
 * Holds one day of weather that Gson decodes from JSON keys such as temperature and
 * temperatureMin, that Realm can store, and that Android components can pass as a Parcelable.
 * writeToParcel and the Parcel constructor move the six values through the realmGet$ and realmSet$
 * accessors in one fixed order: time, icon, temp, minTemp, maxTemp, summary.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.DailyWeatherRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class DailyWeather implements Parcelable, RealmModel, DailyWeatherRealmProxyInterface {

    @SerializedName("time")
    public long time;
    @SerializedName("icon")
    public String icon;
    @SerializedName("temperature")
    public double temp;
    @SerializedName("temperatureMin")
    public double minTemp;
    @SerializedName("temperatureMax")
    public double maxTemp;
    @SerializedName("summary")
    public String summary;

    /**
     * Android calls createFromParcel to rebuild an object from a Parcel, and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DailyWeather> CREATOR = new Creator<DailyWeather>() {
        @Override
        public DailyWeather createFromParcel(Parcel in) {
            return new DailyWeather(in);
        }

        @Override
        public DailyWeather[] newArray(int size) {
            return new DailyWeather[size];
        }
    };

    public DailyWeather() {
    }

    /**
     * Values come through the realmGet$ accessors instead of the fields, so a Realm-managed proxy
     * that overrides them supplies its stored data; the write order must stay identical to the
     * read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(realmGet$time());
        dest.writeString(realmGet$icon());
        dest.writeDouble(realmGet$temp());
        dest.writeDouble(realmGet$minTemp());
        dest.writeDouble(realmGet$maxTemp());
        dest.writeString(realmGet$summary());
    }

    /**
     * Reads in exactly the order writeToParcel writes, because a Parcel carries no field names;
     * adding, removing or reordering a value on only one side shifts every later read.
     */
    protected DailyWeather(Parcel in) {
        realmSet$time(in.readLong());
        realmSet$icon(in.readString());
        realmSet$temp(in.readDouble());
        realmSet$minTemp(in.readDouble());
        realmSet$maxTemp(in.readDouble());
        realmSet$summary(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public double realmGet$maxTemp() {
        return maxTemp;
    }

    @Override
    public double realmGet$minTemp() {
        return minTemp;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public double realmGet$temp() {
        return temp;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$maxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    @Override
    public void realmSet$minTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$temp(double temp) {
        this.temp = temp;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }
}
