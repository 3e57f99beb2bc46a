package garbedor.golfapp.api;

import static org.junit.Assert.assertSame;

import garbedor.golfapp.TestSupport;

import android.os.Looper;

/** One answer of CMSService as a model receives it; each must come on the main thread. */
class Answer<T> implements CMSService.APIResponse<T> {
    T response;
    /**
     * Also set on failure, so await() returns then with a null response.
     */
    boolean done;

    @Override
    public void onSuccess(T response) {
        // Fails the test if an answer arrives off the main thread.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        this.response = response;
        done = true;
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        done = true;
    }

    T await() {
        TestSupport.waitUntil(() -> done);
        return response;
    }
}
