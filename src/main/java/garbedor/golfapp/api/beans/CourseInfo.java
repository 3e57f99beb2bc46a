/*
 * Groups a course's id, name and image URL with its holes as Course objects, stored in Realm and
 * parcelled by writing the scalars and then the whole list. Gson reads "id", "course name" (a key
 * containing a space) and "image". holes carries no serialized name, so under Gson's default
 * naming it is matched to a "holes" key.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.CourseInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Model class to hold the information about the course together with its holes.
 */
@RealmClass
public class CourseInfo implements RealmModel, Parcelable, CourseInfoRealmProxyInterface {
    @SerializedName("id") public int id;
    @SerializedName("course name") public String name;
    @SerializedName("image") public String imageURL;
    public RealmList<Course> holes;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$imageURL());
        // writeList writes each Course through writeValue, including its class name, so the reader
        // can rebuild the right type.
        dest.writeList(realmGet$holes());
    }

    public CourseInfo() {
    }

    protected CourseInfo(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$name(in.readString());
        this.realmSet$imageURL(in.readString());
        // The empty RealmList must exist before readList, which appends into the list it is given
        // instead of returning a new one.
        this.realmSet$holes(new RealmList<Course>());
        // The CourseInfo class loader resolves the Course class name stored with each element.
        in.readList(realmGet$holes(), CourseInfo.class.getClassLoader());
    }

    /**
     * Parcel creator
     */
    public static final Creator<CourseInfo> CREATOR = new Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel source) {
            return new CourseInfo(source);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            return new CourseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RealmList realmGet$holes() {
        return holes;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageURL() {
        return imageURL;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$holes(RealmList holes) {
        this.holes = holes;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
