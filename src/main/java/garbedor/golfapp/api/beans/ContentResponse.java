package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the club info response.
 */
public class ContentResponse {
    /**
     * Unlike the other wrappers, results here is a single object and not a list.
     */
    @SerializedName("results") public ClubInfo infos;
}
