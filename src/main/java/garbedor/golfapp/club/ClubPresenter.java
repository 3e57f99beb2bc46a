/*
 * Mediates between ClubFragment and ClubModel: retrieveClubInfo shows a loader and asks the model,
 * the model answers through clubInfoRetrieved, which fills the view and hides the loader, and the
 * button handler opens FeedbackActivity.
 */
package garbedor.golfapp.club;

import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.feedback.FeedbackActivity;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

/**
 * Connects ClubFragment and ClubModel and opens the feedback wizard.
 */
public class ClubPresenter {

    private ClubFragment mView;
    private ClubModel mModel;

    public ClubPresenter(ClubFragment view) {
        mView = view;
        mModel = new ClubModel(this);
    }

    public void retrieveClubInfo() {
        // Shown before the request is made, so the later dismiss has a loader to remove.
        LoaderFragment.show(mView);
        mModel.retrieveClubInfo();
    }

    public void clubInfoRetrieved(ClubInfo clubInfo) {
        // The answer can arrive after the fragment has left its activity; the views and the loader
        // are then left alone, so nothing is shown or dismissed.
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            // Offline with nothing stored, the screen stays empty.
            if (clubInfo != null)
                mView.showClubInfo(clubInfo);
            LoaderFragment.dismiss(mView);
        }
    }

    public void feedbackButtonClicked() {
        mView.startActivity(new Intent(mView.getContext(), FeedbackActivity.class));
    }
}
