/*
 * Callbacks FeedbackActivity implements for step navigation and Exit visibility.
 */
package garbedor.golfapp.feedback;

public interface iFeedbackButtonClick {
    public void onFeedbackNextButtonClick(int step, FeedbackBean bean);

    public void manageExitVisibility(int visibility);
}
