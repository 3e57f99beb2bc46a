/*
 * Holds one promotion with an id, title, category, two image URLs, description, contact email,
 * telephone and a url. Gson decodes it, Realm can store it, and it travels as a Parcelable.
 * writeToParcel writes nine values through the realmGet$ accessors, and the Parcel constructor
 * reads them back in the same order through the realmSet$ accessors.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.PromotionRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class Promotion implements Parcelable, RealmModel, PromotionRealmProxyInterface {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("category")
    public String category;
    /**
     * Filled from category_image; imageUrl below comes from the separate key image.
     */
    @SerializedName("category_image")
    public String categoryImageUrl;
    @SerializedName("image")
    public String imageUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("email")
    public String email;
    /**
     * Held as a String, so any formatting characters from the JSON stay as they are.
     */
    @SerializedName("telephone")
    public String telephone;
    /**
     * Filled from the JSON key url and kept apart from both image URL fields.
     */
    @SerializedName("url")
    public String url;

    public Promotion() {
    }

    /**
     * Android calls createFromParcel to rebuild a Promotion passed through a Parcel, and newArray
     * to size arrays of them.
     */
    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    /**
     * One int, then eight strings, in this order; values come from the realmGet$ accessors so that
     * a Realm-managed proxy supplies its stored data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$category());
        dest.writeString(realmGet$categoryImageUrl());
        dest.writeString(realmGet$imageUrl());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$telephone());
        dest.writeString(realmGet$url());
    }

    /**
     * Must read in exactly the order writeToParcel writes. All eight values after id are strings,
     * so a misordered read does not throw; it shifts text into the wrong fields, for example
     * putting the email into description.
     */
    protected Promotion(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$category(in.readString());
        realmSet$categoryImageUrl(in.readString());
        realmSet$imageUrl(in.readString());
        realmSet$description(in.readString());
        realmSet$email(in.readString());
        realmSet$telephone(in.readString());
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
    public String realmGet$categoryImageUrl() {
        return categoryImageUrl;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$email() {
        return email;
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
    public String realmGet$telephone() {
        return telephone;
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
    public void realmSet$categoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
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
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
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
