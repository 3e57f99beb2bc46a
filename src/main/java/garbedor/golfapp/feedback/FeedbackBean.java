/*
 * Plain mutable holder for one feedback form. It keeps int ratings and optional comment strings
 * for five sections (staff, course, facilities, food, overall), an anonymity flag, and four
 * section flags. Pages fill one instance per step, and FeedbackActivity copies the relevant
 * section into its own instance. Unset ratings read as 0, comments as null and flags as false,
 * which is how the activity's message shows sections that were never answered.
 */
package garbedor.golfapp.feedback;

public class FeedbackBean {

    /**
     * The staff section (arrival welcome, friendliness, communication, knowledge) is copied by the
     * activity at step 2.
     */
    private int arrivalWelcomeFeedback;
    private int staffFriendlyPoliteFeedback;
    private int staffCommunicationFeedback;
    private int staffKnowledgeFeedback;
    /**
     * Optional free text; null by default, and the activity omits it from the message when
     * StringUtils.isNull flags it.
     */
    private String staffAdditionalComments;
    /**
     * The course section ratings (tees, fairways, greens, bunkers) are copied at step 3.
     */
    private int teesFeedback;
    private int fairwaysFeedback;
    private int greensFeedback;
    private int bunkersFeedback;
    /**
     * Optional course comment, subject to the same omission rule as the other comment strings.
     */
    private String courseComments;
    /**
     * The facilities section ratings (cloakroom, cleanliness, club house, pro shop) are copied at
     * step 4; some of these names lack the Feedback suffix.
     */
    private int cloakroomChangingFeedback;
    private int generalCleanliness;
    private int clubHouse;
    private int proShop;
    /**
     * Optional facilities comment, copied together with the step-4 ratings.
     */
    private String facilitiesComments;
    /**
     * The food section ratings (presentation, quality, service, value for money) are copied at
     * step 5.
     */
    private int presentationFeedback;
    private int foodQualityFeedback;
    private int serviceFeedback;
    private int valueForMoneyFeedback;
    /**
     * Optional food comment, copied together with the step-5 ratings.
     */
    private String foodComments;
    /**
     * Read straight from the step-6 bean when the message is built, never from the activity's
     * accumulated instance.
     */
    private int meetOverAllExpectation;
    private int overAllFeedback;
    /**
     * Overall comment; the activity appends it from the step-6 bean only when StringUtils.isNull
     * does not flag it.
     */
    private String overAllComments;
    /**
     * When true, the submitted request carries empty email and name strings instead of the
     * logged-in user's details.
     */
    private boolean sendInfoAnonymous;
    /**
     * Per-section flags with is-prefixed fields; their setters drop the prefix
     * (setStaffFeedbackAdded), so bean-style tools see properties named staffFeedbackAdded and so
     * on.
     */
    private boolean isStaffFeedbackAdded;
    private boolean isTeesFeedbackAdded;
    private boolean isGeneralFeedbackAdded;
    private boolean isOverallFeedbackAdded;

    public int getArrivalWelcomeFeedback() {
        return arrivalWelcomeFeedback;
    }

    public void setArrivalWelcomeFeedback(int arrivalWelcomeFeedback) {
        this.arrivalWelcomeFeedback = arrivalWelcomeFeedback;
    }

    public int getStaffFriendlyPoliteFeedback() {
        return staffFriendlyPoliteFeedback;
    }

    public void setStaffFriendlyPoliteFeedback(int staffFriendlyPoliteFeedback) {
        this.staffFriendlyPoliteFeedback = staffFriendlyPoliteFeedback;
    }

    public int getTeesFeedback() {
        return teesFeedback;
    }

    public void setTeesFeedback(int teesFeedback) {
        this.teesFeedback = teesFeedback;
    }

    public int getFairwaysFeedback() {
        return fairwaysFeedback;
    }

    public void setFairwaysFeedback(int fairwaysFeedback) {
        this.fairwaysFeedback = fairwaysFeedback;
    }

    public int getGreensFeedback() {
        return greensFeedback;
    }

    public void setGreensFeedback(int greensFeedback) {
        this.greensFeedback = greensFeedback;
    }

    public int getBunkersFeedback() {
        return bunkersFeedback;
    }

    public void setBunkersFeedback(int bunkersFeedback) {
        this.bunkersFeedback = bunkersFeedback;
    }

    public int getCloakroomChangingFeedback() {
        return cloakroomChangingFeedback;
    }

    public void setCloakroomChangingFeedback(int cloakroomChangingFeedback) {
        this.cloakroomChangingFeedback = cloakroomChangingFeedback;
    }

    public int getPresentationFeedback() {
        return presentationFeedback;
    }

    public void setPresentationFeedback(int presentationFeedback) {
        this.presentationFeedback = presentationFeedback;
    }

    public int getFoodQualityFeedback() {
        return foodQualityFeedback;
    }

    public void setFoodQualityFeedback(int foodQualityFeedback) {
        this.foodQualityFeedback = foodQualityFeedback;
    }

    public int getServiceFeedback() {
        return serviceFeedback;
    }

    public void setServiceFeedback(int serviceFeedback) {
        this.serviceFeedback = serviceFeedback;
    }

    public int getValueForMoneyFeedback() {
        return valueForMoneyFeedback;
    }

    public void setValueForMoneyFeedback(int valueForMoneyFeedback) {
        this.valueForMoneyFeedback = valueForMoneyFeedback;
    }

    public int getOverAllFeedback() {
        return overAllFeedback;
    }

    public void setOverAllFeedback(int overAllFeedback) {
        this.overAllFeedback = overAllFeedback;
    }

    public String getStaffAdditionalComments() {
        return staffAdditionalComments;
    }

    public void setStaffAdditionalComments(String staffAdditionalComments) {
        this.staffAdditionalComments = staffAdditionalComments;
    }

    public String getCourseComments() {
        return courseComments;
    }

    public void setCourseComments(String courseComments) {
        this.courseComments = courseComments;
    }

    public String getFacilitiesComments() {
        return facilitiesComments;
    }

    public void setFacilitiesComments(String facilitiesComments) {
        this.facilitiesComments = facilitiesComments;
    }

    public String getFoodComments() {
        return foodComments;
    }

    public void setFoodComments(String foodComments) {
        this.foodComments = foodComments;
    }

    public String getOverAllComments() {
        return overAllComments;
    }

    public void setOverAllComments(String overAllComments) {
        this.overAllComments = overAllComments;
    }

    public int getGeneralCleanliness() {
        return generalCleanliness;
    }

    public void setGeneralCleanliness(int generalCleanliness) {
        this.generalCleanliness = generalCleanliness;
    }

    public int getClubHouse() {
        return clubHouse;
    }

    public void setClubHouse(int clubHouse) {
        this.clubHouse = clubHouse;
    }

    public int getProShop() {
        return proShop;
    }

    public void setProShop(int proShop) {
        this.proShop = proShop;
    }

    public int getStaffCommunicationFeedback() {
        return staffCommunicationFeedback;
    }

    public void setStaffCommunicationFeedback(int staffCommunicationFeedback) {
        this.staffCommunicationFeedback = staffCommunicationFeedback;
    }

    public int getStaffKnowledgeFeedback() {
        return staffKnowledgeFeedback;
    }

    public void setStaffKnowledgeFeedback(int staffKnowledgeFeedback) {
        this.staffKnowledgeFeedback = staffKnowledgeFeedback;
    }

    public int getMeetOverAllExpectation() {
        return meetOverAllExpectation;
    }

    public void setMeetOverAllExpectation(int meetOverAllExpectation) {
        this.meetOverAllExpectation = meetOverAllExpectation;
    }

    /**
     * Uses the boolean is-getter form, so the property reads as sendInfoAnonymous.
     */
    public boolean isSendInfoAnonymous() {
        return sendInfoAnonymous;
    }

    public void setSendInfoAnonymous(boolean sendInfoAnonymous) {
        this.sendInfoAnonymous = sendInfoAnonymous;
    }

    public boolean isStaffFeedbackAdded() {
        return isStaffFeedbackAdded;
    }

    public void setStaffFeedbackAdded(boolean staffFeedbackAdded) {
        isStaffFeedbackAdded = staffFeedbackAdded;
    }

    public boolean isTeesFeedbackAdded() {
        return isTeesFeedbackAdded;
    }

    public void setTeesFeedbackAdded(boolean teesFeedbackAdded) {
        isTeesFeedbackAdded = teesFeedbackAdded;
    }

    public boolean isGeneralFeedbackAdded() {
        return isGeneralFeedbackAdded;
    }

    public void setGeneralFeedbackAdded(boolean generalFeedbackAdded) {
        isGeneralFeedbackAdded = generalFeedbackAdded;
    }

    public boolean isOverallFeedbackAdded() {
        return isOverallFeedbackAdded;
    }

    public void setOverallFeedbackAdded(boolean overallFeedbackAdded) {
        isOverallFeedbackAdded = overallFeedbackAdded;
    }
}
