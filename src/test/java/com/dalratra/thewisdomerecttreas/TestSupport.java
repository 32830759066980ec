package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.Login.StartActivity;
import com.dalratra.thewisdomerecttreas.view.Code;
import com.dalratra.thewisdomerecttreas.view.MyUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.junit.Before;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.Backend;

/** Starts the backend stand-in once and points the app at it; helpers to wait for the app's async work. */
public abstract class TestSupport {
    protected static final Backend backend;

    static {
        try {
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("server.url", backend.apiUrl());
        System.setProperty("cms.url", backend.cmsUrl());
    }

    /**
     * Constance keeps the external storage path of the first test for the whole run, as a device
     * keeps one; each test's storage is pointed at it, so that saved files stay reachable.
     */
    @Before
    public void keepOneExternalStorage() {
        new File(Constance.FILE_ROOT_PATH).mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constance.FILE_ROOT_PATH));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether a progress dialog (a plain Dialog) is showing. */
    protected static boolean busy() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getClass() == Dialog.class && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the loads that the last tap or pick started: their progress dialogs closed. */
    protected static void settle() {
        waitFor("the loads to finish", () -> !busy());
    }

    /** Login and register buttons ignore a tap within a second of the last one they counted. */
    protected static void waitPastClickGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity that the given one starts, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity start", () -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // the home page's storage permission request is not a screen of the app
            return next[0] != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction());
        });
        return next[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the app's start to the login screen, as after the first-run guide. */
    protected static LoginActivity openLogin() {
        MyUtil.saveStrPreference(RuntimeEnvironment.getApplication(), "first_login", "1");
        // starts left over from earlier screens must not pass for the ones awaited here
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return launch(LoginActivity.class, nextStarted(launch(StartActivity.class, new Intent())));
    }

    /** Logs in with account and password (and the captcha shown) and opens the home page it leads to. */
    protected static MainActivity loginAs(String account, String password) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.ed_login_tv_account)).setText(account);
        ((EditText) login.findViewById(R.id.ed_login_tv_password)).setText(password);
        ((EditText) login.findViewById(R.id.ed_login_tv_real_code)).setText(Code.getInstance().getCode());
        waitPastClickGuard();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login.findViewById(R.id.line_login_but).performClick();
        MainActivity main = launch(MainActivity.class, nextStarted(login));
        waitFor("the home menu", () -> menuItem(main, null) != null);
        return main;
    }

    /** The home menu cell with that label (any cell for null), or null while the menu is not loaded. */
    protected static View menuItem(Activity main, String label) {
        for (int id : new int[]{R.id.recycler_view_main_menu_list, R.id.recycler_view_main_menu_list_azx}) {
            View list = main.findViewById(id);
            if (list instanceof RecyclerView) {
                RecyclerView menu = (RecyclerView) list;
                for (int i = 0; i < menu.getChildCount(); i++) {
                    TextView text = menu.getChildAt(i).findViewById(R.id.item_menu_tv);
                    if (label == null || label.contentEquals(text.getText())) {
                        return menu.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** Taps a home menu cell, once its menu has arrived, and returns the screen it starts. */
    protected static Intent tapMenu(Activity main, String label) {
        waitFor("menu item " + label, () -> menuItem(main, label) != null);
        menuItem(main, label).performClick();
        return nextStarted(main);
    }

    /** The texts of the shown TextViews under the view, for assertions on what a screen shows. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The shown row of a list that holds the text, scrolling through the list for it; null if none does. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
