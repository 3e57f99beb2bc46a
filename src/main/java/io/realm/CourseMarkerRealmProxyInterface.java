package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of CourseMarker through the managed row.
 */
public interface CourseMarkerRealmProxyInterface {
    /**
     * All three fields are strings and may be null.
     */
    public String realmGet$colorName();
    public void realmSet$colorName(String value);
    public String realmGet$imageURL();
    public void realmSet$imageURL(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
}
