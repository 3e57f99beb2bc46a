/*
 * Stand-in for ThinDownloadManager's DownloadRequest (the library is not served): a file to
 * download from a URI to a destination file, with the listener told of its progress. Only the
 * members the app calls.
 */
package com.thin.downloadmanager;

import android.content.Context;
import android.net.Uri;

public class DownloadRequest {

    /**
     * Not used here: ThinDownloadManager runs every request at once.
     */
    public enum Priority { HIGH }

    final Uri uri;
    Uri destinationUri;
    RetryPolicy retryPolicy = new DefaultRetryPolicy();
    DownloadStatusListenerV1 listener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    /**
     * The priority is not kept, unlike ThinDownloadManager, which orders queued requests by it.
     */
    public DownloadRequest setPriority(Priority priority) {
        return this;
    }

    public DownloadRequest setDownloadContext(Context context) {
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 listener) {
        this.listener = listener;
        return this;
    }
}
