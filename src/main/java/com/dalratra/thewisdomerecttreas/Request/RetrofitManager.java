/*
 * Request helpers: a Cache-Control value picked by current connectivity, and conversion of an
 * image given as bytes or as a file path into an OkHttp request body.
 */
package com.dalratra.thewisdomerecttreas.Request;

import com.dalratra.thewisdomerecttreas.view.LogUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitManager {

    /**
     * 60 * 60 * 48 = 172800 seconds, so offline reads accept cached responses up to 48 hours
     * stale.
     */
    public static final long CACHE_STALE_SEC = 60 * 60 *48;

    private static final String CACHE_CONTROL_AGE = "max-age=0";
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    public static String getCacheControl() {
        return NetCheckUtils.isNetConnect() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;

    }


    public static RequestBody uploadAvator(Object param) {
        final RequestBody requestBody;
        LogUtils.i("PATH = " + param);
        if (param instanceof byte[]) {
            requestBody = RequestBody.create(MediaType.parse("image/*"), (byte[]) param);
        } else if (param instanceof String) {
            File file = new File((String) param);
            // The type depends on how the lowercase path ends: "/sdcard/A.PNG" gives image/png and
            // any other path gives image/jpg; null and other argument types throw below.
            requestBody = RequestBody.create(MediaType.parse(file.getAbsolutePath()
                    .toLowerCase().endsWith("png") ? "image/png" : "image/jpg"), file);
        } else {
            throw new IllegalArgumentException("paramer only support byte[] / file.String");
        }

        return requestBody;
    }

}
