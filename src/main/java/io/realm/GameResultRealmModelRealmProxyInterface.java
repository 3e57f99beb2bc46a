package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of GameResultRealmModel through the managed row.
 */
public interface GameResultRealmModelRealmProxyInterface {
    /**
     * date is kept as a long rather than a Date.
     */
    public int realmGet$courseId();
    public void realmSet$courseId(int value);
    public String realmGet$courseName();
    public void realmSet$courseName(String value);
    public long realmGet$date();
    public void realmSet$date(long value);
    /**
     * The player list and both score fields are stored as single strings.
     */
    public String realmGet$mPlayerList();
    public void realmSet$mPlayerList(String value);
    public String realmGet$scoreDetailString();
    public void realmSet$scoreDetailString(String value);
    public String realmGet$scoreList();
    public void realmSet$scoreList(String value);
    public int realmGet$scoringSystem();
    public void realmSet$scoringSystem(int value);
}
