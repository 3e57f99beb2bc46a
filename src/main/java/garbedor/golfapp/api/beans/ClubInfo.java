/*
 * Holds the golf club's details as received in the content response, persists them in Realm and
 * passes them between Android components as a Parcelable. Gson fills the fields from their
 * serialized keys, including a nested Coords object. writeToParcel writes sixteen strings and then
 * the coordinates, and the Parcel constructor reads them back through the realmSet$ accessors in
 * the same sequence. Parcel order is not the declaration order: contact is declared first but
 * travels sixth, so any new field must be added at the same position in both methods.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.ClubInfoRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Model class to hold the information about the golf club. A {@link io.realm.RealmModel} and {@link io.realm.annotations.RealmClass}.
 */
@RealmClass
public class ClubInfo implements Parcelable, RealmModel, ClubInfoRealmProxyInterface {
    /**
     * Any key missing from the JSON leaves its string null, and null strings pass through the
     * parcel intact.
     */
    @SerializedName("contact") public String contact;
    @SerializedName("club") public String clubName;
    @SerializedName("address") public String address;
    @SerializedName("postcode") public String postcode;
    @SerializedName("telephone") public String telephone;
    @SerializedName("email") public String email;
    @SerializedName("social") public String social;
    /**
     * These snake-case field names match their JSON keys, unlike the camel-case restaurant fields
     * below.
     */
    @SerializedName("food_beverages") public String food_beverages;
    @SerializedName("promotion") public String promotion;
    @SerializedName("info") public String info;
    /**
     * Three fixed name and phone pairs instead of a list; each pair maps to the numbered JSON keys
     * restaurant_1 through restaurant_3.
     */
    @SerializedName("restaurant_1_name") public String restaurant1Name;
    @SerializedName("restaurant_1_phone_number") public String restaurant1PhoneNumber;
    @SerializedName("restaurant_2_name") public String restaurant2Name;
    @SerializedName("restaurant_2_phone_number") public String restaurant2PhoneNumber;
    @SerializedName("restaurant_3_name") public String restaurant3Name;
    @SerializedName("restaurant_3_phone_number") public String restaurant3PhoneNumber;
    /**
     * Gson deserializes this nested object into a Coords, and Realm stores it as a linked object.
     * It is null when the key is absent.
     */
    @SerializedName("coords") public Coords coords;

    /**
     * The content flags are 0 because nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the club fields in a fixed order that the Parcel constructor mirrors; the order of
     * keys in the JSON plays no part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$clubName());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$postcode());
        dest.writeString(realmGet$telephone());
        dest.writeString(realmGet$email());
        // contact is written here, after email, rather than first as declared; the constructor
        // reads it from the same sixth slot.
        dest.writeString(realmGet$contact());
        dest.writeString(realmGet$social());
        dest.writeString(realmGet$food_beverages());
        dest.writeString(realmGet$promotion());
        dest.writeString(realmGet$info());
        dest.writeString(realmGet$restaurant1Name());
        dest.writeString(realmGet$restaurant1PhoneNumber());
        dest.writeString(realmGet$restaurant2Name());
        dest.writeString(realmGet$restaurant2PhoneNumber());
        dest.writeString(realmGet$restaurant3Name());
        dest.writeString(realmGet$restaurant3PhoneNumber());
        // writeParcelable records the Coords class name before its two doubles, or writes a null
        // marker when coords is null. The reader then either recreates the object or gets null
        // back.
        dest.writeParcelable(realmGet$coords(), flags);
    }

    /**
     * No-argument constructor that Realm and Gson use to create empty instances.
     */
    public ClubInfo() {
    }

    /**
     * Reads the seventeen values in exactly the sequence writeToParcel used; a mismatch would put
     * each later value in the wrong field.
     */
    protected ClubInfo(Parcel in) {
        this.realmSet$clubName(in.readString());
        this.realmSet$address(in.readString());
        this.realmSet$postcode(in.readString());
        this.realmSet$telephone(in.readString());
        this.realmSet$email(in.readString());
        this.realmSet$contact(in.readString());
        this.realmSet$social(in.readString());
        this.realmSet$food_beverages(in.readString());
        this.realmSet$promotion(in.readString());
        this.realmSet$info(in.readString());
        this.realmSet$restaurant1Name(in.readString());
        this.realmSet$restaurant1PhoneNumber(in.readString());
        this.realmSet$restaurant2Name(in.readString());
        this.realmSet$restaurant2PhoneNumber(in.readString());
        this.realmSet$restaurant3Name(in.readString());
        this.realmSet$restaurant3PhoneNumber(in.readString());
        // The Coords class loader is passed so readParcelable can resolve the class name stored in
        // the parcel and find its CREATOR.
        this.realmSet$coords(in.readParcelable(Coords.class.getClassLoader()));
    }

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<ClubInfo> CREATOR = new Parcelable.Creator<ClubInfo>() {
        @Override
        public ClubInfo createFromParcel(Parcel source) {
            return new ClubInfo(source);
        }

        @Override
        public ClubInfo[] newArray(int size) {
            return new ClubInfo[size];
        }
    };

    /**
     * On an unmanaged instance each accessor returns or sets its field directly; a managed Realm
     * proxy overrides them to use the stored row instead.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$clubName() {
        return clubName;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public Coords realmGet$coords() {
        return coords;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$food_beverages() {
        return food_beverages;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$promotion() {
        return promotion;
    }

    @Override
    public String realmGet$restaurant1Name() {
        return restaurant1Name;
    }

    @Override
    public String realmGet$restaurant1PhoneNumber() {
        return restaurant1PhoneNumber;
    }

    @Override
    public String realmGet$restaurant2Name() {
        return restaurant2Name;
    }

    @Override
    public String realmGet$restaurant2PhoneNumber() {
        return restaurant2PhoneNumber;
    }

    @Override
    public String realmGet$restaurant3Name() {
        return restaurant3Name;
    }

    @Override
    public String realmGet$restaurant3PhoneNumber() {
        return restaurant3PhoneNumber;
    }

    @Override
    public String realmGet$social() {
        return social;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$clubName(String clubName) {
        this.clubName = clubName;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public void realmSet$coords(Coords coords) {
        this.coords = coords;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$food_beverages(String food_beverages) {
        this.food_beverages = food_beverages;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$promotion(String promotion) {
        this.promotion = promotion;
    }

    @Override
    public void realmSet$restaurant1Name(String restaurant1Name) {
        this.restaurant1Name = restaurant1Name;
    }

    @Override
    public void realmSet$restaurant1PhoneNumber(String restaurant1PhoneNumber) {
        this.restaurant1PhoneNumber = restaurant1PhoneNumber;
    }

    @Override
    public void realmSet$restaurant2Name(String restaurant2Name) {
        this.restaurant2Name = restaurant2Name;
    }

    @Override
    public void realmSet$restaurant2PhoneNumber(String restaurant2PhoneNumber) {
        this.restaurant2PhoneNumber = restaurant2PhoneNumber;
    }

    @Override
    public void realmSet$restaurant3Name(String restaurant3Name) {
        this.restaurant3Name = restaurant3Name;
    }

    @Override
    public void realmSet$restaurant3PhoneNumber(String restaurant3PhoneNumber) {
        this.restaurant3PhoneNumber = restaurant3PhoneNumber;
    }

    @Override
    public void realmSet$social(String social) {
        this.social = social;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }
}
