/*
 * Supplies data for the account presenter. It reads the cached session user, sends profile updates
 * through the injected CMSService, and reports each result back to the presenter through its
 * callback methods.
 */
package garbedor.golfapp.myaccount;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.api.beans.UserResponse;

import javax.inject.Inject;

public class MyAccountModel {
    @Inject CMSService service;

    private MyAccountPresenter mPresenter;

    public MyAccountModel(MyAccountPresenter presenter) {
        mPresenter = presenter;

        // service stays null until this injection, so it must run before updateInfos is called.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void retrieveUser() {
        // The session user is read synchronously, so userRetrieved runs while viewCreated is still
        // on the stack.
        User user = UserSession.getSession();
        mPresenter.userRetrieved(user);
    }

    public void updateInfos(String email, String password, String passwordConfirmation, String name, String sex, String type, String age, String handicap) {
        // Exactly one of the two callbacks below delivers the result later, possibly after the
        // fragment has left the screen.
        service.updateInfos(email, password, passwordConfirmation, name, sex, type, age, handicap, new CMSService.APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // The response's result is the updated user, which the presenter stores as the new
                // session user.
                mPresenter.infosUpdated(response.result);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // The error code is dropped; the presenter shows the message.
                mPresenter.infosUpdateFailed(errorMessage);
            }
        });
    }
}
