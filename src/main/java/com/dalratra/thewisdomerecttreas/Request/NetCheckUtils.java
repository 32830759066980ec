/*
 * Tells whether the device has an active, connected network by asking the connectivity service
 * through the application context; a missing service or no active network both give false.
 */
package com.dalratra.thewisdomerecttreas.Request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalratra.thewisdomerecttreas.MyApplication;

public class NetCheckUtils {
    public static boolean isNetConnect() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
