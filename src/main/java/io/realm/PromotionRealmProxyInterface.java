/*
 * Field accessors for Promotion under Realm's realmGet$/realmSet$ naming; apart from the int id
 * every field is a string, links and contact details included.
 */
package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of Promotion through the managed row.
 */
public interface PromotionRealmProxyInterface {
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * Spelled categoryImageUrl here, while Event's accessor is categoryImageURL.
     */
    public String realmGet$categoryImageUrl();
    public void realmSet$categoryImageUrl(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
