/*
 * Holds one menu item with id, title, description and price; Gson decodes it, Realm can store it,
 * and it is parcelled as an element of FoodCategory's menu list. Parcel writing and reading must
 * keep the same order: id, title, description, price.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.FoodMenuRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class FoodMenu implements Parcelable, RealmModel, FoodMenuRealmProxyInterface {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Kept as a String, so the price is stored as text and no number parsing or rounding happens
     * here.
     */
    @SerializedName("price")
    public String price;

    public FoodMenu() {
    }

    public static final Creator<FoodMenu> CREATOR = new Creator<FoodMenu>() {
        @Override
        public FoodMenu createFromParcel(Parcel in) {
            return new FoodMenu(in);
        }

        @Override
        public FoodMenu[] newArray(int size) {
            return new FoodMenu[size];
        }
    };

    /**
     * Written through the realmGet$ accessors, so a Realm-managed proxy that overrides them can
     * supply its stored values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$price());
    }

    /**
     * Three strings in a row follow the int, so swapping two reads here would not fail; it would
     * silently put, say, the price into the title.
     */
    protected FoodMenu(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$description(in.readString());
        realmSet$price(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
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
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$title() {
        return title;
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
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
