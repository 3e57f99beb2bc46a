/*
 * Stand-in for ThinDownloadManager's RetryPolicy (the library is not served): how long a download
 * may wait for the server, and how many times it is tried again after a failure.
 */
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getTimeoutMillis();

    int getMaxRetries();
}
