/*
 * Gson target for an event list: results fills result and message fills errorMessage.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventResponse {

    @SerializedName("results")
    public List<Event> result;

    @SerializedName("message")
    public String errorMessage;
}
