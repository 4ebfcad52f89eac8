/*
 * Runs the headline tab and the screens it leads to under Robolectric: the feed's cities, unit
 * grid and rows, the area, unit, detail, certificate, search and tip screens, their dialogs, and
 * push messages handed to DemoIntentService. Most tests begin with openFeed, which stores
 * MainActivity in main and waits for the grid and the first fifteen rows. Answers arrive
 * asynchronously, so tests poll with waitFor, and a log entry under a tag such as pageSuccess
 * marks that an answer came in. The closing tests check edge rules: row layout per cover type,
 * early load-more, leaving before answers, list splitting, area routing and push branches.
 */
package com.dalberio.sudukuaixun;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.entity.HeadLineMultiItemEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.getui.DemoIntentService;
import com.dalberio.sudukuaixun.mvp.head_line.AreaActivity;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineBrokeActivity;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineCertificateActivity;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineDetailActivity;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineFragment;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineUnitActivity;
import com.dalberio.sudukuaixun.mvp.head_line_search.HeadLineSearchActivity;
import com.dalberio.sudukuaixun.util.SplitListUtil;
import com.dalberio.sudukuaixun.widget.dialog.RedPacketDialog;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1-H9: the headline tab, its area, unit, detail and side screens, and push messages. */
public class HeadlineTest extends AppTestBase {

    /**
     * News ids in feed order: the five top or hot rows 4, 3, 1, 7, 2, then a first page from 12
     * down to 3, so 4, 3 and 7 appear twice, once at the top and once in the page.
     */
    private static final List<Integer> FIRST_ROWS = Arrays.asList(4, 3, 1, 7, 2, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3);

    /**
     * Set by openFeed or loggedInMain; later taps and started-activity checks begin from this
     * activity.
     */
    private MainActivity main;

    /** MainActivity's tab 0 once its grid and first rows (5 top/hot + a page of 10) are in. */
    private View openFeed() {
        // Ready once the 下关镇 cell exists and the rows equal FIRST_ROWS in order; waiting on the
        // cell alone could read the rows before they come in.
        main = loggedInMain();
        View root = ((HeadLineFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getView();
        waitFor(() -> cell(root, "下关镇") != null && rowIds(list(root)).equals(FIRST_ROWS));
        // the update check's permission request (S4) is not this job's
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle();
        }
        return root;
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_headline_container);
    }

    private static List<Integer> rowIds(RecyclerView rv) {
        // Reads the adapter's data, not its views, so rows scrolled off or not yet laid out count
        // too; each entry gives its news id.
        List<Integer> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) rv.getAdapter()).getData()) {
            ids.add(((HeadLineMultiItemEntity) o).getData().getId());
        }
        return ids;
    }

    /** The PageView cell showing this name (PageView child 0 is its grid). */
    private static View cell(View root, String name) {
        ViewGroup grid = (ViewGroup) ((ViewGroup) root.findViewById(R.id.pv_unit)).getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            if (name.equals(text(c, R.id.tv_unit_1))) {
                // The cell's ll_container is the view the tests tap.
                return c.findViewById(R.id.ll_container);
            }
        }
        // Null when no cell shows the name, including before the grid fills, which lets waitFor
        // use this as a readiness check.
        return null;
    }

    @Test
    public void h1FeedShowsCitiesCellsRowsAndPages() {
        View root = openFeed();
        // The city list is saved to Hawk as names and ids in matching order, 大理市 with 8 and 丽江市
        // with 9, and the spinner shows the same two.
        assertEquals(Arrays.asList("大理市", "丽江市"), Hawk.get("CITY_LIST"));
        assertEquals(Arrays.asList(8, 9), Hawk.get("CITY_IDS"));
        Spinner spinner = root.findViewById(R.id.spinner_location);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("丽江市", spinner.getAdapter().getItem(1));
        // Six cells must be in the grid, organisations and townships alike.
        for (String name : new String[]{"市第一中学", "市人民医院", "市公安局", "下关镇", "大理镇", "凤仪镇"}) {
            assertNotNull(name, cell(root, name));
        }
        RecyclerView rv = list(root);
        // Scrolling to the fifteenth row, the last of FIRST_ROWS, loads the next page, which
        // brings exactly two rows, 2 and 1, for 17 in all.
        rv.scrollToPosition(14);
        waitFor(() -> rv.getAdapter().getItemCount() == 17);
        assertEquals(Arrays.asList(2, 1), rowIds(rv).subList(15, 17));

        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refreshing replaces the seventeen rows with the first fifteen again instead of appending
        // to them.
        waitFor(() -> rowIds(rv).equals(FIRST_ROWS));
    }

    @Test
    public void h2TownshipCellOpensItsAreaPage() {
        View root = openFeed();
        // The township cell opens AreaActivity, titled with the township's name and its headline
        // heading.
        tap(cell(root, "下关镇"));
        AreaActivity area = next(main, AreaActivity.class);
        View a = area.getWindow().getDecorView();
        assertEquals("下关镇", text(a, R.id.tv_area_title));
        assertEquals("下关镇头条", text(a, R.id.tv_area_head_line_title));
        // The area is ready once its community cell shows and its rows read 4, 11, 4; news 4
        // appears twice, so repeated ids are kept.
        waitFor(() -> cell(a, "阳光社区") != null && rowIds(list(a)).equals(Arrays.asList(4, 11, 4)));
        // After a refresh, once both answers are logged, the rows are still 4, 11, 4, not doubled.
        refresh(a, "topOrHotNewsSuccess", "pageSuccessInArea");
        assertEquals(Arrays.asList(4, 11, 4), rowIds(list(a)));
        // The area's own grid holds these three units.
        for (String name : new String[]{"下关镇卫生院", "下关小学", "和平社区"}) {
            assertNotNull(name, cell(a, name));
        }
    }

    @Test
    public void h3OrganisationCellOpensUnitPageWithCertificatesNewsAndLocation() throws Exception {
        // GPS is switched on before any screen opens, so the unit screen's location client has a
        // provider to use.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        View root = openFeed();
        tap(cell(root, "市第一中学"));
        // The started intent is built into a screen by hand so its controller can be destroyed at
        // the end.
        ActivityController<HeadLineUnitActivity> opened = Robolectric.buildActivity(HeadLineUnitActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        HeadLineUnitActivity unit = opened.get();
        // The cell's unit id, 201, and its name travel in the intent.
        assertEquals(201, unit.getIntent().getIntExtra("unitId", -1));
        assertEquals("市第一中学", text(unit, R.id.tv_title));
        RecyclerView certs = unit.findViewById(R.id.rv_head_line_unit_certificate_container);
        RecyclerView news = unit.findViewById(R.id.rv_headline_unit_container);
        // Two certificates and a single news row, id 6, arrive; the refresh that follows keeps
        // that one row rather than doubling it.
        waitFor(() -> certs.getChildCount() == 2 && rowIds(news).equals(Arrays.asList(6)));
        refresh(unit.getWindow().getDecorView(), "topOrHotNewsSuccess", "pageSuccess");
        assertEquals(Arrays.asList(6), rowIds(news));
        assertEquals("办学许可证", text(certs.getChildAt(0), R.id.tv_item_head_line_certificate));
        assertEquals("文明单位", text(certs.getChildAt(1), R.id.tv_item_head_line_certificate));

        // The screen's own client (a private field) shows what AMap made of the fix the host fed it.
        Field field = HeadLineUnitActivity.class.getDeclaredField("mLocationClient");
        field.setAccessible(true);
        AMapLocationClient client = (AMapLocationClient) field.get(unit);
        // feedFixUntil runs until the client holds a location with error code 0, and the latitude
        // read back is 25.6 within 0.01.
        feedFixUntil(() -> client.getLastKnownLocation() != null && client.getLastKnownLocation().getErrorCode() == 0);
        assertEquals(25.6, client.getLastKnownLocation().getLatitude(), 0.01);
        // AMap fills an address only through its online reverse geocoding: offline a fix's address is "",
        // and ToastUtil drops empty text, so the screen's toast cannot show here.
        assertEquals("", client.getLastKnownLocation().getAddress());
        opened.destroy();     // stops the client
    }

    @Test
    public void h4NewsRowOpensDetailWithHtmlBodyAndVideoUrl() {
        View root = openFeed();
        // The row at adapter position 0 is clicked through its view holder, and its news id, 4, is
        // the first of FIRST_ROWS.
        list(root).findViewHolderForAdapterPosition(0).itemView.performClick();
        HeadLineDetailActivity detail = next(main, HeadLineDetailActivity.class);
        assertEquals(4, detail.getIntent().getIntExtra("newsId", -1));
        View d = detail.getWindow().getDecorView();
        // The article's title, author, time and view count fill in once the detail answer arrives.
        waitFor(() -> "下关镇新建社区服务中心".equals(text(d, R.id.tv_article_title)));
        assertEquals("下关镇", text(d, R.id.tv_article_author));
        assertEquals("2019-05-04 09:30:00", text(d, R.id.tv_article_time));
        assertEquals("210", text(d, R.id.tv_article_views));
        // A text article loads its body as HTML data and loads no URL.
        ShadowWebView web = web(detail);
        assertEquals("<p>下关镇新建社区服务中心</p><p>正文内容。</p>", web.getLastLoadDataWithBaseURL().data);
        assertNull(web.getLastLoadedUrl());

        // News 8 is a video: its page loads the video's URL from the server instead and no HTML
        // data, so the two ways of loading exclude each other.
        HeadLineDetailActivity video = Robolectric.buildActivity(HeadLineDetailActivity.class,
                new Intent(main, HeadLineDetailActivity.class).putExtra("newsId", 8)).setup().get();
        waitFor(() -> web(video).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "files/video.mp4", web(video).getLastLoadedUrl());
        assertNull(web(video).getLastLoadDataWithBaseURL());
    }

    @Test
    public void h5CertificateShareAndReportDialogsClose() {
        // Opened directly with the extras a unit cell would pass.
        HeadLineUnitActivity unit = Robolectric.buildActivity(HeadLineUnitActivity.class,
                new Intent().putExtra("unitId", 201).putExtra("categoryName", "市第一中学")).setup().get();
        RecyclerView certs = unit.findViewById(R.id.rv_head_line_unit_certificate_container);
        waitFor(() -> certs.getChildCount() == 2);
        // The second certificate opens the certificate screen.
        certs.getChildAt(1).performClick();
        HeadLineCertificateActivity cert = next(unit, HeadLineCertificateActivity.class);
        // The share dialog is opened anew on each pass, so getLatestDialog returns the fresh one,
        // and each of the three choices closes it.
        for (int choice : new int[]{R.id.tv_share_moment, R.id.tv_share_su_du, R.id.tv_share_wx_room}) {
            click(cert, R.id.iv_right);
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareDialog && share.isShowing());
            share.findViewById(choice).performClick();
            assertFalse(share.isShowing());
        }

        HeadLineDetailActivity detail = Robolectric.buildActivity(HeadLineDetailActivity.class,
                new Intent().putExtra("newsId", 6)).setup().get();
        // Both the confirm and the cancel button close the report dialog, each on a dialog opened
        // afresh.
        for (int button : new int[]{R.id.tv_head_line_detail_confirm, R.id.tv_head_line_detail_cancel}) {
            click(detail, R.id.tv_head_line_detail_report);
            Dialog report = ShadowDialog.getLatestDialog();
            assertTrue(report.isShowing());
            report.findViewById(button).performClick();
            assertFalse(report.isShowing());
        }
    }

    @Test
    public void h6SearchOpensAnimatedAsksHotSearchesAndCancels() {
        View root = openFeed();
        // The search box opens HeadLineSearchActivity with the search enter animation.
        tap(root.findViewById(R.id.et_headline_search));
        HeadLineSearchActivity search = next(main, HeadLineSearchActivity.class);
        assertEquals(R.anim.anim_search_activity_enter, shadowOf(search).getPendingTransitionEnterAnimationResourceId());
        // The hot searches have arrived once their tag is logged, and the logged message holds one
        // of their titles.
        waitFor(() -> ShadowLog.getLogsForTag("hotSearchSuccess").size() > 0);
        assertTrue(ShadowLog.getLogsForTag("hotSearchSuccess").get(0).msg.contains("苍山徒步路线推荐"));
        // Cancel finishes the search screen.
        click(search, R.id.tv_headline_search_cancel);
        assertTrue(search.isFinishing());
    }

    @Test
    public void h7TipCommitShowsCustomToast() {
        View root = openFeed();
        tap(root.findViewById(R.id.ll_headline_broke));
        HeadLineBrokeActivity tip = next(main, HeadLineBrokeActivity.class);
        // Committing a tip shows a toast with its own view, whose tv_toast_diy text is the commit
        // string.
        click(tip, R.id.tv_head_line_broke_commit);
        TextView t = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_diy);
        assertEquals(tip.getString(R.string.commit_successs), t.getText().toString());
    }

    @Test
    public void h8RedPacketDialogOpensAndCloses() {
        View root = openFeed();
        // The red packet icon opens RedPacketDialog, and its close icon dismisses it.
        tap(root.findViewById(R.id.iv_red_packet));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedPacketDialog && dialog.isShowing());
        dialog.findViewById(R.id.iv_ad_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void h9NewsPushNotifiesAndTapOpensThatNews() throws Exception {
        // A news push for id 4 carrying an image URL.
        push(message(4, "news", server.baseUrl() + "files/pic.png"));
        // The notification is posted under the news id and, having an image, uses the big picture
        // style.
        waitFor(() -> notifications().size() == 1);
        Notification n = notifications().getNotification(4);
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // Sending its content intent starts HeadLineDetailActivity with newsId 4, which then loads
        // that article.
        n.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HeadLineDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("newsId", -1));
        HeadLineDetailActivity detail = Robolectric.buildActivity(HeadLineDetailActivity.class, open).setup().get();
        waitFor(() -> "下关镇新建社区服务中心".equals(text(detail, R.id.tv_article_title)));
    }

    // ---- rules

    @Test
    public void coverTypePicksTheRowLayout() {
        View root = openFeed();
        RecyclerView rv = list(root);
        HeadLineFragment feed = (HeadLineFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Three rows, 90 with no cover type, 91 Video and 92 ThreePicture, are handed to
        // pageSuccess as a further page.
        feed.pageSuccess(new Gson().fromJson("{content:[" + row(90, "") + "," + row(91, "Video") + "," + row(92, "ThreePicture") + "]}", NewsEntity.class));
        // The fifteen rows become seventeen, not eighteen, so one of the three is not added; 90
        // lands at position 15.
        assertEquals(17, rv.getAdapter().getItemCount());
        BaseQuickAdapter a = (BaseQuickAdapter) rv.getAdapter();
        // ThreePicture rows use view type 2 and every other cover, the empty one included, view
        // type 1.
        for (int i = 0; i < 17; i++) {
            String cover = ((HeadLineMultiItemEntity) a.getData().get(i)).getData().getCoverType();
            assertEquals(cover, "ThreePicture".equals(cover) ? 2 : 1, a.getItemViewType(i));
        }
        // Each bind must set visibility both ways, as a recycled holder keeps what the last row
        // left: the top rows at positions 1 and 2 show the sticker, while positions 5 and 9 hide
        // it.
        RecyclerView.ViewHolder row = bind(rv, null, 2);        // news 1: Text, top
        assertEquals(View.GONE, row.itemView.findViewById(R.id.fl_item_head_line_rv).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.btv_headline_top_sticker).getVisibility());
        bind(rv, row, 9);               // recycled for news 8: SinglePicture, a plain video
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.fl_item_head_line_rv).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_preview_play).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.btv_headline_top_sticker).getVisibility());
        // A view-type-2 holder is reused only for positions of that same type, as the list itself
        // would reuse it.
        RecyclerView.ViewHolder three = bind(rv, null, 1);      // news 3: ThreePicture, top
        assertEquals("三月街民族节开幕", text(three.itemView, R.id.tv_head_line_three_title));
        assertEquals(View.VISIBLE, three.itemView.findViewById(R.id.btv_headline_top_sticker).getVisibility());
        bind(rv, three, 5);             // recycled for news 12, a plain one
        assertEquals(View.GONE, three.itemView.findViewById(R.id.btv_headline_top_sticker).getVisibility());
        // A drawable left in the third image by news 12 is cleared when news 92, with a single
        // cover image, is bound into the same holder.
        ImageView third = three.itemView.findViewById(R.id.iv_preview_news_3);
        third.setImageDrawable(new ColorDrawable(Color.RED));       // news 12's third cover, as loaded
        bind(rv, three, 16);            // recycled for news 92: three-image, one cover
        assertNull(third.getDrawable());
        // Position 3, news 7, binds with the play icon hidden.
        assertEquals(View.GONE, bind(rv, null, 3).itemView.findViewById(R.id.iv_preview_play).getVisibility());
        assertEquals(90, ((HeadLineMultiItemEntity) a.getData().get(15)).getData().getId());
    }

    @Test
    public void loadMoreBeforeTheFirstPageWaitsForIt() {
        // The area and unit screens each get the drag before their first refresh, and still end
        // with exactly their first rows, not an extra page.
        AreaActivity area = openDraggedUp(AreaActivity.class, new Intent().putExtra("townShipId", 101));
        waitFor(() -> rowIds(list(area.getWindow().getDecorView())).equals(Arrays.asList(4, 11, 4)));
        HeadLineUnitActivity unit = openDraggedUp(HeadLineUnitActivity.class, new Intent().putExtra("unitId", 201));
        waitFor(() -> rowIds(unit.findViewById(R.id.rv_headline_unit_container)).equals(Arrays.asList(6)));
        // The main feed is dragged as soon as it opens, then must settle on FIRST_ROWS.
        main = loggedInMain();
        View root = ((HeadLineFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getView();
        dragUp(root);
        waitFor(() -> rowIds(list(root)).equals(FIRST_ROWS));
    }

    @Test
    public void leavingBeforeTheUnitsComeCallsNoScreen() throws Exception {
        // The main screen is destroyed before its first answers come in, and the area screen right
        // after setup.
        Robolectric.buildActivity(MainActivity.class).create().start().destroy();
        Robolectric.buildActivity(AreaActivity.class, new Intent().putExtra("townShipId", 101)).setup().destroy();
        // About a second of looper runs lets the answers arrive; the test has no asserts and fails
        // only if handling an answer for a destroyed screen throws.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void splitListGroupsInFives() {
        // Twelve items in fives give groups keyed 0, 1 and 2 in that order: 1 to 5, 6 to 10, and
        // the two left over, 11 and 12.
        Map<Integer, List<Integer>> groups = SplitListUtil.splitList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), 5);
        assertEquals(Arrays.asList(0, 1, 2), new ArrayList<>(groups.keySet()));
        assertEquals(Arrays.asList(6, 7, 8, 9, 10), groups.get(1));
        assertEquals(Arrays.asList(11, 12), groups.get(2));
        // A null list gives an empty map.
        assertTrue(SplitListUtil.splitList(null, 5).isEmpty());
    }

    @Test
    public void areaCellsRouteByOrganisationType() {
        // The area screen is built directly for township 101.
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class,
                new Intent().putExtra("townShipId", 101).putExtra("categoryName", "下关镇")).setup().get();
        View a = area.getWindow().getDecorView();
        waitFor(() -> cell(a, "下关小学") != null);
        // A school cell opens HeadLineUnitActivity with its unit id, 212, and its name.
        cell(a, "下关小学").performClick();
        Intent unit = shadowOf(area).getNextStartedActivity();
        assertEquals(HeadLineUnitActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals(212, unit.getIntExtra("unitId", -1));
        assertEquals("下关小学", unit.getStringExtra("categoryName"));
        // A community cell opens another AreaActivity, passing the community's id, 301, as
        // townShipId.
        cell(a, "阳光社区").performClick();
        Intent community = shadowOf(area).getNextStartedActivity();
        assertEquals(AreaActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(301, community.getIntExtra("townShipId", -1));
    }

    @Test
    public void pushBranches() throws Exception {
        // Two news pushes without an image and one version-update push each post a notification
        // under their own id.
        push(message(7, "news", ""));
        push(message(2, "news", ""));
        push(message(1, "VersionUpdate", ""));
        waitFor(() -> notifications().size() == 3);
        for (int id : new int[]{7, 2}) {
            Notification n = notifications().getNotification(id);
            // Without an image the notification does not use the big picture style, yet still has
            // a large icon, and its content intent carries the news id.
            assertNotEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
            assertNotNull(n.getLargeIcon()); // the plain notification, not an empty big picture
            assertEquals(id, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("newsId", -1));
        }
        // The version-update notification opens MainActivity instead.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notifications().getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
        // Cut-off JSON, and a news message lacking its other fields, post nothing: the count stays
        // at three after about a second of looper runs.
        push("{\"appPush\":{\"id\":5,");
        push("{\"appPush\":{\"id\":5,\"type\":\"news\"}}");
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(3, notifications().size());
    }

    // ---- helpers

    /** A tap, then the looper runs: ButterKnife re-arms its (static) click debouncer by a post. */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** An upward drag on the list's refresh layout while the (still empty) list is at its end: a load-more. */
    private static void dragUp(View root) {
        // The touch events go to the refresh layout itself: a press at y 400 and a release at y
        // 100, with no move events between.
        View layout = root.findViewById(R.id.refreshLayout);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Opens the screen with a load-more drag made before its first refresh. */
    private static <T extends Activity> T openDraggedUp(Class<T> screen, Intent intent) {
        // Only create runs before the drag, so the drag comes before the rest of the lifecycle.
        ActivityController<T> opening = Robolectric.buildActivity(screen, intent).create();
        dragUp(opening.get().getWindow().getDecorView());
        return opening.start().postCreate(null).resume().visible().get();
    }

    private static ShadowWebView web(HeadLineDetailActivity detail) {
        // The SDK WebView wraps a platform WebView, returned by getView, whose shadow records what
        // was loaded.
        return shadowOf((android.webkit.WebView) ((WebView) detail.findViewById(R.id.tv_article_content)).getView());
    }

    /** Row at a position, bound off screen the way the list binds it: into a new holder, or a recycled one. */
    private static RecyclerView.ViewHolder bind(RecyclerView rv, RecyclerView.ViewHolder recycled, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A recycled holder is used as given, so the caller must pass one whose view type matches
        // the position's.
        RecyclerView.ViewHolder h = recycled != null ? recycled : a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h;
    }

    /** Pulls the list down once and lets both answers, each logged under its tag, come in. */
    private static void refresh(View root, String... answers) {
        // Clearing the log first keeps entries from earlier loads from ending the wait at once.
        ShadowLog.reset();
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoRefresh();
        // The wait ends only when every tag has at least one entry.
        waitFor(() -> Arrays.stream(answers).noneMatch(tag -> ShadowLog.getLogsForTag(tag).isEmpty()));
    }

    private static String row(int id, String cover) {
        // Unquoted keys and single quotes still parse, since Gson's fromJson reads leniently; each
        // row has one cover image.
        return "{id:" + id + ",coverType:'" + cover + "',title:'t',author:'a',pageviewsAmount:1,"
                + "coverImages:['x'],contentCategory:'Graphic'}";
    }

    private static String message(int id, String type, String image) {
        // The title is 标题 followed by the id, and the image field is left empty when no picture is
        // wanted.
        return "{\"appPush\":{\"id\":" + id + ",\"contentCategory\":\"Graphic\",\"type\":\"" + type
                + "\",\"tile\":\"标题" + id + "\",\"content\":\"内容\",\"image\":\"" + image + "\"}}";
    }

    /** A pass-through message as Getui hands it to the app's intent service. */
    private static void push(String json) {
        // The payload goes in as UTF-8 bytes under the payload extra, and the service is created
        // and given one start command.
        Robolectric.buildService(DemoIntentService.class,
                new Intent().putExtra("payload", json.getBytes(StandardCharsets.UTF_8))).create().startCommand(0, 1);
    }

    private static ShadowNotificationManager notifications() {
        // Shadow of the app's notification manager, looked up afresh on each call.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
