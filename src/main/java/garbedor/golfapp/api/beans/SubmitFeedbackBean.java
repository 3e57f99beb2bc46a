package garbedor.golfapp.api.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the feedback upload: the visitor's e-mail and name (empty when sent anonymously), the
 * summary of the answers and the club it is for.
 */
public class SubmitFeedbackBean {
    @SerializedName("email")
    public String email;
    @SerializedName("feedback")
    public String feedback;
    @SerializedName("club_id")
    public String clubId;
    @SerializedName("name")
    public String name;

    /**
     * Parameter order is email, feedback, clubId, name, so adjacent String arguments are easy to
     * swap.
     */
    public SubmitFeedbackBean(String email, String feedback, String clubId, String name) {
        this.email = email;
        this.feedback = feedback;
        this.clubId = clubId;
        this.name = name;
    }
}
