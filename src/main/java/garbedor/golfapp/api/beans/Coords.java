/*
 * Holds a latitude and longitude pair that Gson reads from "lat" and "lng" and Realm stores. The
 * parcel code writes it as two doubles, lat first, and reads them back in the same order.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.CoordsRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Holds a lat and long position.
 */
@RealmClass
public class Coords implements Parcelable, RealmModel, CoordsRealmProxyInterface {
    /**
     * Primitive doubles default to 0.0, so a missing key yields 0 rather than null.
     */
    @SerializedName("lat") public double lat;
    @SerializedName("lng") public double lng;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds two doubles in all. For lat 51.5 and lng -0.12 it holds 51.5 then -0.12;
     * swapping the reads in the constructor would swap the axes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(realmGet$lat());
        dest.writeDouble(realmGet$lng());
    }

    public Coords() {
    }

    protected Coords(Parcel in) {
        this.realmSet$lat(in.readDouble());
        this.realmSet$lng(in.readDouble());
    }

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<Coords> CREATOR = new Parcelable.Creator<Coords>() {
        @Override
        public Coords createFromParcel(Parcel source) {
            return new Coords(source);
        }

        @Override
        public Coords[] newArray(int size) {
            return new Coords[size];
        }
    };

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }
}
