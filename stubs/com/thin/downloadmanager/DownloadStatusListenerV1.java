/*
 * Stand-in for ThinDownloadManager's DownloadStatusListenerV1 (the library is not served): told of
 * a download's end, on the main thread (this stand-in reports no progress).
 */
package com.thin.downloadmanager;

public interface DownloadStatusListenerV1 {
    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
