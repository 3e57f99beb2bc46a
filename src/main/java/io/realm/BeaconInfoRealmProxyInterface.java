/*
 * Field accessors for BeaconInfo under Realm's realmGet$/realmSet$ naming; the test in this
 * document calls the setters directly on an unmanaged BeaconInfo before saving it.
 */
package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of BeaconInfo through the managed row.
 */
public interface BeaconInfoRealmProxyInterface {
    /**
     * Whether entering the beacon's region should raise a notification; the test sets it true for
     * one beacon and false for the other.
     */
    public boolean realmGet$display_notification();
    public void realmSet$display_notification(boolean value);
    /**
     * The Eddystone pair; the test fills these for the beacon that has no UUID.
     */
    public String realmGet$eddystone_instance_id();
    public void realmSet$eddystone_instance_id(String value);
    public String realmGet$eddystone_namespace();
    public void realmSet$eddystone_namespace(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$major();
    public void realmSet$major(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$minor();
    public void realmSet$minor(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
