/*
 * Field accessors for User under Realm's realmGet$/realmSet$ naming; SplashModel loads a stored
 * User and the presenter puts it into the session.
 */
package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of User through the managed row.
 */
public interface UserRealmProxyInterface {
    public int realmGet$age();
    public void realmSet$age(int value);
    /**
     * The token is a field of the stored user, so a User read back after a restart carries it.
     */
    public String realmGet$apiToken();
    public void realmSet$apiToken(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * Handicap is kept as a string, not a number.
     */
    public String realmGet$handicap();
    public void realmSet$handicap(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$pushEnabled();
    public void realmSet$pushEnabled(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
