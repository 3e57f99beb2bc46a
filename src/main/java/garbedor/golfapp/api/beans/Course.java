/*
 * Represents one hole of a course as Gson reads it from a course response, persisted in Realm and
 * moved between components as a Parcelable. A hole carries nested par and stroke-index values, a
 * RealmList of CourseMarker entries and a Coords position, and each of these crosses the parcel
 * through its own CREATOR. writeToParcel and the Parcel constructor share one sequence: id, name,
 * par, strokeIndex, tips, videoURL, markers, position, courseName, courseId.
 */
package garbedor.golfapp.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.CourseRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Model class to hold the information about a hole in a golf club. A {@link io.realm.RealmModel} and {@link io.realm.annotations.RealmClass}, held as a part of {@link CourseInfo}.
 */
@RealmClass
public class Course implements Parcelable, RealmModel, CourseRealmProxyInterface {
    /**
     * Holds the JSON "id"; the "course_id" key goes to courseId below.
     */
    @SerializedName("id") public int id;
    /**
     * The "hole" key maps to name and "coords" maps to position, so these field names differ from
     * their JSON keys.
     */
    @SerializedName("hole") public String name;
    @SerializedName("par") public MaleAndFemaleValue par;
    @SerializedName("stroke_index") public MaleAndFemaleValue strokeIndex;
    @SerializedName("tips") public String tips;
    @SerializedName("video") public String videoURL;
    /**
     * Declared as a RealmList so Realm can persist the markers as linked CourseMarker objects.
     */
    @SerializedName("markers") public RealmList<CourseMarker> markerList;
    @SerializedName("coords") public Coords position;
    @SerializedName("last_modified") public Date lastModifiedDate;

    /**
     * These take the "course" and "course_id" keys of the owning course.
     */
    @SerializedName("course") public String courseName;
    @SerializedName("course_id") public int courseId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the contract the Parcel constructor reads back. par and strokeIndex both go
     * through writeParcelable, which prefixes the class name and accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeParcelable(realmGet$par(), flags);
        dest.writeParcelable(realmGet$strokeIndex(), flags);
        dest.writeString(realmGet$tips());
        dest.writeString(realmGet$videoURL());
        // writeTypedList writes the count and then each marker without its class name, so the
        // reader must supply CourseMarker.CREATOR.
        dest.writeTypedList(realmGet$markerList());
        dest.writeParcelable(realmGet$position(), flags);
        dest.writeString(realmGet$courseName());
        dest.writeInt(realmGet$courseId());
    }

    public Course() {
    }

    /**
     * Restores fields in the order writeToParcel wrote them. The MaleAndFemaleValue and Coords
     * class loaders let readParcelable resolve the class names stored in the parcel.
     */
    protected Course(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$name(in.readString());
        this.realmSet$par(in.readParcelable(MaleAndFemaleValue.class.getClassLoader()));
        this.realmSet$strokeIndex(in.readParcelable(MaleAndFemaleValue.class.getClassLoader()));
        this.realmSet$tips(in.readString());
        this.realmSet$videoURL(in.readString());
        // A fresh RealmList is created first, because the list read from the parcel is an
        // ArrayList and is copied into it; a course written without markers reads back null and
        // keeps the list empty.
        this.realmSet$markerList(new RealmList<CourseMarker>());
        List<CourseMarker> markers = in.createTypedArrayList(CourseMarker.CREATOR);
        if (markers != null)
            this.realmGet$markerList().addAll(markers);
        this.realmSet$position(in.readParcelable(Coords.class.getClassLoader()));
        this.realmSet$courseName(in.readString());
        this.realmSet$courseId(in.readInt());
    }

    /**
     * Parcel creator
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    /**
     * The accessors below are the Realm proxy interface.
     */
    @Override
    public int realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$courseName() {
        return courseName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Returns the list object itself; the Parcel constructor appends the parcelled markers to it
     * after setting a fresh one.
     */
    @Override
    public RealmList<CourseMarker> realmGet$markerList() {
        return markerList;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public MaleAndFemaleValue realmGet$par() {
        return par;
    }

    @Override
    public Coords realmGet$position() {
        return position;
    }

    @Override
    public MaleAndFemaleValue realmGet$strokeIndex() {
        return strokeIndex;
    }

    @Override
    public String realmGet$tips() {
        return tips;
    }

    @Override
    public String realmGet$videoURL() {
        return videoURL;
    }

    @Override
    public void realmSet$courseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public void realmSet$courseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Replacing the list drops the reference to the previous one. The Parcel constructor relies on
     * calling this before realmGet$markerList() so the append has a target.
     */
    @Override
    public void realmSet$markerList(RealmList<CourseMarker> markerList) {
        this.markerList = markerList;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$par(MaleAndFemaleValue par) {
        this.par = par;
    }

    @Override
    public void realmSet$position(Coords position) {
        this.position = position;
    }

    @Override
    public void realmSet$strokeIndex(MaleAndFemaleValue strokeIndex) {
        this.strokeIndex = strokeIndex;
    }

    @Override
    public void realmSet$tips(String tips) {
        this.tips = tips;
    }

    @Override
    public void realmSet$videoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
