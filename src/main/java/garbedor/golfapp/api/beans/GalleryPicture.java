/*
 * Holds one gallery entry: id, image URL, title and the integer x. Gson decodes it, Realm can
 * store it, and it travels as a Parcelable. writeToParcel and the Parcel constructor handle the
 * four values in the same order.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.GalleryPictureRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class GalleryPicture implements Parcelable, RealmModel, GalleryPictureRealmProxyInterface {

    @SerializedName("id")
    public int id;
    /**
     * Filled from the JSON key image; only the address is held, not the image data.
     */
    @SerializedName("image")
    public String imageUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("x")
    public int x;

    public GalleryPicture() {
    }

    public static final Creator<GalleryPicture> CREATOR = new Creator<GalleryPicture>() {
        @Override
        public GalleryPicture createFromParcel(Parcel in) {
            return new GalleryPicture(in);
        }

        @Override
        public GalleryPicture[] newArray(int size) {
            return new GalleryPicture[size];
        }
    };

    /**
     * The order is int, string, string, int, and the Parcel constructor must read the same
     * sequence because a Parcel stores no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$imageUrl());
        dest.writeString(realmGet$title());
        dest.writeInt(realmGet$x());
    }

    /**
     * Mirrors writeToParcel; if the two strings were read in swapped order, title and imageUrl
     * would trade values without any error.
     */
    protected GalleryPicture(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$imageUrl(in.readString());
        realmSet$title(in.readString());
        realmSet$x(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$x() {
        return x;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$x(int x) {
        this.x = x;
    }
}
