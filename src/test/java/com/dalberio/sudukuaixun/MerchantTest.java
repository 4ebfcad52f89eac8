/*
 * Exercises the merchant tab and the house and job screens that it and the Mine tab open, against
 * the test server. The helpers reach into view trees: grid is the RecyclerView inside the category
 * container, list finds a RecyclerView by id, row scrolls a list until a position is bound and
 * returns its view, and page clicks a tab strip entry and returns that pager fragment. Permission
 * prompts are answered by calling onRequestPermissionsResult on the RxPermissions child fragment
 * directly. Location comes either from a shadowed GPS provider or from an AMapLocation handed to
 * the fragment, and the nearby rows' distances and order follow from that fix.
 */
package com.dalberio.sudukuaixun;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dalberio.sudukuaixun.adapter.MerchantRvHouseListAdapter;
import com.dalberio.sudukuaixun.entity.HouseListEntity;
import com.dalberio.sudukuaixun.mvp.merchant.*;
import com.dalberio.sudukuaixun.mvp.merchant_search.MerchantSearchActivity;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1-M10: the merchant tab, houses and jobs, from the screens that open them. */
@Config(qualifiers = "w360dp-h760dp") // a phone tall enough for the merchant tab to leave its list some room
public class MerchantTest extends AppTestBase {

    // ---------------------------------------------------------------- helpers

    private static MerchantFragment merchantTab(MainActivity main) {
        // Opens the tab and waits until the category grid is filled, so callers can use its cells
        // right away.
        click(main, R.id.ll_merchant);
        MerchantFragment f = fragment(main, MerchantFragment.class);
        waitFor(() -> grid(f).getAdapter().getItemCount() > 0);
        return f;
    }

    private static RecyclerView grid(Fragment f) {
        // The category container's first child is the RecyclerView that holds the cells.
        return (RecyclerView) ((ViewGroup) f.getView().findViewById(R.id.pv_merchant_sort)).getChildAt(0);
    }

    private static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private static void settle() {
        // Runs 100 ms of the main looper's fake clock so that posted layout and scroll work can
        // happen; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView rv, int position) {
        // A position off screen has no view holder, so it is scrolled into view and laid out
        // first. The assertion names the position if it is still unbound.
        rv.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static int shown(View v, int id) {
        return v.findViewById(id).getVisibility();
    }

    private static int drawableRes(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The grid cell whose caption is {@code name}. */
    private static View cell(MerchantFragment f, String name) {
        RecyclerView rv = grid(f);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            // Skips cells that are not visible, matches on the caption, and returns the clickable
            // container inside the cell rather than the whole row.
            if (v.getVisibility() == View.VISIBLE && name.equals(text(v, R.id.tv_merchant_sort_1))) {
                return v.findViewById(R.id.ll_container);
            }
        }
        throw new AssertionError("no cell " + name);
    }

    private static void answerPermission(Fragment host, int result) {
        // RxPermissions asks through a child fragment with this tag; answering that fragment
        // directly takes the place of the system dialog.
        Fragment asker = host.getChildFragmentManager().findFragmentByTag("RxPermissions");
        assertNotNull(asker);
        // Gives both entries the same result, then idles so the effects of the callback can run.
        asker.onRequestPermissionsResult(42, new String[]{"p", "p"}, new int[]{result, result});
        idle();
    }

    private static Fragment page(Activity a, int pagerId, int stripId, int i) {
        // The strip's first child holds one view per tab, so child i is tab i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(stripId)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        settle();
        ViewPager vp = a.findViewById(pagerId);
        // The click has to move the pager to that page.
        assertEquals(i, vp.getCurrentItem());
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }

    /** Opens the picker with {@code opener}, checks its items, closes it with {@code closer}. */
    private static void pickerOpensAndCloses(Activity a, int opener, int closer) {
        // tv_finish exists only while the picker is shown, so its absence means the picker is
        // closed.
        assertNull(a.findViewById(R.id.tv_finish));
        click(a, opener);
        ListView column = column(a, 0);
        assertNotNull("picker not shown", column);
        // The picker's first column holds five entries, with the last at index 4.
        assertEquals(5, column.getAdapter().getCount());
        assertEquals("建筑4", column.getAdapter().getItem(4));
        column.performItemClick(null, 3, 0);
        click(a, closer);
        assertNull(a.findViewById(R.id.tv_finish));
    }

    /** The call dialog opens from {@code call} and each of its buttons closes it; share shows ShareDialog. */
    private static void callAndShareDialogs(Activity a, int call) {
        // The call dialog is opened once for each button, because each button closes it.
        for (int button : new int[]{R.id.tv_merchant_job_detail_confirm, R.id.tv_merchant_job_detail_cancel}) {
            click(a, call);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(button).performClick();
            idle();
            assertFalse(d.isShowing());
        }
        click(a, R.id.iv_right);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void m1HomeShowsHotStripGridAndNearbyRowsFromALocationFix() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions are granted in advance so that no prompt appears and the fragment
        // can start locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MerchantFragment f = merchantTab(loggedInMain());

        // The hot strip loads three entries.
        waitFor(() -> list(f, R.id.rv_merchant_ad_container).getAdapter().getItemCount() == 3);
        assertEquals("房屋出租", text(row(grid(f), 0), R.id.tv_merchant_sort_1));
        assertEquals("美食", text(row(grid(f), 2), R.id.tv_merchant_sort_1));

        RecyclerView rows = list(f, R.id.rv_merchant_list);
        feedFixUntil(() -> rows.getAdapter().getItemCount() > 0); // the fix is at 洱海鱼庄's spot
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        View first = row(rows, 0);
        assertEquals("洱海鱼庄", text(first, R.id.tv_merchant_list_item_name));
        assertEquals("平均68元/人", text(first, R.id.tv_merchant_list_item_price));
        // Shows 0KM because the fix is at this merchant's own spot.
        assertEquals("0KM", text(first, R.id.tv_merchant_list_item_distance));
        assertEquals("浏览:530", text(first, R.id.tv_merchant_list_item_view));
        assertEquals("到店服务", text(first, R.id.tv_merchant_list_item_status));
        assertEquals(View.VISIBLE, shown(first, R.id.tv_merchant_list_item_coupon));
        assertEquals("10元优惠券", text(first, R.id.tv_merchant_list_item_coupon));
    }

    @Test
    public void m1LocationDeniedLeavesTheListEmpty() {
        MerchantFragment f = merchantTab(loggedInMain());
        // Denying location leaves the list with zero rows while the tab stays visible.
        answerPermission(f, PackageManager.PERMISSION_DENIED);
        settle();
        assertEquals(0, list(f, R.id.rv_merchant_list).getAdapter().getItemCount());
        assertTrue(f.isVisible());
    }

    @Test
    public void m2CategoryCellOpensItsIndustryPage() {
        MainActivity main = loggedInMain();
        cell(merchantTab(main), "酒店").performClick();
        MerchantIndustryActivity industry = next(main, MerchantIndustryActivity.class);
        assertEquals("酒店栏目", text(industry, R.id.tv_title));
        RecyclerView hot = industry.findViewById(R.id.rv_merchant_industry_ad_container);
        // The industry page's hot list holds one entry for this category.
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) industry.findViewById(R.id.stl_merchant_industry_category)).getChildAt(0);
        assertEquals("商家", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("商品", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Selecting the second tab adds the goods page fragment.
        assertTrue(page(industry, R.id.vp_merchant_industry_list, R.id.stl_merchant_industry_category, 1).isAdded());
    }

    @Test
    public void m3SearchScreenOpensFromTheFieldAndCancelCloses() {
        MainActivity main = loggedInMain();
        merchantTab(main).getView().findViewById(R.id.et_merchant_search_search).performClick();
        MerchantSearchActivity search = next(main, MerchantSearchActivity.class);
        click(search, R.id.tv_merchant_search_cancel);
        assertTrue(search.isFinishing());
    }

    @Test
    public void m4ScanNeedsTheCameraAndShowsADecodedCode() {
        MainActivity main = loggedInMain();
        MerchantFragment f = merchantTab(main);
        View scan = f.getView().findViewById(R.id.ll_merchant_scan);
        scan.performClick();
        // With the camera denied, the app shows a toast and starts one request-permissions intent,
        // and nothing else is started.
        answerPermission(f, PackageManager.PERMISSION_DENIED);
        assertEquals("请先允许摄像头权限", toast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.performClick();
        idle();
        MerchantScanActivity scanner = next(main, MerchantScanActivity.class);
        ZXingView camera = scanner.findViewById(R.id.zv_merchant_scan_camera);
        // The assert messages show that true means the view was spotting. The second call checks
        // that spotting resumed after the first code was handled.
        assertTrue("not spotting", camera.handleResult("SHOP-0001"));
        assertEquals("扫描结果为：SHOP-0001", scanner.getTitle().toString());
        Vibrator vibrator = (Vibrator) scanner.getSystemService(Context.VIBRATOR_SERVICE);
        // Handling a scan vibrates for 200 ms.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertTrue("spotting not resumed", camera.handleResult("SHOP-0002"));
    }

    @Test
    public void m5HousesFromMineShowEachTabsTopThenPageRows() {
        MainActivity main = loggedInMain();
        click(main, R.id.ll_mine);
        click(main, R.id.tv_mine_property_info_management);
        MerchantHouseActivity house = next(main, MerchantHouseActivity.class);
        RecyclerView latest = list(page(house, R.id.vp_merchant_house_list, R.id.stl_merchant_house_category, 0),
                R.id.rv_merchant_house_list_container);
        waitFor(() -> latest.getAdapter().getItemCount() == 10); // 最新 sends type "": the two top rows, then all eight
        // The arrays line up: tab t+1 shows type types[t], with icon icons[t] and its two top
        // titles titles[t].
        String[] types = {"RentingHouse", "Shop", "NewHouse", "SecondHandHouse"};
        int[] icons = {R.drawable.icon_merchant_house_rent_house, R.drawable.icon_merchant_house_shop,
                R.drawable.icon_merchant_house_new_house, R.drawable.icon_merchant_house_second_house};
        String[][] titles = {{"下关两室一厅整租", "古城单间出租"}, {"人民路临街商铺", "万达底商转让"},
                {"洱海一号新盘", "苍山府学区房"}, {"泰安小区精装三居", "满江小区两居室"}};
        for (int t = 0; t < 4; t++) {
            RecyclerView rv = list(page(house, R.id.vp_merchant_house_list, R.id.stl_merchant_house_category, t + 1),
                    R.id.rv_merchant_house_list_container);
            // Each typed tab holds three rows, its two top rows and one page row.
            waitFor(() -> rv.getAdapter().getItemCount() == 3);
            String[] want = {titles[t][0], titles[t][1], titles[t][0]}; // topList, then page (newest first)
            for (int i = 0; i < 3; i++) {
                View r = row(rv, i);
                assertEquals(want[i], text(r, R.id.house_list_name));
                assertEquals(icons[t], drawableRes(r, R.id.iv_house_list_type));
                // The top mark follows the house, not the section. The first title shows it both
                // in the top list and in the page, and the second title shows it in neither.
                assertEquals(want[i].equals(titles[t][0]) ? View.VISIBLE : View.GONE, shown(r, R.id.iv_house_list_top));
            }
            HouseListEntity.ContentBean top = ((MerchantRvHouseListAdapter) rv.getAdapter()).getData().get(0);
            // The first row's type is the server's type string for that tab.
            assertEquals(types[t], top.getType());
        }
        // Tab 4 is the SecondHandHouse tab. Its first row shows the optional fields with their
        // units.
        View first = row(list(page(house, R.id.vp_merchant_house_list, R.id.stl_merchant_house_category, 4),
                R.id.rv_merchant_house_list_container), 0);
        assertEquals("98万", text(first, R.id.house_list_price));
        assertEquals("320", text(first, R.id.house_list_view));
        assertEquals("110m²", text(first, R.id.tv_house_list_acreage));
        assertEquals("70年", text(first, R.id.tv_house_list_propery));
        assertEquals("2012年购", text(first, R.id.tv_house_list_purchaseTime));
    }

    @Test
    public void m6HouseRowOpensDetailWithCallAndShareDialogs() {
        MerchantHouseActivity house = Robolectric.buildActivity(MerchantHouseActivity.class).setup().get();
        RecyclerView rv = list(page(house, R.id.vp_merchant_house_list, R.id.stl_merchant_house_category, 0),
                R.id.rv_merchant_house_list_container);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        callAndShareDialogs(next(house, MerchantHouseDetailActivity.class), R.id.tv_merchant_house_detail_call);
    }

    @Test
    public void m7HouseReleaseFormPickerAndTags() {
        MerchantHouseActivity house = Robolectric.buildActivity(MerchantHouseActivity.class).setup().get();
        click(house, R.id.fl_merchant_house_release);
        MerchantHouseReleaseActivity form = next(house, MerchantHouseReleaseActivity.class);
        // The same picker closes from either the finish text or the cancel icon.
        pickerOpensAndCloses(form, R.id.tv_house_type, R.id.tv_finish);
        pickerOpensAndCloses(form, R.id.tv_house_address, R.id.iv_cancel);

        TagFlowLayout tags = form.findViewById(R.id.tfl_house_tag);
        // Six tags. Clicking toggles each tag's check mark on its own, so two can be on at once
        // and a second click clears one.
        assertEquals(6, tags.getChildCount());
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, shown(tags.getChildAt(0), R.id.iv_job_type_tag));
        assertEquals(View.VISIBLE, shown(tags.getChildAt(2), R.id.iv_job_type_tag));
        assertEquals("带车位", text(tags.getChildAt(2), R.id.tv_job_type_tag));
        tags.getChildAt(0).performClick();
        assertEquals(View.GONE, shown(tags.getChildAt(0), R.id.iv_job_type_tag));
    }

    @Test
    public void m8JobsFromMineShowTabsSearchAndRelease() {
        MainActivity main = loggedInMain();
        click(main, R.id.ll_mine);
        click(main, R.id.tv_mine_recruitment_info_management);
        MerchantJobActivity jobs = next(main, MerchantJobActivity.class);
        for (int t = 0; t < 3; t++) {
            RecyclerView rv = list(page(jobs, R.id.vp_merchant_job_list, R.id.stl_merchant_job_category, t),
                    R.id.rv_merchant_job_list_container);
            // There is no waitFor here: the five rows must already be there when the page is
            // shown, and row(rv, 4) checks that the last row can be bound.
            assertEquals(5, rv.getAdapter().getItemCount());
            row(rv, 4);
        }
        click(jobs, R.id.et_merchant_job_search);
        click(next(jobs, MerchantJobSearchActivity.class), R.id.tv_merchant_job_search_cancel);
        click(jobs, R.id.fl_merchant_job_release);
        next(jobs, MerchantJobReleaseActivity.class);
    }

    @Test
    public void m9JobRowOpensDetailWithCallAndShareDialogs() {
        MerchantJobActivity jobs = Robolectric.buildActivity(MerchantJobActivity.class).setup().get();
        RecyclerView rv = list(page(jobs, R.id.vp_merchant_job_list, R.id.stl_merchant_job_category, 0),
                R.id.rv_merchant_job_list_container);
        row(rv, 1).performClick();
        callAndShareDialogs(next(jobs, MerchantJobDetailActivity.class), R.id.tv_merchant_job_detail_call);
    }

    @Test
    public void m10JobReleaseFormSpanSalaryPickerAndFinish() {
        MerchantJobActivity jobs = Robolectric.buildActivity(MerchantJobActivity.class).setup().get();
        click(jobs, R.id.fl_merchant_job_release);
        MerchantJobReleaseActivity form = next(jobs, MerchantJobReleaseActivity.class);

        Spanned description = ((android.widget.EditText) form.findViewById(R.id.et_merchant_job_position_description)).getText();
        ForegroundColorSpan black = description.getSpans(0, description.length(), ForegroundColorSpan.class)[0];
        StyleSpan bold = description.getSpans(0, description.length(), StyleSpan.class)[0];
        // The description comes prefilled with a black span that ends at offset 22 and a bold span
        // that starts at offset 3. Only the first span of each kind is checked.
        assertEquals(0xFF000000, black.getForegroundColor());
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(3, description.getSpanStart(bold));
        assertEquals(22, description.getSpanEnd(black));

        RadioGroup salary = form.findViewById(R.id.rg_merchant_job_release_salary);
        // Child 2 is the radio button to check. Clicking child 0 afterwards has to uncheck it,
        // since a RadioGroup keeps one button checked.
        RadioButton second = (RadioButton) salary.getChildAt(2);
        second.performClick();
        assertEquals(second.getId(), salary.getCheckedRadioButtonId());
        salary.getChildAt(0).performClick();
        assertEquals(salary.getChildAt(0).getId(), salary.getCheckedRadioButtonId());
        assertFalse(second.isChecked());

        pickerOpensAndCloses(form, R.id.tv_work_experience, R.id.tv_finish);
        click(form, R.id.iv_merchant_job_release_finish);
        // The success toast uses a custom view, so its text is read from tv_toast_diy.
        assertEquals("发布成功", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_diy));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void gridRoutesTheHouseEntryAndEachCategory() {
        MainActivity main = loggedInMain();
        MerchantFragment f = merchantTab(main);
        assertEquals(10, grid(f).getAdapter().getItemCount());
        // The grid has ten cells; the tenth one's container is INVISIBLE, so it takes up space but
        // shows nothing.
        assertEquals(View.INVISIBLE, row(grid(f), 9).findViewById(R.id.ll_container).getVisibility());

        // The house entry opens MerchantHouseActivity instead of the industry page.
        cell(f, "房屋出租").performClick();
        next(main, MerchantHouseActivity.class);
        String[] names = {"美食", "酒店", "休闲娱乐", "丽人", "生活服务"};
        for (int i = 0; i < names.length; i++) {
            cell(f, names[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MerchantIndustryActivity.class.getName(), intent.getComponent().getClassName());
            // Industry ids run from 11 in grid order: the first category gets 11 and the fifth
            // gets 15. Each intent also carries the caption as categoryName.
            assertEquals(11 + i, intent.getIntExtra("industryId", -1));
            assertEquals(names[i], intent.getStringExtra("categoryName"));
        }
    }

    @Test
    public void nearbyRowsShowTheDistanceFromTheFixAndOnlyTheFieldsTheyHave() {
        MerchantFragment f = merchantTab(loggedInMain());
        // Passes the fix straight to the fragment's callback, which skips both the permission step
        // and the location service.
        AMapLocation at = new AMapLocation(LocationManager.GPS_PROVIDER);
        at.setLatitude(25.62); // 苍山客栈's spot
        at.setLongitude(100.23);
        f.onLocationSuccess(at);
        RecyclerView rows = list(f, R.id.rv_merchant_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        String[][] want = { // nearest first: name, distance, coupon
                {"苍山客栈", "0KM", "30元优惠券"}, {"三月街KTV", "3KM", "5元优惠券"}, {"洱海鱼庄", "4KM", "10元优惠券"},
                {"便民洗衣店", "6KM", null}, {"古城米线", "10KM", null}};
        for (int i = 0; i < want.length; i++) {
            View r = row(rows, i);
            assertEquals(want[i][0], text(r, R.id.tv_merchant_list_item_name));
            assertEquals(want[i][1], text(r, R.id.tv_merchant_list_item_distance));
            // A row without a coupon hides that field.
            assertEquals(want[i][2] == null ? View.GONE : View.VISIBLE, shown(r, R.id.tv_merchant_list_item_coupon));
            if (want[i][2] != null) assertEquals(want[i][2], text(r, R.id.tv_merchant_list_item_coupon));
        }
        assertEquals("准备中", text(row(rows, 0), R.id.tv_merchant_list_item_status));
        // A row that showed 洱海鱼庄 (open, coupon) bound again for 便民洗衣店 (closed, none), as a scroll does.
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(row(rows, 2));
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(holder, 3);
        // Rebinding has to reset both fields rather than keep the coupon and status icon from the
        // earlier data.
        assertEquals(View.GONE, shown(holder.itemView, R.id.tv_merchant_list_item_coupon));
        assertNull(((TextView) holder.itemView.findViewById(R.id.tv_merchant_list_item_status)).getCompoundDrawables()[0]);
    }

    @Test
    public void houseRowsHideEachOptionalFieldTheyLack() {
        MerchantHouseActivity house = Robolectric.buildActivity(MerchantHouseActivity.class).setup().get();
        RecyclerView rv = list(page(house, R.id.vp_merchant_house_list, R.id.stl_merchant_house_category, 0),
                R.id.rv_merchant_house_list_container);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        List<HouseListEntity.ContentBean> data =
                ((MerchantRvHouseListAdapter) rv.getAdapter()).getData();
        for (int k = 0; k < 2 * data.size(); k++) { // down the list, then back up
            // For k below size, i walks down the list; after that i = 2*size-1-k walks back up.
            // With 10 rows, k=10 gives i=9 and k=19 gives i=0, so recycled holders get bound with
            // other rows' data.
            int i = k < data.size() ? k : 2 * data.size() - 1 - k;
            HouseListEntity.ContentBean h = data.get(i);
            View r = row(rv, i);
            assertEquals(h.getTitle(), text(r, R.id.house_list_name));
            Object[][] optional = {{h.getHouseType(), R.id.tv_house_list_house_type}, {h.getAcreage(), R.id.tv_house_list_acreage},
                    {h.getPropery(), R.id.tv_house_list_propery}, {h.getPurchaseTime(), R.id.tv_house_list_purchaseTime}};
            for (Object[] o : optional) {
                // A null field means the view is hidden. The message names the house and the view
                // id.
                assertEquals(h.getTitle() + " " + o[1], o[0] == null ? View.GONE : View.VISIBLE, shown(r, (Integer) o[1]));
            }
            // Every row's top mark follows isIsTop.
            assertEquals(h.getTitle(), h.isIsTop() ? View.VISIBLE : View.GONE, shown(r, R.id.iv_house_list_top));
        }
    }
}
