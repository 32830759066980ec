/*
 * One shared instance, made lazily by the synchronized get, keeps a single OkHttpClient for all
 * downloads. download builds the request and queues it, and the listener then hears back on
 * OkHttp's callback thread, not the caller's, so listeners must hop to the UI thread themselves. A
 * malformed URL is reported at once, on the calling thread, before anything is queued. Any
 * onDownloading calls come first, and the call ends in onDownloadSuccess or onDownloadFailed.
 */
package com.dalratra.thewisdomerecttreas.FilePreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a URL into destDir/fileName on OkHttp's thread, reporting progress in percent. */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String destDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws IllegalArgumentException for a URL it can't parse; it is
            // passed to the listener instead of escaping to the caller.
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destDir);
                File file = new File(dir, fileName);
                // Try-with-resources closes the response on every path, including the error status
                // thrown below.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // An error status is sent through the catch to onDownloadFailed, so
                        // nothing is written for it.
                        throw new IOException("HTTP " + r.code());
                    }
                    // The result of mkdirs is not checked; if the folder can't be made, opening
                    // the FileOutputStream throws and the download fails.
                    dir.mkdirs();
                    // contentLength is -1 when the server gives no length, and then no progress is
                    // reported.
                    long total = r.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = r.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Percent of bytes so far, worked in long so sum*100 can't
                                // overflow: 4096 of 16384 bytes gives 25.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after both streams are closed, so the file is complete when the
                // listener gets it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
