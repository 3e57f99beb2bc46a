/*
 * Holds one event that Gson decodes, that Realm can store, and that Android components can pass as
 * a Parcelable. writeToParcel and the Parcel constructor exchange seven values in one order, with
 * the date flattened to milliseconds since the epoch so that it fits in a long.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.EventRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class Event implements Parcelable, RealmModel, EventRealmProxyInterface {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    /**
     * May be null; both parcel methods handle that case explicitly.
     */
    @SerializedName("date")
    public Date date;
    @SerializedName("description")
    public String description;
    @SerializedName("category")
    public String category;
    @SerializedName("category_image")
    public String categoryImageURL;
    @SerializedName("url")
    public String url;

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Reads go through the realmGet$ accessors so that a Realm-managed proxy supplies its stored
     * values; the order here must match the Parcel constructor value for value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        // -1 marks a missing date
        dest.writeLong(realmGet$date() != null ? realmGet$date().getTime() : -1);
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$category());
        dest.writeString(realmGet$categoryImageURL());
        dest.writeString(realmGet$url());
    }

    public Event() {
    }

    /**
     * Mirrors writeToParcel step for step: id, title, date, description, category,
     * categoryImageURL, url.
     */
    protected Event(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        // The long is read before the date is chosen: -1 restores null, and any other value
        // becomes a Date that many milliseconds after the epoch, so 0 gives the epoch itself and
        // 86400000 gives one day after it.
        long dateLong = in.readLong();
        realmSet$date(dateLong == -1 ? null : new Date(dateLong));
        realmSet$description(in.readString());
        realmSet$category(in.readString());
        realmSet$categoryImageURL(in.readString());
        realmSet$url(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$categoryImageURL() {
        return categoryImageURL;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$categoryImageURL(String categoryImageURL) {
        this.categoryImageURL = categoryImageURL;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
