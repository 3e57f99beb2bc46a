/*
 * Carries one beacon record from the beacon endpoint's JSON through Gson, stores it as a Realm
 * model, and lets it cross Android components as a Parcelable. Gson fills the public fields by
 * their serialized keys. The parcel code reads and writes through the realmGet$/realmSet$
 * accessors rather than the fields, so a managed Realm proxy, which overrides those accessors,
 * supplies its stored values. writeToParcel and the Parcel constructor must handle the ten fields
 * in the same order and with the same types.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.BeaconInfoRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Model class to hold information about the beacons defined in the endpoint as well as information to be shown and interpreted by the app.
 */
@RealmClass
public class BeaconInfo implements Parcelable, RealmModel, BeaconInfoRealmProxyInterface {
    /**
     * These strings stay null when their key is absent from the JSON, and writeString/readString
     * carry a null through the parcel unchanged.
     */
    @SerializedName("minor") public String minor;
    @SerializedName("major") public String major;
    @SerializedName("uuid") public String uuid;
    @SerializedName("url") public String url;
    @SerializedName("title") public String title;
    @SerializedName("message") public String message;
    @SerializedName("eddystone_namespace") public String eddystone_namespace;
    @SerializedName("eddystone_instance_id") public String eddystone_instance_id;
    /**
     * The primitives default to 0 and false when the JSON omits their key.
     */
    @SerializedName("id") public int id;
    @SerializedName("display_notification") public boolean display_notification;


    /**
     * The parcel holds no file descriptors, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: eight strings, then an int, then one byte. For example,
     * id 7 with display_notification true ends the parcel as int 7 followed by byte 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$minor());
        dest.writeString(realmGet$major());
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$url());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$message());
        dest.writeString(realmGet$eddystone_namespace());
        dest.writeString(realmGet$eddystone_instance_id());
        dest.writeInt(realmGet$id());
        // Parcel has no boolean writer here, so true is written as byte 1 and false as byte 0; the
        // constructor reads any nonzero byte as true.
        dest.writeByte(realmGet$display_notification() ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor that Realm and Gson use to create instances; every field starts at
     * its default.
     */
    public BeaconInfo() {
    }

    /**
     * Rebuilds a beacon by reading values in exactly the order writeToParcel wrote them; reading
     * one out of place shifts every later value into the wrong field.
     */
    protected BeaconInfo(Parcel in) {
        this.realmSet$minor(in.readString());
        this.realmSet$major(in.readString());
        this.realmSet$uuid(in.readString());
        this.realmSet$url(in.readString());
        this.realmSet$title(in.readString());
        this.realmSet$message(in.readString());
        this.realmSet$eddystone_namespace(in.readString());
        this.realmSet$eddystone_instance_id(in.readString());
        this.realmSet$id(in.readInt());
        this.realmSet$display_notification(in.readByte() != 0);
    }

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<BeaconInfo> CREATOR = new Parcelable.Creator<BeaconInfo>() {
        @Override
        public BeaconInfo createFromParcel(Parcel source) {
            return new BeaconInfo(source);
        }

        @Override
        public BeaconInfo[] newArray(int size) {
            return new BeaconInfo[size];
        }
    };

    /**
     * On a plain object these accessors just return or assign the field, while a managed Realm
     * proxy overrides them with database access.
     */
    @Override
    public boolean realmGet$display_notification() {
        return display_notification;
    }

    @Override
    public String realmGet$eddystone_instance_id() {
        return eddystone_instance_id;
    }

    @Override
    public String realmGet$eddystone_namespace() {
        return eddystone_namespace;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$major() {
        return major;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$minor() {
        return minor;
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
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$display_notification(boolean display_notification) {
        this.display_notification = display_notification;
    }

    @Override
    public void realmSet$eddystone_instance_id(String eddystone_instance_id) {
        this.eddystone_instance_id = eddystone_instance_id;
    }

    @Override
    public void realmSet$eddystone_namespace(String eddystone_namespace) {
        this.eddystone_namespace = eddystone_namespace;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$major(String major) {
        this.major = major;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$minor(String minor) {
        this.minor = minor;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
