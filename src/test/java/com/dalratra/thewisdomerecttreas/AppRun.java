package com.dalratra.thewisdomerecttreas;

import android.app.Activity;
import android.content.Intent;

import com.dalratra.thewisdomerecttreas.Login.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program under Robolectric against the backend stand-in and prints the screen it
 * reaches and its texts (with -Daccount=... it logs in first). Not part of the test run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends TestSupport {
    @Test
    public void run() throws ClassNotFoundException {
        String account = System.getProperty("account", "");
        Activity screen;
        if (account.isEmpty()) {
            Intent next = nextStarted(launch(StartActivity.class, new Intent()));
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } else {
            screen = loginAs(account, System.getProperty("password", "123456"));
        }
        System.out.println("backend stand-in: " + backend.apiUrl());
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println(texts(screen.getWindow().getDecorView()));
    }
}
