package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of FoodMenu through the managed row.
 */
public interface FoodMenuRealmProxyInterface {
    /**
     * price is stored as a String, not a number.
     */
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
