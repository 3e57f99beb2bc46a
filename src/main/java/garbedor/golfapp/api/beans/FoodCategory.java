/*
 * Groups FoodMenu items under one category name; Gson decodes it, Realm can store it, and it
 * travels as a Parcelable. The menu list is parcelled as a typed list, so FoodMenu's own
 * writeToParcel writes each item and its CREATOR rebuilds it.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.FoodCategoryRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class FoodCategory implements Parcelable, RealmModel, FoodCategoryRealmProxyInterface {

    @SerializedName("category")
    public String category;
    /**
     * A RealmList, so Realm can store the one-to-many link to FoodMenu objects.
     */
    @SerializedName("menu")
    public RealmList<FoodMenu> menuList;

    public FoodCategory() {
    }

    public static final Creator<FoodCategory> CREATOR = new Creator<FoodCategory>() {
        @Override
        public FoodCategory createFromParcel(Parcel in) {
            return new FoodCategory(in);
        }

        @Override
        public FoodCategory[] newArray(int size) {
            return new FoodCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$category());
        dest.writeTypedList(realmGet$menuList());
    }

    /**
     * A fresh RealmList is set before it is filled because the typed list read from the Parcel is
     * a plain ArrayList; addAll copies its items into the RealmList field.
     */
    protected FoodCategory(Parcel in) {
        realmSet$category(in.readString());
        realmSet$menuList(new RealmList<FoodMenu>());
        realmGet$menuList().addAll(in.createTypedArrayList(FoodMenu.CREATOR));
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
    public RealmList<FoodMenu> realmGet$menuList() {
        return menuList;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$menuList(RealmList<FoodMenu> menuList) {
        this.menuList = menuList;
    }
}
