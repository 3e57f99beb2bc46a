package garbedor.golfapp.splash;

import garbedor.golfapp.MainActivity;
import garbedor.golfapp.api.UserSession;
import garbedor.golfapp.api.beans.User;
import garbedor.golfapp.login.LoginActivity;

import android.content.Intent;

/**
 * Links SplashActivity and SplashModel: picks the first screen from the stored session.
 */
public class SplashPresenter {
    private SplashActivity mView;
    private SplashModel mModel;

    public SplashPresenter(SplashActivity activity) {
        mView = activity;
        mModel = new SplashModel(this);
    }

    public void start() {
        // The session lives in memory; after a restart it is read back from the stored user.
        User user = UserSession.getSession() != null ? UserSession.getSession() : mModel.loadStoredUser();
        // With neither an in-memory session nor a stored user, the login screen opens; finishing
        // the splash keeps Back from returning to it.
        if (user == null) {
            mView.startActivity(new Intent(mView.getApplicationContext(), LoginActivity.class));
            mView.finish();
        } else {
            // The stored user becomes the session user, so the next start finds it in memory.
            UserSession.setSessionUser(user);
            mModel.initCache(mView.getApplication());
        }
    }

    public void cacheComplete() {
        Intent intent = new Intent(mView.getApplicationContext(), MainActivity.class);
        // The push extras (Constant.SECTION, Constant.SUB_SECTION) go on to MainActivity.
        if (mView.getIntent().getExtras() != null)
            intent.putExtras(mView.getIntent().getExtras());
        mView.startActivity(intent);
        // Finishing keeps Back in MainActivity from returning to the splash.
        mView.finish();
    }
}
