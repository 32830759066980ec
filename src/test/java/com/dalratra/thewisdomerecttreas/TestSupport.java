package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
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

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity that the given one starts, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity start", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
