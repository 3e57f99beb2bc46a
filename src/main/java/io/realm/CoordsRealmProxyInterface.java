package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of Coords through the managed row.
 */
public interface CoordsRealmProxyInterface {
    /**
     * Both coordinates are doubles, so they can never be null.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
}
