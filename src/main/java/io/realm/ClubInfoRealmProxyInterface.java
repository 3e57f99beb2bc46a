/*
 * Field accessors for ClubInfo under Realm's realmGet$/realmSet$ naming: string fields for the
 * club's contact and venue details, plus one Coords link.
 */
package io.realm;

import garbedor.golfapp.api.beans.Coords;

/**
 * Accessors the proxy uses to read and write the fields of ClubInfo through the managed row.
 */
public interface ClubInfoRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$clubName();
    public void realmSet$clubName(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    /**
     * The only field that is not a string: a link to a Coords object whose accessors give lat and
     * lng as doubles.
     */
    public Coords realmGet$coords();
    public void realmSet$coords(Coords value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$food_beverages();
    public void realmSet$food_beverages(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$postcode();
    public void realmSet$postcode(String value);
    public String realmGet$promotion();
    public void realmSet$promotion(String value);
    /**
     * Up to three restaurants, each as a separate name and phone-number pair rather than a list,
     * so a fourth would need new fields.
     */
    public String realmGet$restaurant1Name();
    public void realmSet$restaurant1Name(String value);
    public String realmGet$restaurant1PhoneNumber();
    public void realmSet$restaurant1PhoneNumber(String value);
    public String realmGet$restaurant2Name();
    public void realmSet$restaurant2Name(String value);
    public String realmGet$restaurant2PhoneNumber();
    public void realmSet$restaurant2PhoneNumber(String value);
    public String realmGet$restaurant3Name();
    public void realmSet$restaurant3Name(String value);
    public String realmGet$restaurant3PhoneNumber();
    public void realmSet$restaurant3PhoneNumber(String value);
    /**
     * Social is a single string; any structure inside it is left to the code that reads it.
     */
    public String realmGet$social();
    public void realmSet$social(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
}
