/*
 * Field accessors for Course under Realm's realmGet$/realmSet$ naming, mixing plain values with
 * links to other Realm objects.
 */
package io.realm;

import garbedor.golfapp.api.beans.Coords;
import garbedor.golfapp.api.beans.CourseMarker;
import garbedor.golfapp.api.beans.MaleAndFemaleValue;
import java.util.Date;

/**
 * Accessors the proxy uses to read and write the fields of Course through the managed row.
 */
public interface CourseRealmProxyInterface {
    /**
     * courseId and id are separate ints; CourseInfo also has its own id and lists Course objects
     * under its holes field.
     */
    public int realmGet$courseId();
    public void realmSet$courseId(int value);
    public String realmGet$courseName();
    public void realmSet$courseName(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public Date realmGet$lastModifiedDate();
    public void realmSet$lastModifiedDate(Date value);
    /**
     * A list of CourseMarker objects, each with a colour name, an image URL and a label.
     */
    public RealmList<CourseMarker> realmGet$markerList();
    public void realmSet$markerList(RealmList<CourseMarker> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Par and strokeIndex each link a MaleAndFemaleValue, which holds separate male and female
     * ints.
     */
    public MaleAndFemaleValue realmGet$par();
    public void realmSet$par(MaleAndFemaleValue value);
    public Coords realmGet$position();
    public void realmSet$position(Coords value);
    public MaleAndFemaleValue realmGet$strokeIndex();
    public void realmSet$strokeIndex(MaleAndFemaleValue value);
    public String realmGet$tips();
    public void realmSet$tips(String value);
    public String realmGet$videoURL();
    public void realmSet$videoURL(String value);
}
