package io.realm;

import garbedor.golfapp.api.beans.Course;

/**
 * Accessors the proxy uses to read and write the fields of CourseInfo through the managed row.
 */
public interface CourseInfoRealmProxyInterface {
    /**
     * The holes are Course objects held in a RealmList.
     */
    public RealmList<Course> realmGet$holes();
    public void realmSet$holes(RealmList<Course> value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$imageURL();
    public void realmSet$imageURL(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
