package io.realm;

import java.util.Date;

/**
 * Accessors the proxy uses to read and write the fields of Event through the managed row.
 */
public interface EventRealmProxyInterface {
    /**
     * date is a Date; id is the only primitive field.
     */
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$categoryImageURL();
    public void realmSet$categoryImageURL(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
