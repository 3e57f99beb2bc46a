/*
 * Gson wrapper whose "results" key holds a single User object, not a list.
 */
package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("results")
    public User result;

}
