/*
 * Stand-in for ThinDownloadManager's DefaultRetryPolicy (the library is not served): a 5 second
 * timeout and one more try.
 */
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public int getTimeoutMillis() {
        return 5000;
    }

    @Override
    public int getMaxRetries() {
        return 1;
    }
}
