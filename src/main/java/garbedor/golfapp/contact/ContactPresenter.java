package garbedor.golfapp.contact;

import garbedor.golfapp.R;
import garbedor.golfapp.Utils;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.widget.LoaderFragment;

/**
 * Connects ContactFragment and ContactModel and starts the call and the e-mail.
 */
public class ContactPresenter {

    private ContactFragment mView;
    private ContactModel mModel;
    private ClubInfo mClubInfo;

    public ContactPresenter(ContactFragment view) {
        mView = view;
        mModel = new ContactModel(this);
    }

    public void retrieveClubInfo() {
        // The loader is dismissed only in clubInfoRetrieved.
        LoaderFragment.show(mView);
        mModel.retrieveClubInfo();
    }

    public void clubInfoRetrieved(ClubInfo clubInfo) {
        // Late results after the fragment has gone are dropped, leaving mClubInfo and the loader
        // unchanged.
        if (!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
            // Stored even when null, so the button handlers read the latest result.
            mClubInfo = clubInfo;
            if (clubInfo != null)
                mView.showContact(clubInfo);
            LoaderFragment.dismiss(mView);
        }
    }

    // The buttons show only once the club info holds their field, so mClubInfo is set here.
    public void callButtonClicked() {
        Utils.launchPhoneCall(mView.getContext(), mClubInfo.realmGet$telephone());
    }

    public void emailButtonClicked() {
        Utils.sendEmail(mView.getContext(), mClubInfo.realmGet$email(), mView.getString(R.string.app_name), "");
    }
}
