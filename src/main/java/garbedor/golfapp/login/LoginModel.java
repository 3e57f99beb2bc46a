/*
 * Sends the login and password-reset requests through the injected CMSService and turns each
 * asynchronous result into a LoginPresenter callback. The constructor injects service through the
 * application's Dagger component, so that component must exist before a LoginModel is built.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.UserResponse;

import javax.inject.Inject;

public class LoginModel {
    private LoginPresenter mPresenter;

    @Inject
    CMSService service;

    public LoginModel(LoginPresenter mPresenter) {
        this.mPresenter = mPresenter;
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void login(String email,String password){
        service.login(email,password, new CMSService.APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                // Only the result user is passed on, and the presenter treats it as a successful
                // sign-in.
                mPresenter.loginSucceed(response.result);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                mPresenter.loginFailed(errorCode, message);
            }
        });
    }

    public void resetPassword(String email){
        service.resetPassword(email, new CMSService.APIResponse<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                // A reply without a message counts as a failed reset: the presenter then only
                // dismisses its loader and shows nothing.
                if(response.message != null)
                    mPresenter.passwordReseted(response.message);
                else
                    mPresenter.passwordResetFailed();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // The error code and message are dropped, so this takes the same path as a reply
                // with no message.
                mPresenter.passwordResetFailed();
            }
        });
    }
}
