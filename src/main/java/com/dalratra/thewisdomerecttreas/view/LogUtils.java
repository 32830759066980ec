/*
 * Wraps the Log calls so that each message first goes through String.valueOf, which turns null
 * into "null". The method a logs at the Log.wtf level.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.util.Log;

/** The app's log calls, under one tag unless a tag is given. */
public class LogUtils {
    /**
     * The tag used by e(msg), i and a.
     */
    private static final String TAG = "appdev";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void a(String msg) {
        Log.wtf(TAG, String.valueOf(msg));
    }
}
