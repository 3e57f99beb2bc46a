package garbedor.golfapp.splash;

import garbedor.golfapp.widget.LoaderFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: with a stored session it warms the cache and opens MainActivity, otherwise the
 * login screen. A push's SECTION and SUB_SECTION extras are handed on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    private SplashPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader goes up before the presenter starts, so it covers the time until the next
        // screen opens.
        LoaderFragment.show(this);
        mPresenter = new SplashPresenter(this);
        mPresenter.start();
    }
}
