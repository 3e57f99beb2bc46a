package garbedor.golfapp.about;

import android.content.Context;

import com.ms_square.etsyblur.SmartAsyncPolicy;

/**
 * Keeps one SmartAsyncPolicy for the app, made on the first init, so every blur dialog shares it.
 */
public enum SmartAsyncPolicyHolder {
    INSTANCE;

    private SmartAsyncPolicy mSmartAsyncPolicy;

    public void init(Context context) {
        if (mSmartAsyncPolicy == null)
            mSmartAsyncPolicy = new SmartAsyncPolicy(context.getApplicationContext(), false);
    }

    public SmartAsyncPolicy smartAsyncPolicy() {
        // Null until init has been called.
        return mSmartAsyncPolicy;
    }
}
