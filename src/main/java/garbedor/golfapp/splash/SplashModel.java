/*
 * Serves SplashPresenter: reads the stored User from Realm and warms the cache, passing completion
 * back through the presenter's cacheComplete.
 */
package garbedor.golfapp.splash;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.CacheInitializer;
import garbedor.golfapp.api.beans.User;

import android.content.Context;

import javax.inject.Inject;

/**
 * Reads the stored session and warms the cache, reporting to the presenter.
 */
public class SplashModel {
    @Inject
    CMSService service;

    private SplashPresenter mPresenter;

    public SplashModel(SplashPresenter presenter) {
        mPresenter = presenter;
        // Fills the service field, so the application's Dagger component must already exist when a
        // model is built.
        GolfApplication.getDaggerComponent().inject(this);
    }

    public User loadStoredUser() {
        return RealmHelper.loadElement(User.class);
    }

    public void initCache(Context context) {
        // The listener keeps the presenter, which opens the main screen once the cache is ready.
        new CacheInitializer().initCache(context, new CacheInitializer.CacheInitializerListener() {
            @Override
            public void cacheComplete() {
                mPresenter.cacheComplete();
            }
        });
    }
}
