/*
 * Represents a user record in three roles: Gson fills the public fields from JSON, Realm stores it
 * through the RealmModel proxy interface, and Parcelable passes it between components. Code inside
 * the class reads and writes fields only through the realmGet$/realmSet$ pairs, which here just
 * read or assign the matching field. The handicap is kept as text but exposed as a whole number
 * through getHandicap and setHandicap. The Parcel constructor must read the nine fields in the
 * exact order writeToParcel writes them.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.UserRealmProxyInterface;
import io.realm.annotations.RealmClass;

@RealmClass
public class User implements Parcelable, RealmModel, UserRealmProxyInterface {

    @SerializedName("id")
    public int id;
    @SerializedName("api_token")
    public String apiToken;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("push_notifications")
    public boolean pushEnabled;
    @SerializedName("gender")
    public String gender;
    @SerializedName("age")
    public int age;
    @SerializedName("handicap")
    public String handicap;
    @SerializedName("type")
    public String type;

    public int getHandicap() {
        // Handicap is stored as text; null or empty yields 0, and a decimal such as "12.5" is
        // rounded to the nearest whole stroke, 13.
        return realmGet$handicap() != null && !realmGet$handicap().isEmpty() ? Math.round(Float.parseFloat(realmGet$handicap())) : 0;
    }

    /**
     * Stores the decimal text of the int, so 13 becomes "13". A fractional value such as "12.5",
     * once read and set back through here, is saved as "13".
     */
    public void setHandicap(int handicap) {
        this.realmSet$handicap(String.valueOf(handicap));
    }

    public boolean isMale() {
        // Only the exact spellings "male" and "Male" count, so "MALE" gives false. A null gender
        // throws NullPointerException because equals is called on it.
        return realmGet$gender().equals("male") || realmGet$gender().equals("Male");
    }

    public User() {
    }

    /**
     * Copies each of the nine fields from another User into this new instance through the
     * accessors. Strings are shared as references, which is harmless because they are immutable.
     */
    public User(User user) {
        this.realmSet$id(user.realmGet$id());
        this.realmSet$apiToken(user.realmGet$apiToken());
        this.realmSet$email(user.realmGet$email());
        this.realmSet$name(user.realmGet$name());
        this.realmSet$pushEnabled(user.realmGet$pushEnabled());
        this.realmSet$gender(user.realmGet$gender());
        this.realmSet$age(user.realmGet$age());
        this.realmSet$handicap(user.realmGet$handicap());
        this.realmSet$type(user.realmGet$type());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$apiToken());
        dest.writeString(this.realmGet$email());
        dest.writeString(this.realmGet$name());
        // Parcel has no boolean write here, so the flag travels as byte 1 or 0 and is read back as
        // true for any nonzero byte.
        dest.writeByte(this.realmGet$pushEnabled() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$gender());
        dest.writeInt(this.realmGet$age());
        dest.writeString(this.realmGet$handicap());
        dest.writeString(this.realmGet$type());
    }

    /**
     * Mirrors writeToParcel field by field: id, token, email, name, push flag, gender, age,
     * handicap, type. Adding a field means adding it at the same position on both sides.
     */
    protected User(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$apiToken(in.readString());
        this.realmSet$email(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$pushEnabled(in.readByte() != 0);
        this.realmSet$gender(in.readString());
        this.realmSet$age(in.readInt());
        this.realmSet$handicap(in.readString());
        this.realmSet$type(in.readString());
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessor pairs from here down implement the Realm proxy interface. Each one reads or
     * assigns its field directly.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$apiToken() {
        return apiToken;
    }

    @Override
    public void realmSet$apiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public boolean realmGet$pushEnabled() {
        return pushEnabled;
    }

    @Override
    public void realmSet$pushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$handicap() {
        return handicap;
    }

    @Override
    public void realmSet$handicap(String handicap) {
        this.handicap = handicap;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
