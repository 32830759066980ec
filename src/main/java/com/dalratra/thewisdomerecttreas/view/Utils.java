package com.dalratra.thewisdomerecttreas.view;

import android.app.Dialog;
import android.content.Context;

import com.dalratra.thewisdomerecttreas.R;

/** Keeps the application context and builds the loading dialog that the screens show while they wait. */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
