package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of MaleAndFemaleValue through the managed row.
 */
public interface MaleAndFemaleValueRealmProxyInterface {
    /**
     * Both values are ints, one for each gender.
     */
    public int realmGet$female();
    public void realmSet$female(int value);
    public int realmGet$male();
    public void realmSet$male(int value);
}
