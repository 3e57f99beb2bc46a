/*
 * Mediates the account screen between MyAccountFragment and MyAccountModel. It validates the form
 * before sending an update, fills the form when the model returns the session user, and closes the
 * loader on either update outcome. Logout clears the local session and push tags, then returns to
 * login.
 */
package garbedor.golfapp.myaccount;

import garbedor.golfapp.R;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.login.LoginActivity;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;
import android.util.Patterns;

import com.onesignal.OneSignal;

public class MyAccountPresenter {
    private MyAccountFragment mView;
    private MyAccountModel mModel;

    public MyAccountPresenter(MyAccountFragment fragment) {
        mView = fragment;
        mModel = new MyAccountModel(this);
    }

    public void viewCreated() {
        mModel.retrieveUser();
    }

    public void updateButtonPressed() {
        // The radio state becomes the account type string sent to the server.
        String type = mView.isMember() ? "Member" : "Visitor";
        String age = mView.getAge();
        String name = mView.getName();
        String email = mView.getEmail();
        String password = mView.getPassword();
        String passwordConfirmation = mView.getPasswordConfirmation();

        // Checks run in order and only the first failure is shown, so an empty name together with
        // a malformed email reports just the missing name.
        if (StringUtils.isNull(name)) {
            showAlertDialog(R.string.register_error_no_username);
        } else if (StringUtils.isNull(email)) {
            showAlertDialog(R.string.register_error_no_email);
        } else if (!checkEmailFormat(email)) {
            showAlertDialog(R.string.register_error_invalid_email);
        } else if ((StringUtils.isSet(password) || StringUtils.isSet(passwordConfirmation)) && !checkPasswordMatch(password, passwordConfirmation)) {
            showAlertDialog(R.string.register_error_password_mismatch);
        } else {
            // The loader stays up until infosUpdated or infosUpdateFailed dismisses it.
            LoaderFragment.show(mView);
            // Sex and handicap are sent as raw form text, with no parsing.
            mModel.updateInfos(mView.getEmail(), mView.getPassword(), mView.getPasswordConfirmation(), mView.getName(), mView.getSex(), type, age, mView.getHandicap());
        }
    }

    public void logoutButtonPressed() {
        // Logout clears the session user, deletes every stored User row and removes the push tags,
        // then opens LoginActivity and finishes the host activity.
        UserSession.setSessionUser(null);
        RealmHelper.deleteAll(User.class);

        OneSignal.deleteTag("age");
        OneSignal.deleteTag("type");
        OneSignal.deleteTag("gender");

        Intent i = new Intent(mView.getContext(), LoginActivity.class);
        mView.getContext().startActivity(i);
        mView.getActivity().finish();
    }

    public void userRetrieved(User user) {
        // The model can call back when the fragment is no longer attached; a null user, meaning no
        // session, leaves the form untouched.
        if (mView.isDetached() || mView.isRemoving() || !mView.isAdded() || user == null) {
            return;
        }

        mView.setName(!StringUtils.isNull(user.realmGet$name()) ? user.realmGet$name() : "");
        mView.setEmail(!StringUtils.isNull(user.realmGet$email()) ? user.realmGet$email() : "");
        mView.setSex(!StringUtils.isNull(user.realmGet$gender()) ? user.realmGet$gender() : "");
        mView.setAge(String.valueOf(user.realmGet$age()));
        mView.setHandicap(user.getHandicap());
        // The type comparison ignores case, and a missing type checks the visitor button.
        mView.setMember(!StringUtils.isNull(user.realmGet$type()) && user.realmGet$type().toLowerCase().equals("member"));
    }

    public void infosUpdated(User user) {
        // The updated user replaces the session user, but the form is not refreshed from it here.
        UserSession.setSessionUser(user);
        LoaderFragment.dismiss(mView);
    }

    public void infosUpdateFailed(String message) {
        LoaderFragment.dismiss(mView);
        // The loader is dismissed in every case, but the dialog is shown only while the fragment
        // is added, because it goes on the child fragment manager.
        if (mView.isAdded())
            AlertDialogHelper.getInstance(mView.getString(R.string.error), message).show(mView.getChildFragmentManager(), "");
    }

    private boolean checkEmailFormat(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean checkPasswordMatch(String password, String passwordConfirmation) {
        return password.equals(passwordConfirmation);
    }

    private void showAlertDialog(int textId) {
        // Validation dialogs are shown with an empty title.
        AlertDialogHelper.getInstance("", mView.getString(textId)).show(mView.getChildFragmentManager(), "");
    }
}
