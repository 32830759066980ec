/*
 * Checks both ways the start screen can lead on under Robolectric. On a fresh install it opens the
 * welcome guide, whose button opens login and saves first_login as "1". With first_login and
 * user_login saved, it opens the home page and passes the saved user_type as the "type" extra.
 * nextStarted from TestSupport idles the main looper until a start is recorded.
 */
package com.dalratra.thewisdomerecttreas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.Login.StartActivity;
import com.dalratra.thewisdomerecttreas.Login.WelcomePager;
import com.dalratra.thewisdomerecttreas.view.MyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport {

    @Test
    public void firstLaunchShowsTheGuideWhoseStartButtonOpensLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = nextStarted(start);
        assertEquals(WelcomePager.class.getName(), next.getComponent().getClassName());

        WelcomePager guide = Robolectric.buildActivity(WelcomePager.class, next).setup().get();
        guide.findViewById(R.id.line_wel_but).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The default "0" makes this fail unless the button tap itself wrote the preference.
        assertEquals("1", MyUtil.getstrPrefarence(guide, "first_login", "0"));
    }

    @Test
    public void savedLoginOpensTheHomePageWithTheSavedUserType() {
        // These are saved before the start screen is built, so they are already in place during
        // its setup.
        MyUtil.saveStrPreference(RuntimeEnvironment.getApplication(), "first_login", "1");
        MyUtil.saveStrPreference(RuntimeEnvironment.getApplication(), "user_login", "1");
        MyUtil.saveStrPreference(RuntimeEnvironment.getApplication(), "user_type", "3");

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = nextStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "3" saved as user_type comes back here as the "type" extra.
        assertEquals("3", next.getStringExtra("type"));
    }
}
