/*
 * Gson wrapper whose "results" key holds one weather results object.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {

    @SerializedName("results")
    public WeatherResponseResults result;

}
