/*
 * Robolectric tests for the Mine tab: login state, the profile counts, the profile edit screen
 * with its city and township picker, avatar upload, the fans, subscription and coupon lists, the
 * settings cache and the message entries. mine() logs in and waits for the counts. edit() opens
 * the edit screen, and save() waits until that screen has saved and closed. Saved edits reach the
 * Mine tab only after a delay, so infoWhen() keeps tapping until the member it passes on matches.
 * Saves change the test server, so its seed is restored after every test.
 */
package com.dalberio.sudukuaixun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalberio.sudukuaixun.entity.MineEntity;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginPasswordActivity;
import com.dalberio.sudukuaixun.mvp.mine.MineFansActivity;
import com.dalberio.sudukuaixun.mvp.mine.MineSubscriptionActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineCouponManageActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineInfoEditActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineSystemSettingsActivity;
import com.dalberio.sudukuaixun.util.ClearCacheUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N1-N6: the Mine tab and its pages, and the rules they rest on. */
public class MineTest extends AppTestBase {

    @After
    public void restoreSeed() {
        // Restores the profile, address and avatar that tests save, so each test starts from the
        // same member.
        server.reset();
    }

    /** Logged in, on the Mine tab, with info2's counts shown. */
    private static MainActivity mine() {
        MainActivity main = login();
        click(main, R.id.ll_mine);
        // A fans count of 12 shows that the member counts have arrived.
        waitFor(() -> "12".equals(text(main, R.id.tv_mine_fans_count)));
        return main;
    }

    /** A Glide-loaded image, not a resource drawable. */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // Resource drawables carry a positive resource id, so a BitmapDrawable without one must
        // have come from a network load rather than a placeholder.
        return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() <= 0;
    }

    /** Taps "my info" until the member Mine passes on meets the check; returns the edit screen's Intent. */
    private static Intent infoWhen(MainActivity main, Predicate<MineEntity> check) {
        // A one-element array lets the lambda hand back the last Intent it saw.
        Intent[] open = new Intent[1];
        waitFor(() -> {
            // Each tap starts one activity, and its Intent is taken at once so the next tap reads
            // a fresh one. The tapping repeats until the member it carries passes the check.
            click(main, R.id.tv_mine_personal_info_management);
            open[0] = shadowOf(main).getNextStartedActivity();
            return check.test((MineEntity) open[0].getSerializableExtra("PERSON_INFO_KEY"));
        });
        return open[0];
    }

    private static MineInfoEditActivity edit(MainActivity main) {
        click(main, R.id.tv_mine_personal_info_management);
        return next(main, MineInfoEditActivity.class);
    }

    private static String items(ListView column) {
        StringBuilder s = new StringBuilder();
        // A null column yields an empty string; items are joined with single spaces, for example
        // "大理市 丽江市".
        for (int i = 0; column != null && i < column.getCount(); i++) s.append(column.getItemAtPosition(i)).append(' ');
        return s.toString().trim();
    }

    private static void save(MineInfoEditActivity edit) {
        click(edit, R.id.iv_mine_info_edit_finish);
        // Waits for both the success toast and the screen finishing, so callers see the saved
        // state.
        waitFor(() -> ShadowToast.showedToast("修改成功") && edit.isFinishing());
    }

    @Test
    public void profileShowsLoginButtonThenMemberAndCounts() {
        // Built without logging in, so the Mine tab shows the login button instead of the member
        // info.
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(out, R.id.ll_mine);
        View loginButton = out.findViewById(R.id.bgv_click_login), info = out.findViewById(R.id.ll_mine_info);
        assertEquals(View.VISIBLE, loginButton.getVisibility());
        assertEquals(View.GONE, info.getVisibility());
        click(out, R.id.bgv_click_login);
        // Logged out, Main's info and Mine's info2 each answer code 2 and open LoginActivity too.
        List<Intent> opened = new ArrayList<>();
        waitFor(() -> {
            // Takes every started Intent gathered so far, because the login button and the code-2
            // answers each open a screen.
            for (Intent i; (i = shadowOf(out).getNextStartedActivity()) != null; ) opened.add(i);
            return opened.stream().filter(i -> i.getComponent() != null
                    && i.getComponent().getClassName().equals(LoginActivity.class.getName())).count() == 2;
        });
        // The login button's own Intent is the one for the password login screen.
        Intent login = opened.stream().filter(i -> i.getComponent() != null && i.getComponent().getClassName()
                .equals(LoginPasswordActivity.class.getName())).findFirst().get();

        // Logs in through that screen; the MainActivity returned is a new one.
        MainActivity main = login(Robolectric.buildActivity(LoginPasswordActivity.class, login).setup().get());
        click(main, R.id.ll_mine);
        assertEquals(View.GONE, main.findViewById(R.id.bgv_click_login).getVisibility());
        assertEquals("速读小编", text(main, R.id.tv_mine_nickName));
        assertEquals("热爱大理的生活", text(main, R.id.tv_mine_introduction));
        waitFor(() -> "12".equals(text(main, R.id.tv_mine_fans_count)));
        assertEquals("2", text(main, R.id.tv_mine_friends_news_count));
        assertEquals("3", text(main, R.id.tv_mine_subscription_count));
        waitFor(() -> loaded(main.findViewById(R.id.civ_mine_avatar)));
        // a saved profile edit reaches the Mine tab left behind logged out too
        save(edit(main));
        assertEquals(View.GONE, loginButton.getVisibility());
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    @Test
    public void editProfileSavesPickedTownshipAndNickname() {
        MainActivity main = mine();
        MineInfoEditActivity edit = edit(main);
        assertEquals("速读小编", text(edit, R.id.et_mine_info_edit_name));
        assertEquals("13800138000", text(edit, R.id.tv_mine_info_edit_phone));
        assertEquals("大理市下关镇", text(edit, R.id.tv_mine_info_edit_address));
        assertEquals("人民路1号", text(edit, R.id.et_mine_info_edit_detailed_address));
        assertEquals("热爱大理的生活", text(edit, R.id.et_mine_info_edit_personal_profile));

        click(edit, R.id.tv_mine_info_edit_address);
        // The picker is open once its township column exists.
        waitFor(() -> column(edit, 1) != null);
        assertEquals("大理市 丽江市", items(column(edit, 0)));
        assertEquals("下关镇 大理镇 凤仪镇", items(column(edit, 1)));
        // Picks index 2 of the townships, 凤仪镇, under the first city.
        column(edit, 1).performItemClick(null, 2, 0);
        click(edit, R.id.tv_finish);
        // Finishing closes the picker, and the address becomes city plus township.
        assertNull(edit.findViewById(R.id.tv_finish));
        assertEquals("大理市凤仪镇", text(edit, R.id.tv_mine_info_edit_address));
        // the second city, then the picker opened again: that city's townships
        click(edit, R.id.tv_mine_info_edit_address);
        waitFor(() -> column(edit, 0) != null);
        column(edit, 0).performItemClick(null, 1, 0);
        // Choosing the second city reloads its townships, which the test waits for.
        waitFor(() -> "大研街道".equals(items(column(edit, 1))));
        click(edit, R.id.tv_finish);
        assertEquals("丽江市大研街道", text(edit, R.id.tv_mine_info_edit_address));
        click(edit, R.id.tv_mine_info_edit_address);
        waitFor(() -> column(edit, 1) != null);
        // Reopening the picker keeps the chosen city's townships.
        assertEquals("大研街道", items(column(edit, 1)));
        click(edit, R.id.tv_finish);
        ((EditText) edit.findViewById(R.id.et_mine_info_edit_name)).setText("苍山客");
        save(edit);

        waitFor(() -> "苍山客".equals(text(main, R.id.tv_mine_nickName)));
        // A freshly opened edit screen shows the saved address.
        assertEquals("丽江市大研街道", text(edit(main), R.id.tv_mine_info_edit_address));
    }

    @Test
    public void newAvatarIsCompressedUploadedAndSaved() throws Exception {
        MainActivity main = mine();
        ImageView mineAvatar = main.findViewById(R.id.civ_mine_avatar);
        waitFor(() -> loaded(mineAvatar));
        Drawable oldAvatar = mineAvatar.getDrawable();
        MineInfoEditActivity edit = edit(main);
        ImageView preview = edit.findViewById(R.id.iv_avatar_preview);
        waitFor(() -> loaded(preview));
        Drawable oldPreview = preview.getDrawable();

        // Storage permission is granted first so the avatar tap goes straight to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit, R.id.tv_mine_info_edit_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        // Random pixels from a fixed seed make a 400x400 PNG that compresses poorly, so a smaller
        // upload shows the image was re-encoded.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, random.nextInt());
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        ImageIO.write(image, "png", picked);
        // Returns the written file to the edit screen as the picker's result.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> ShadowToast.showedToast("图片上传成功"));
        waitFor(() -> loaded(preview) && preview.getDrawable() != oldPreview);
        save(edit);

        String uploads = server.baseUrl() + "files/upload/";
        // Keeps tapping until the member's avatar URL points under the server's upload path.
        MineEntity member = (MineEntity) infoWhen(main, m -> m.getHeadPortraitImg().startsWith(uploads))
                .getSerializableExtra("PERSON_INFO_KEY");
        waitFor(() -> loaded(mineAvatar) && mineAvatar.getDrawable() != oldAvatar);
        try (InputStream in = new URL(member.getHeadPortraitImg()).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // The uploaded file is smaller than the picked PNG and starts with the JPEG
            // start-of-image marker, 0xFF 0xD8.
            assertTrue(jpeg.length < picked.length() && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        }
    }

    @Test
    public void fansSubscriptionsAndCouponsShowTheirRows() {
        MainActivity main = mine();
        int[] entries = {R.id.ll_mine_fans, R.id.ll_mine_subscription, R.id.tv_mine_coupon_management};
        List<Class<? extends Activity>> pages = Arrays.asList(MineFansActivity.class, MineSubscriptionActivity.class,
                MineCouponManageActivity.class);
        int[] lists = {R.id.recycler_view, R.id.recycler_view, R.id.rv_mine_coupon_list};
        // Row counts expected for fans, subscriptions and coupons, in that order.
        int[] rows = {15, 15, 14};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Activity page = next(main, pages.get(i));
            RecyclerView list = page.findViewById(lists[i]);
            assertEquals(rows[i], list.getAdapter().getItemCount());
            assertTrue(list.getChildCount() > 0);
            // Only the fans and subscription rows open a user's home page; coupon rows are not
            // tapped.
            if (i < 2) {
                list.getChildAt(0).performClick();
                next(page, CircleUserHomePageActivity.class);
            }
        }
    }

    @Test
    public void settingsShowCacheClearItAndShowTheVersion() throws Exception {
        MainActivity main = mine();
        File cached = new File(main.getCacheDir(), "pages.bin");
        // A 2 MiB file in the cache directory is shown as "2.0MB".
        write(cached, 2 * 1024 * 1024);
        click(main, R.id.tv_mine_system_settings);
        MineSystemSettingsActivity settings = next(main, MineSystemSettingsActivity.class);
        assertEquals("2.0MB", text(settings, R.id.tv_mine_system_settings_cache_count));
        assertEquals(main.getString(R.string.app_name) + "1.01", text(settings, R.id.tv_version_name));
        click(settings, R.id.bgv_mine_system_settings_cache_clear);
        assertEquals("缓存清理成功", toast());
        // After clearing, the size reads "0MB" and the file is gone.
        assertEquals("0MB", text(settings, R.id.tv_mine_system_settings_cache_count));
        assertFalse(cached.exists());
    }

    @Test
    public void entriesOpenMessages() {
        MainActivity main = mine();
        // Both the message icon and the friends-news entry open the message list.
        for (int entry : new int[]{R.id.iv_mine_message, R.id.ll_mine_friends_news}) {
            click(main, entry);
            next(main, CircleMessageListActivity.class);
        }
    }

    @Test
    public void onlyFilledFieldsAreSaved() {
        MainActivity main = mine();
        MineInfoEditActivity edit = edit(main);
        ((EditText) edit.findViewById(R.id.et_mine_info_edit_name)).setText("");
        ((EditText) edit.findViewById(R.id.et_mine_info_edit_personal_profile)).setText("");
        ((EditText) edit.findViewById(R.id.et_mine_info_edit_detailed_address)).setText("洱海路8号");
        // The name and the profile are blanked and only the detailed address is filled before
        // saving.
        save(edit);

        MineInfoEditActivity again = Robolectric.buildActivity(MineInfoEditActivity.class,
                infoWhen(main, m -> "洱海路8号".equals(m.getAddress()))).setup().get();
        assertEquals("速读小编", text(again, R.id.et_mine_info_edit_name));
        assertEquals("热爱大理的生活", text(again, R.id.et_mine_info_edit_personal_profile));
        assertEquals("大理市下关镇", text(again, R.id.tv_mine_info_edit_address));
    }

    @Test
    public void changingTheCityReloadsItsTownships() {
        MineInfoEditActivity edit = edit(mine());
        click(edit, R.id.tv_mine_info_edit_address);
        waitFor(() -> column(edit, 1) != null);
        column(edit, 0).performItemClick(null, 1, 0);
        waitFor(() -> "大研街道".equals(items(column(edit, 1))));
        // Going back to the first city reloads its three townships.
        column(edit, 0).performItemClick(null, 0, 0);
        waitFor(() -> "下关镇 大理镇 凤仪镇".equals(items(column(edit, 1))));
        // Cancelling closes the picker and keeps the old address.
        click(edit, R.id.iv_cancel);
        assertNull(edit.findViewById(R.id.tv_finish));
        assertEquals("大理市下关镇", text(edit, R.id.tv_mine_info_edit_address));
        // An empty city list opens no picker.
        edit.cityPageSuccess(new ArrayList<>()); // the server lists no cities: no picker
        idle();
        assertNull(edit.findViewById(R.id.tv_finish));
    }

    @Test
    public void cacheSizeText() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // An empty cache reads "0MB".
        assertEquals("0MB", ClearCacheUtil.getTotalSize(app));
        File http = new File(app.getCacheDir(), "http_cache");
        http.mkdirs();
        write(new File(http, "journal"), 4096);
        // The 4096 bytes under http_cache are not counted in the total.
        assertEquals("0MB", ClearCacheUtil.getTotalSize(app));
        write(new File(app.getCacheDir(), "a"), 512);
        // 512 bytes is shown as "0.5KB".
        assertEquals("0.5KB", ClearCacheUtil.getTotalSize(app));
        // The same file is reset to 3.5 MiB, which is shown as "3.5MB".
        write(new File(app.getCacheDir(), "a"), 3 * 1024 * 1024 + 512 * 1024);
        assertEquals("3.5MB", ClearCacheUtil.getTotalSize(app));
    }

    private static void write(File file, long size) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // Sets the file to exactly this length, growing or shrinking an existing file; the
            // test relies on its size only.
            f.setLength(size);
        }
    }
}
