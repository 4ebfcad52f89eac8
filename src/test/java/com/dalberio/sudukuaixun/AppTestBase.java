/*
 * Base class for Robolectric tests that drive the real app. Each test gets the BackendServer
 * instance, and afterwards sticky events and tracked activities are cleared. Its static helpers
 * log in, either through LoginApi or by typing into the password screen. They also step the main
 * looper, feed location fixes, follow started activities, and read views, fragments and list rows.
 * Work posted to the main looper runs only when idle, idleFor or waitFor advances it.
 */
package com.dalberio.sudukuaixun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.mvp.login.LoginPasswordActivity;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.MD5Util;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test as the app: the backend stand-in up, the main looper driven by hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.get();
    }

    @After
    public void clearAppState() {
        // The EventBus default instance is process-wide, so sticky events would otherwise reach
        // subscribers in the next test.
        EventBus.getDefault().removeAllStickyEvents();
        ActivityManager.get().finishActivities();
    }

    /** Lets the main looper and the io threads run until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            // 200 rounds of 50 ms of looper time give the 10 s limit. The real 50 ms sleep lets
            // background io threads finish work that the looper then picks up.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the condition, becomes an AssertionError.
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Feeds a GPS fix the way AMap takes it (robolectric-served-sdks.md §1) until the condition holds. */
    public static void feedFixUntil(Callable<Boolean> done) throws Exception {
        ShadowLocationManager slm = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // At most 60 fixes are fed, stopping as soon as done holds; each round advances the looper
        // 200 ms and sleeps 100 ms of real time.
        for (int i = 0; i < 60 && !done.call(); i++) {
            Location l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(25.6065);
            l.setLongitude(100.2676);
            l.setAccuracy(5f);
            l.setAltitude(2000);
            // Both the wall-clock and the elapsed-realtime stamps are set to now, so the fix is
            // current on both clocks.
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            l.setExtras(extras);
            slm.simulateLocation(l);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // Fails when all 60 rounds pass without done holding.
        assertTrue("no location callback", done.call());
    }

    /** Logs the seed member in through the app's LoginApi, stored as LoginPasswordActivity stores it, and opens MainActivity. */
    public static MainActivity loggedInMain() {
        // blockingFirst waits on the calling thread for the login reply, and the password is sent
        // as its MD5 hex string.
        LoginEntity login = LoginApi.M_LOGIN_API.login("13800138000", MD5Util.getMD5StrH5("12345678"))
                .blockingFirst().getData();
        // The IS_LOGIN flag and the SaveLogin record are written before MainActivity is built, so
        // it starts logged in.
        Hawk.put("IS_LOGIN", true);
        SaveLogin.save(login.getMemberId(), login.getLoginTime());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Logs the seed member in through the password screen and brings up the MainActivity it opens. */
    public static MainActivity login() {
        return login(Robolectric.buildActivity(LoginPasswordActivity.class).setup().get());
    }

    public static MainActivity login(LoginPasswordActivity screen) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_password)).setText("12345678");
        // click idles the looper once, but the network reply can come later, hence the waits
        // below.
        click(screen, R.id.bgv_login);
        // peek leaves the started intent in place for next to consume.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        MainActivity main = next(screen, MainActivity.class);
        // Returns only after the toast with this exact text has been shown.
        waitFor(() -> ShadowToast.showedToast("获取个人信息成功"));
        return main;
    }

    /** MainActivity, logged in, on a bottom tab. */
    public static MainActivity mainOnTab(int tabId) {
        MainActivity main = loggedInMain();
        click(main, tabId);
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that {@code from} started, checked to be of {@code cls} and brought up. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the
        // following one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** The picker's column i (the picker stand-in sits over the content view). */
    public static ListView column(Activity a, int i) {
        View finish = a.findViewById(R.id.tv_finish);
        // Two parents up from tv_finish, child 1 holds the columns and its child i is the
        // ListView; returns null when tv_finish is absent.
        return finish == null ? null : (ListView) ((ViewGroup) ((ViewGroup) finish.getParent().getParent()).getChildAt(1)).getChildAt(i);
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                // The first fragment of that class in the support manager's list is returned.
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The RecyclerView with that id, laid out so that its rows exist. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Exact 1080 by 8000 pixel specs give the RecyclerView room to bind many rows; without
        // measure and layout it has no child views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    public static float sp(TextView view) {
        // For example, a 42 px text size at scaledDensity 3 gives 14 sp.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }
}
