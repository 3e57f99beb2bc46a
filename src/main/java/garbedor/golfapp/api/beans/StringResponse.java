/*
 * Gson target for a generic reply that carries an integer status, a message and an error string.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

public class StringResponse {

    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("error")
    public String error;

}
