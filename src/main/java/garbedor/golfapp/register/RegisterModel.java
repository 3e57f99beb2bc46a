/*
 * Sends a registration request through the injected CMSService and reports the outcome to the
 * presenter that created it: the returned user on success, or the error code and message on
 * failure.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.UserResponse;

import javax.inject.Inject;

public class RegisterModel {

    @Inject
    CMSService service;

    private RegisterPresenter mPresenter;

    public RegisterModel(RegisterPresenter presenter){
        this.mPresenter = presenter;
        // Injection runs in the constructor, so service is already set when register is called.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public void register(String name, String email, String password, String type){
        // The service takes email first and name third, unlike this method's own parameter order.
        this.service.register(email, password, name, type, new CMSService.APIResponse<UserResponse>() {
            @Override
            public void onSuccess(UserResponse result) {
                mPresenter.registerSucceed(result.result);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                mPresenter.registerFailed(errorCode, message);
            }
        });
    }
}
