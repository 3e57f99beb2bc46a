/*
 * Connects FeedbackActivity to FeedbackModel. It shows a loader, submits the feedback with the
 * club_id string resource, and on either callback dismisses the loader. It then moves the activity
 * to the thank-you page or shows the error.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.R;
import garbedor.golfapp.widget.LoaderFragment;

public class FeedbackPresenter {

    private FeedbackActivity mView;
    private FeedbackModel mModel;

    public FeedbackPresenter(FeedbackActivity mView) {
        this.mView = mView;
        mModel = new FeedbackModel(this);
    }

    public void submitFeedback(boolean isSendAnonymous, String feedback) {
        LoaderFragment.show(mView);
        mModel.submitFeedbackApi(isSendAnonymous, feedback, mView.getString(R.string.club_id));
    }

    public void onFailure(String error) {
        LoaderFragment.dismiss(mView);
        mView.onFeedbackFailed(error);
    }

    public void onSuccess() {
        LoaderFragment.dismiss(mView);
        mView.updatePager();
    }
}
