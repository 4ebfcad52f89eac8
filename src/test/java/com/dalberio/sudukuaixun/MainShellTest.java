/*
 * Tests the main shell after login: the ad dialog, the five bottom tabs and the fragment each one
 * shows, the rule that back must be pressed twice to exit, and the update check. shown finds the
 * fragment currently visible in the container, and update looks up the update fragment by its tag.
 * Checks that depend on time advance the Robolectric main looper and, through sleep, the real
 * clock.
 */
package com.dalberio.sudukuaixun;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.mvp.circle.CircleFragment;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineFragment;
import com.dalberio.sudukuaixun.mvp.login.LoginPasswordActivity;
import com.dalberio.sudukuaixun.mvp.merchant.MerchantFragment;
import com.dalberio.sudukuaixun.mvp.micro_vision.MicroVisionFragment;
import com.dalberio.sudukuaixun.mvp.mine.MineFragment;
import com.dalberio.sudukuaixun.widget.dialog.AdDialog;
import com.ycbjie.ycupdatelib.UpdateFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S3 the main shell, S4 the update check. */
public class MainShellTest extends AppTestBase {

    /**
     * Several tab fragments can be added to the container at once. This returns the first one that
     * is added and not hidden, or null.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsAdDialogMemberInfoAndDoubleBack() {
        LoginPasswordActivity screen = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        MainActivity main = login(screen);
        // Takes the first AdDialog shown since the test began; get() fails the test if none was
        // shown.
        Dialog ad = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdDialog).findFirst().get();
        assertTrue(ad.isShowing());
        ad.findViewById(R.id.iv_ad_close).performClick();
        assertFalse(ad.isShowing());
        assertEquals("速读小编", SaveMember.getNickName()); // saved again by infoSuccess

        int[] tabs = {R.id.ll_head_line, R.id.ll_merchant, R.id.ll_circle, R.id.ll_micro_vision, R.id.ll_mine};
        int[] icons = {R.id.iv_head_line, R.id.iv_merchant, R.id.iv_circle, R.id.iv_micro_vision, R.id.iv_mine};
        int[] texts = {R.id.tv_head_line, R.id.tv_merchant, R.id.tv_circle, R.id.tv_micro_vision, R.id.tv_mine};
        // The selected icons, which line up index by index with tabs, icons, texts and fragments.
        int[] selected = {R.drawable.icon_toutiao_s, R.drawable.icon_shangjia_s, R.drawable.icon_quanzi_s,
                R.drawable.icon_weishi_s, R.drawable.icon_wode_s};
        Class<?>[] fragments = {HeadLineFragment.class, MerchantFragment.class, CircleFragment.class,
                MicroVisionFragment.class, MineFragment.class};
        // Label colors for the selected and unselected tabs.
        int on = main.getResources().getColor(R.color.c_005D83), off = main.getResources().getColor(R.color.c_9FA0A0);
        // Walks the tabs from last to first. After each click, exactly tab i has to show its
        // selected icon and color and every other tab the unselected ones.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main, tabs[i]);
            assertTrue(fragments[i].isInstance(shown(main)));
            for (int j = 0; j < tabs.length; j++) {
                ImageView icon = main.findViewById(icons[j]);
                // Compares the resource the icon was created from, as Robolectric records it,
                // rather than the drawable object.
                assertEquals(i == j, shadowOf(icon.getDrawable()).getCreatedFromResId() == selected[j]);
                assertEquals(i == j ? on : off, ((TextView) main.findViewById(texts[j])).getCurrentTextColor());
            }
        }

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the hint toast.
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        // The app reads the wall clock, so real time passes too.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        sleep(1100);
        // More than a second after the first press, this press counts as a new first press and
        // does not finish.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // A second press right away finishes MainActivity and the login screen beneath it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing() && screen.isFinishing());
    }

    /**
     * A real sleep; an interruption becomes a test failure.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static UpdateFragment update(Activity main) {
        // Null until the update check has added the fragment.
        return (UpdateFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("UpdateFragment");
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndDownloads() throws Exception {
        MainActivity main = login();
        // Waits for the fragment and its view, since the view is built after the fragment is
        // added.
        waitFor(() -> update(main) != null && update(main).getView() != null);
        View dialog = update(main).getView();
        // The dialog's first two children hold the version text and the release notes.
        assertTrue(((TextView) ((android.view.ViewGroup) dialog).getChildAt(0)).getText().toString().contains("1.1.0"));
        assertTrue(((TextView) ((android.view.ViewGroup) dialog).getChildAt(1)).getText().toString()
                .startsWith("1. 新增微视频分类\n2. 修复已知问题"));

        String url = server.baseUrl() + "files/update.apk";
        // apkFile maps the download URL to a local file under the library's download path.
        File apk = UpdateFragment.apkFile(url);
        assertTrue(apk.getPath().contains(UpdateUtils.APP_UPDATE_DOWN_APK_PATH));
        // The download button and the status text are found by view tag.
        dialog.findViewWithTag("download").performClick();
        TextView status = dialog.findViewWithTag("status");
        waitFor(() -> status.getText().toString().startsWith("下载完成"));
        // Fetches the same URL directly and compares its bytes with the saved file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Sets the installed versionCode to 2 before MainActivity starts its check, so the
        // server's version is no longer newer than the app's.
        info.versionCode = 2;
        MainActivity main = login();
        // There is no event to wait for, so this runs the looper and about half a second of real
        // time, then checks that the fragment never appeared.
        for (int i = 0; i < 10; i++) {
            idle();
            sleep(50);
        }
        assertNull(update(main));
    }
}
