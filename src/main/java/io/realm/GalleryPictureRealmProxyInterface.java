package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of GalleryPicture through the managed row.
 */
public interface GalleryPictureRealmProxyInterface {
    /**
     * id and x are ints; imageUrl and title are strings.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$x();
    public void realmSet$x(int value);
}
