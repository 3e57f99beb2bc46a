package io.realm;

/**
 * Accessors the proxy uses to read and write the fields of DailyWeather through the managed row.
 */
public interface DailyWeatherRealmProxyInterface {
    /**
     * The temperatures are doubles and time is a long, so none of them can be null.
     */
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public double realmGet$maxTemp();
    public void realmSet$maxTemp(double value);
    public double realmGet$minTemp();
    public void realmSet$minTemp(double value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public double realmGet$temp();
    public void realmSet$temp(double value);
    public long realmGet$time();
    public void realmSet$time(long value);
}
