package garbedor.golfapp;

import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.StringResponse;

import com.squareup.otto.Subscribe;

import org.json.JSONObject;

/**
 * Sends a tournament's scorecard in the background. When the latest card could not be sent, it is
 * kept and sent again once the network is back (it must be registered on the Bus for that).
 */
public class TournamentScoreAsyncUploader {

    private final CMSService mService;
    private JSONObject mLatestScore;
    private boolean mMustResend;

    public TournamentScoreAsyncUploader(CMSService service) {
        mService = service;
    }

    /**
     * Each card holds the whole game, so only the latest one matters.
     */
    public void updateScore(final JSONObject body) {
        mLatestScore = body;
        // Cleared before each send; only a failure of this same card sets it again.
        mMustResend = false;
        mService.uploadScore(body, new CMSService.APIResponse<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Compared by identity, so a failure of an older card after a newer one was sent
                // does not trigger a resend.
                if (body == mLatestScore)
                    mMustResend = true;
            }
        });
    }

    @Subscribe
    public void onConnectivityChanged(ConnectivityChangedEvent event) {
        // A resend that fails again waits for the next connectivity change. Bus events and service
        // callbacks both come on the main thread, so these fields need no locking.
        if (event.isConnected && mMustResend)
            updateScore(mLatestScore);
    }
}
