/*
 * Sends the formatted feedback text to the CMS service for one club, and reports the outcome to
 * the owning FeedbackPresenter through onSuccess or onFailure. The service field is filled by the
 * application's Dagger component in the constructor, so it must be built before any submit.
 */
package garbedor.golfapp.feedback;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.SubmitFeedbackBean;
import garbedor.golfapp.api.beans.User;

import javax.inject.Inject;

public class FeedbackModel {

    @Inject
    CMSService service;
    private FeedbackPresenter mPresenter;

    public FeedbackModel(FeedbackPresenter presenter) {
        this.mPresenter = presenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void submitFeedbackApi(boolean isSendAnonymous, String feedback, String clubId) {

        User user = UserSession.getSession();
        // With no session nothing is sent, and the failure callback lets the presenter dismiss its
        // loader and tell the user.
        if (user != null) {
            // For anonymous sends, the email and name become empty strings while the feedback text
            // and club id are kept.
            SubmitFeedbackBean model = new SubmitFeedbackBean(isSendAnonymous ? "" : user.realmGet$email(), feedback, clubId, isSendAnonymous ? "" : user.realmGet$name());

            // The result arrives through the APIResponse callback, and the presenter dismisses its
            // loader in either branch.
            service.uploadFeedback(model, new CMSService.APIResponse<StringResponse>() {
                @Override
                public void onSuccess(StringResponse response) {
                    mPresenter.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    mPresenter.onFailure(errorMessage);
                }
            });
        } else {
            mPresenter.onFailure("Please log in again to send your feedback.");
        }
    }
}
