/*
 * Describes one marker of a hole: a label, an image URL and a colour name. Gson reads it, Realm
 * keeps it inside a Course's marker list, and it is parcelled as three strings in label, image,
 * colour order.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.CourseMarkerRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * An entry of {@link Course}, used in its realm list {@link Course#markerList}. A {@link io.realm.RealmModel} and {@link io.realm.annotations.RealmClass}.
 */
@RealmClass
public class CourseMarker implements Parcelable, RealmModel, CourseMarkerRealmProxyInterface {
    @SerializedName("label") public String label;
    @SerializedName("image") public String imageURL;
    /**
     * The JSON key "colour" maps to colorName. The value stays as the given text; no colour
     * parsing happens here.
     */
    @SerializedName("colour") public String colorName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Course writes markers with writeTypedList, which calls this method directly without a class
     * name, so these three strings are the marker's entire parcel form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$label());
        dest.writeString(realmGet$imageURL());
        dest.writeString(realmGet$colorName());
    }

    public CourseMarker() {
    }

    /**
     * Course's createTypedArrayList reaches this constructor through CREATOR. The reads must
     * follow writeToParcel's order exactly, or label, image and colour trade places.
     */
    protected CourseMarker(Parcel in) {
        this.realmSet$label(in.readString());
        this.realmSet$imageURL(in.readString());
        this.realmSet$colorName(in.readString());
    }

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<CourseMarker> CREATOR = new Parcelable.Creator<CourseMarker>() {
        @Override
        public CourseMarker createFromParcel(Parcel source) {
            return new CourseMarker(source);
        }

        @Override
        public CourseMarker[] newArray(int size) {
            return new CourseMarker[size];
        }
    };

    @Override
    public String realmGet$colorName() {
        return colorName;
    }

    @Override
    public String realmGet$imageURL() {
        return imageURL;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$colorName(String colorName) {
        this.colorName = colorName;
    }

    @Override
    public void realmSet$imageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }
}
