/*
 * Coordinates the sign-up screen between RegisterActivity and RegisterModel. A register click
 * reads the form, runs the checks in a fixed order and shows only the first failing check as a
 * dialog. When every check passes, it shows a loader and hands the data to the model. The model
 * later calls registerSucceed or registerFailed, and both dismiss the loader. Success also stores
 * the session user and waits for CacheInitializer to finish, then opens MainActivity and closes
 * the sign-up screen.
 */
package garbedor.golfapp.register;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.R;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.widget.AlertDialogHelper;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;
import android.util.Patterns;

public class RegisterPresenter {

    private RegisterActivity mView;
    private RegisterModel mModel;

    public RegisterPresenter(RegisterActivity view){
        mView = view;
        mModel = new RegisterModel(this);
    }

    public void TCLinkClicked(){
        Intent tcIntent = new Intent(mView, TCActivity.class);
        mView.startActivity(tcIntent);
    }

    public void registerButtonClicked(){
        String name = mView.getName();
        String email = mView.getEmail();
        String password = mView.getPassword();
        String passwordConfirmation = mView.getPasswordConfirmation();
        // Only the member button is consulted, so with neither button checked the account type is
        // Visitor.
        String type = mView.isMember() ? "Member" : "Visitor";

        // The else-if chain stops at the first problem: a name failing isNull together with a
        // malformed email reports only the name error.
        if(StringUtils.isNull(name)){
            showAlertDialog(R.string.register_error_no_username);
        }
        else if(StringUtils.isNull(email)){
            showAlertDialog(R.string.register_error_no_email);
        }
        else if(!checkEmailFormat(email)){
            showAlertDialog(R.string.register_error_invalid_email);
        }
        else if(StringUtils.isNull(password)){
            showAlertDialog(R.string.register_error_no_password);
        }
        else if(StringUtils.isNull(passwordConfirmation)){
            showAlertDialog(R.string.register_error_no_confirm_password);
        }
        else if(!checkPasswordMatch(password, passwordConfirmation)){
            showAlertDialog(R.string.register_error_password_mismatch);
        }
        else if(!mView.isTCAccepted()){
            showAlertDialog(R.string.register_error_tc_not_accepted);
        }
        else{
            // The loader stays up until the cache callback in registerSucceed or registerFailed
            // dismisses it.
            LoaderFragment.show(mView);
            mModel.register(name, email, password, type);
        }
    }

    public void registerSucceed(User user){
        UserSession.setSessionUser(user);
        // Cache setup runs before navigation and uses the application, so MainActivity opens only
        // after cacheComplete fires.
        new CacheInitializer().initCache(mView.getApplication(), new CacheInitializer.CacheInitializerListener() {
            @Override
            public void cacheComplete() {
                LoaderFragment.dismiss(mView);
                launchMainActivity();
                mView.finish();
            }
        });
    }

    public void registerFailed(int errorCode, String message){
        LoaderFragment.dismiss(mView);
        // The server's message is shown as is under the generic error title; errorCode is not used
        // here.
        AlertDialogHelper.show(mView, mView.getString(R.string.error), message);
    }

    private boolean checkEmailFormat(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean checkPasswordMatch(String password, String passwordConfirm){
        // Exact, case-sensitive String comparison.
        return password.equals(passwordConfirm);
    }

    private void launchMainActivity(){
        Intent mainActivity = new Intent(mView.getApplicationContext(), MainActivity.class);
        mView.startActivity(mainActivity);
    }

    private void showAlertDialog(int id){
        // Validation dialogs have an empty title and the looked-up string resource as their
        // message.
        AlertDialogHelper.show(mView, "", mView.getString(id));
    }
}
