/*
 * Drives the app's launch path under Robolectric, moving time forward by idling the main looper
 * instead of waiting. The splash finishes within a second and, by default, leads to the ad screen,
 * which either times out after three more seconds or is skipped by a tap. The first pass ends on
 * the guide and a second pass ends on the main screen showing the headline fragment, so the two
 * passes must run in that order. Clearing the ad flag sends the splash straight to main, and the
 * guide's last page leads to login.
 */
package com.dalberio.sudukuaixun;

import android.content.Context;

import com.dalberio.sudukuaixun.mvp.guide.GuideActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.mvp.start_up.StartUpActivity;
import com.dalberio.sudukuaixun.mvp.start_up_ad.StartUpADActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1 start, S2 guide: the launcher's path as a user meets it. */
public class StartTest extends AppTestBase {

    /**
     * Idling for 1000 ms lets the splash's delayed work run, and the splash must already be
     * finishing before the ad screen is taken as the next activity.
     */
    private StartUpADActivity launch() {
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return next(splash, StartUpADActivity.class);
    }

    @Test
    public void firstLaunchEndsOnGuideAndLaterOnesOnMain() {
        StartUpADActivity ad = launch();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));
        assertTrue(ad.isFinishing());
        next(ad, GuideActivity.class);

        ad = launch();
        click(ad, R.id.tv_start_up_ad_skip);
        assertTrue(ad.isFinishing());
        MainActivity main = next(ad, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                instanceof com.dalberio.sudukuaixun.mvp.head_line.HeadLineFragment);
    }

    @Test
    public void withoutAdTheSplashGoesStraightToMain() {
        // commit writes the flag synchronously, so it is stored before the splash below is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("hasADPhoto", Context.MODE_PRIVATE)
                .edit().putBoolean("hasAD", false).commit();
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        next(splash, MainActivity.class);
    }

    @Test
    public void guideLastPageButtonOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Page 3 is taken as the last page, and idling for 2000 ms lets the page change settle
        // before the start button is required to be enabled.
        pager.setCurrentItem(3);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertTrue(guide.findViewById(R.id.start_btn).isEnabled());
        click(guide, R.id.start_btn);
        next(guide, LoginActivity.class);
    }
}
