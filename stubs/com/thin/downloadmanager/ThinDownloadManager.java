/*
 * Stand-in for ThinDownloadManager (the library is not served): downloads each request through
 * OkHttp on background threads into its destination file, trying again as its RetryPolicy says,
 * and tells its listener of completion or failure (HTTP code, or -1) on the main thread.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ThinDownloadManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts the download.
     */
    public void add(final DownloadRequest request) {
        // Nothing is returned here, unlike ThinDownloadManager, whose add returns the id it gives
        // the request.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String message = null;
                for (int attempt = 0; attempt <= request.retryPolicy.getMaxRetries(); attempt++) {
                    try {
                        code = download(request);
                        if (code / 100 == 2) {
                            report(request, 0, null, true);
                            return;
                        }
                        message = "HTTP " + code;
                    } catch (IOException e) {
                        code = -1;
                        message = e.toString();
                    }
                }
                report(request, code, message, false);
            }
        });
    }

    private int download(DownloadRequest request) throws IOException {
        int timeout = request.retryPolicy.getTimeoutMillis();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(request.uri.toString()).build()).execute()) {
            if (!response.isSuccessful())
                return response.code();
            File file = new File(request.destinationUri.getPath());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // The body is copied without ever calling onProgress, which ThinDownloadManager
                // calls as the bytes arrive.
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
            }
            return response.code();
        }
    }

    private void report(final DownloadRequest request, final int code, final String message, final boolean complete) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (complete)
                    request.listener.onDownloadComplete(request);
                else
                    request.listener.onDownloadFailed(request, code, message);
            }
        });
    }
}
