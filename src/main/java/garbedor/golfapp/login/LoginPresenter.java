/*
 * Drives the login flow between LoginActivity and LoginModel. The view's click handlers check
 * input, show the loader and start requests. The model calls back into loginSucceed, loginFailed,
 * passwordReseted or passwordResetFailed, and the failure and reset callbacks each dismiss the
 * loader. Building a presenter also starts CacheInitializer.initCache. A successful login stores
 * the user in UserSession, sends OneSignal tags, waits for the events cache, then starts
 * MainActivity and finishes the login screen.
 */
package garbedor.golfapp.login;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.register.RegisterActivity;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.InputDialog;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

import com.onesignal.OneSignal;

public class LoginPresenter {
    private LoginModel mModel;
    private LoginActivity mView;

    public LoginPresenter(LoginActivity activity){
        this.mView = activity;
        // The model is created after mView is set, because LoginModel keeps this presenter for its
        // callbacks.
        this.mModel = new LoginModel(this);
        // do cache here
        new CacheInitializer().initCache(mView.getApplication(), new CacheInitializer.CacheInitializerListener(){


            @Override
            public void cacheComplete() {

            }
        });
    }



    public void forgotPasswordLinkClicked(){
        // The typed email goes straight to resetPassword, and the loader stays visible until
        // passwordReseted or passwordResetFailed dismisses it.
        InputDialog.getInstance(mView.getString(R.string.forgot_password),
                mView.getString(R.string.forgot_password_message),
                new InputDialog.InputTypedListener() {
                    @Override
                    public void inputTyped(String email) {
                        LoaderFragment.show(mView);
                        mModel.resetPassword(email);
                    }
                })
                .show(mView.getSupportFragmentManager(),"");
    }

    public void loginButtonClicked(){
        String email = mView.getEmail();
        String password = mView.getPassword();
        // If either field fails StringUtils.isNull, an alert with the login_empty_field_error text
        // is shown, and neither the loader nor a request is started.
        if(StringUtils.isNull(email) || StringUtils.isNull(password)){
            AlertDialogHelper.show(mView,"",mView.getString(R.string.login_empty_field_error));
        }else {
            LoaderFragment.show(mView);
            mModel.login(email,password);
        }
    }

    public void registerButtonClicked(){
        launchRegisterActivity();
    }

    public void loginSucceed(User user){
        // The session user is stored first, before the tags are sent and before the events cache
        // loads and MainActivity opens.
        UserSession.setSessionUser(user);
        setOneSignalTags(user);
        // The loader is not dismissed here; the login activity finishes only after the events
        // cache reports completion and MainActivity has been started.
        new CacheInitializer().initEventsCache(mView.getApplication(), new CacheInitializer.CacheInitializerListener() {
            @Override
            public void cacheComplete() {
                launchMainActivity();
                mView.finish();
            }
        });

    }

    private void setOneSignalTags(User user) {
        // age is always sent; type and gender are sent only when StringUtils.isNull does not flag
        // them.
        OneSignal.sendTag("age", String.valueOf(user.realmGet$age()));
        if (!StringUtils.isNull(user.realmGet$type()))
            OneSignal.sendTag("type",String.valueOf(user.realmGet$type()));
        if (!StringUtils.isNull(user.realmGet$gender()))
            OneSignal.sendTag("gender",String.valueOf(user.realmGet$gender()));
    }

    public void loginFailed(int statusCode,String message){
        LoaderFragment.dismiss(mView);
        // statusCode is ignored; the server message becomes the alert body under the error title.
        AlertDialogHelper.show(mView,mView.getString(R.string.error),message);
    }

    public void passwordReseted(String message){
        LoaderFragment.dismiss(mView);
        AlertDialogHelper.show(mView,mView.getString(R.string.forgot_password),message);
    }

    public void passwordResetFailed(){
        LoaderFragment.dismiss(mView);
    }

    private void launchMainActivity(){
        // The intent is built with the application context but started from the activity, so it
        // runs in the activity's task without a new-task flag.
        Intent intent = new Intent(mView.getApplicationContext(), MainActivity.class);
        mView.startActivity(intent);
    }

    private void launchRegisterActivity(){
        Intent intent = new Intent(mView.getApplicationContext(), RegisterActivity.class);
        mView.startActivity(intent);
    }
}
