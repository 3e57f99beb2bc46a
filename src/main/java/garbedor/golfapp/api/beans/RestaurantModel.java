/*
 * Plain holder for a restaurant name and phone number, with getters, setters and a display string.
 */
package garbedor.golfapp.api.beans;

public class RestaurantModel {
    private String restName;
    private String restPhoneNumber;

    public RestaurantModel(String restName, String restPhoneNumber) {
        this.restName = restName;
        this.restPhoneNumber = restPhoneNumber;
    }

    public String getRestName() {
        return restName;
    }

    public void setRestName(String restName) {
        this.restName = restName;
    }

    public String getRestPhoneNumber() {
        return restPhoneNumber;
    }

    public void setRestPhoneNumber(String restPhoneNumber) {
        this.restPhoneNumber = restPhoneNumber;
    }

    /**
     * An empty name drops the separator: name "" and number "123" give "123", while "Bar" and
     * "123" give "Bar - 123".
     */
    @Override
    public String toString() {
        if(restName.isEmpty()){
            return String.format("%1$s", restPhoneNumber);
        }
        return String.format("%1$s - %2$s", restName, restPhoneNumber);
    }
}
