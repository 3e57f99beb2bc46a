package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for a course list response.
 */
public class CourseResponse {
    /**
     * Filled from results and left null when the key is missing.
     */
    @SerializedName("results") public List<Course> result;
    /**
     * Mapped from the message key.
     */
    @SerializedName("message") public String errorMessage;
}
