/*
 * Robolectric tests that drive the micro-video tab against the test server kept by the base class,
 * checking the category strip, each category's list, the detail screen and the paging queries.
 * Most tests go through open(), then list() for one pager page, then titles() to read that page's
 * rows. Query checks do not see the server side: pageRequests() parses the app's own HTTP log
 * lines. Some tests add videos or a category to the server, so the server's seed is reset after
 * every test.
 */
package com.dalberio.sudukuaixun;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberio.sudukuaixun.http.api.MicroVisionApi;
import com.dalberio.sudukuaixun.mvp.micro_vision.MicroVisionFragment;
import com.dalberio.sudukuaixun.mvp.micro_vision.MicroVisionListDetailActivity;
import com.dalberio.sudukuaixun.mvp.micro_vision.MicroVisionListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V1-V2: the micro-video tab, its category lists and the video detail. */
public class MicroVisionTest extends AppTestBase {

    /**
     * Set only by open(); the detail test reads the activity it started from here.
     */
    private MainActivity main;

    @After
    public void reloadSeed() {
        // Undoes the videos and categories that tests add, so each test starts from the same seed
        // data.
        server.reset();
    }

    /** The micro-video tab once its categories have come. */
    private MicroVisionFragment open() {
        main = mainOnTab(R.id.ll_micro_vision);
        final MicroVisionFragment tab = fragment(main, MicroVisionFragment.class);
        // Waits until the strip holds more than one category, so the server's categories have been
        // shown before any test reads them.
        waitFor(() -> tabs(tab).getAdapter().getItemCount() > 1);
        return tab;
    }

    private static RecyclerView tabs(MicroVisionFragment tab) {
        return rows(tab.getView(), R.id.recycler_view);
    }

    /** The list page of the category, after its pager page is shown and its rows are in. */
    private RecyclerView list(MicroVisionFragment tab, int page) {
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(page);
        // Relies on the child fragments being listed in pager order; the assertion fails early if
        // that index holds another kind of fragment.
        Fragment list = tab.getChildFragmentManager().getFragments().get(page);
        assertTrue(list instanceof MicroVisionListFragment);
        final RecyclerView rv = list.getView().findViewById(R.id.recycler_view);
        // Callers read rows straight away, so this waits until the list has at least one item.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** The titles of the rows, as they are shown (laid out tall enough to hold them all, then put back). */
    private static List<String> titles(RecyclerView rv) {
        // Called only for its layout side effect, so that each adapter item gets a child view; its
        // return value is ignored.
        rows((View) rv.getParent(), R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(text(rv.getChildAt(i), R.id.tv_micro_vision_video_title));
        }
        // Relaying out and idling restores the list's normal height, so later scrolls in loadMore
        // see the real viewport.
        rv.requestLayout();
        idle();
        return titles;
    }

    private static String title(int id) {
        // Uses the same pattern as the seeded titles and addVideo, so a title can be built from an
        // id.
        return "微视频第" + id + "期";
    }

    private static boolean chosen(RecyclerView tabs, int i) {
        TextView title = tabs.getChildAt(i).findViewById(R.id.tv_item_circle_top_tab);
        // Both the colour and the 20 sp size must match, so a tab that has changed only one of the
        // two does not count as chosen.
        return title.getCurrentTextColor() == Color.BLACK && sp(title) == 20f;
    }

    /** Scrolls the list to its end (from its top), which asks the refresh layout for more (once the last one has closed). */
    private static void loadMore(RecyclerView rv) {
        // Advances 600 ms of main-looper time so an earlier load-more can close first. Scrolling
        // to the top and then to the last item makes the list move even when it already sits at
        // its end, so the refresh layout sees the bottom reached again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rv.scrollToPosition(0);
        idle();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The app's own HTTP log lines for list requests, each turned into the URL it asked. */
    private static List<Uri> pageRequests() {
        List<Uri> urls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoggerInterceptor")) {
            if (item.msg.startsWith("--> GET ") && item.msg.contains("app/microvision/page")) {
                // Drops the 8-character "--> GET " prefix and keeps the text up to the first
                // space, which is the requested URL.
                urls.add(Uri.parse(item.msg.substring(8).split(" ")[0]));
            }
        }
        return urls;
    }

    private void addVideo(int id, int category) {
        // The title matches title(id), so rows added here can be checked through that helper.
        server.add("videos", "{id:" + id + ", microvisionCategoryId:" + category + ", title:'微视频第" + id + "期',"
                + " coverImage:'/files/pic.png', pageviewsAmount:1, categoryImage:'/files/pic.png', author:'作者3'}");
    }

    private static Uri lastPageRequest() {
        List<Uri> urls = pageRequests();
        // Throws if no list request has been logged yet, because the index would be -1.
        return urls.get(urls.size() - 1);
    }

    @Test
    public void v1CategoriesAfterRecommendMoveWithThePagerAndEachListShowsItsRows() {
        MicroVisionFragment tab = open();
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        RecyclerView tabs = tabs(tab);
        String[] names = {"推荐", "搞笑", "美食", "旅游"};
        assertEquals(names.length, tabs.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(tabs.getChildAt(i), R.id.tv_item_circle_top_tab));
        }
        // At first only the first category, 推荐, is chosen.
        assertTrue(chosen(tabs, 0));

        tabs.getChildAt(2).performClick();
        idle();
        // Clicking a category moves the pager to that page.
        assertEquals(2, pager.getCurrentItem());
        // The strip is read again so its child views reflect the new choice.
        tabs = tabs(tab);
        assertTrue(chosen(tabs, 2));
        assertFalse(chosen(tabs, 0));
        // Moving the pager itself must also move the choice in the strip.
        pager.setCurrentItem(1);
        idle();
        tabs = tabs(tab);
        assertTrue(chosen(tabs, 1));
        assertFalse(chosen(tabs, 2));

        // 推荐 sends no category and shows the newest of all; the others only their own.
        assertEquals(title(15), titles(list(tab, 0)).get(0));
        // Category 1's newest video is id 12.
        assertEquals(title(12), titles(list(tab, 1)).get(0));
        // Category 2 holds only ids 14 and 13, newest first.
        assertEquals(Arrays.asList(title(14), title(13)), titles(list(tab, 2)));
        View row = list(tab, 3).getChildAt(0);
        assertEquals("作者1", text(row, R.id.tv_micro_vision_video_publisher_name));
    }

    @Test
    public void v2RowOpensDetailWithCountsPlayerSourceCoverAndComments() {
        // In category 2 the second row is id 13.
        RecyclerView rv = list(open(), 2);
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The row passes its video id as the "detailId" extra.
        assertEquals(13, intent.getIntExtra("detailId", 0));
        ActivityController<MicroVisionListDetailActivity> controller =
                Robolectric.buildActivity(MicroVisionListDetailActivity.class, intent).setup();
        MicroVisionListDetailActivity detail = controller.get();
        TextView title = detail.findViewById(R.id.tv_micro_vision_item_detail_title);
        // The detail loads asynchronously, so this waits until the title is filled in.
        waitFor(() -> title.getText().length() > 0);
        assertEquals(title(13), title.getText().toString());
        assertEquals("39", text(detail, R.id.tv_micro_vision_item_detail_view_count));
        assertEquals("143", text(detail, R.id.tv_micro_vision_item_detail_like_count));
        // The play source is the server's base URL joined with the video's relative path.
        assertEquals(server.baseUrl() + "files/video.mp4", detail.ivvMicroVisionVideo.getPlaySource());
        FrameLayout box = detail.findViewById(R.id.app_video_box);
        ImageView cover = (ImageView) box.getChildAt(0);
        waitFor(() -> cover.getDrawable() != null);
        // The recommended list under the video shows 30 rows.
        assertEquals(30, rows(detail.getWindow().getDecorView(),
                R.id.rv_micro_vision_recommend_content_latest_view_container).getAdapter().getItemCount());

        // Tapping the cover starts playback.
        cover.performClick();
        assertTrue(detail.ivvMicroVisionVideo.isPlaying());
        // Pausing the activity pauses the video, and resuming it plays again.
        controller.pause();
        assertFalse(detail.ivvMicroVisionVideo.isPlaying());
        controller.resume();
        assertTrue(detail.ivvMicroVisionVideo.isPlaying());
        // After resuming, the cover is still the box's first child.
        assertEquals(cover, box.getChildAt(0));
        controller.pause().stop().destroy();
        assertFalse(detail.ivvMicroVisionVideo.isPlaying());
        // Destroying the activity stops the video and empties the box.
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void loadMoreAsksWithPageNumberAndLastIdThenEndsWithNoMoreData() {
        RecyclerView rv = list(open(), 1);
        Uri first = lastPageRequest();
        // The first request for category 1 asks for page 1 and sends no lastId.
        assertEquals("1", first.getQueryParameter("microvisionCategoryId"));
        assertEquals("1", first.getQueryParameter("pageNumber"));
        assertNull(first.getQueryParameter("lastId"));

        loadMore(rv);
        // The first page holds 10 rows, and the load-more brings the last 2, for 12 in all.
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        Uri more = lastPageRequest();
        assertEquals("2", more.getQueryParameter("pageNumber"));
        // lastId is the id of the bottom row before loading: row 10 is id 3, so lastId is 3 and
        // the second batch brings ids 2 and 1.
        assertEquals("3", more.getQueryParameter("lastId"));
        assertNull(more.getQueryParameter("firstId"));
        List<String> titles = titles(rv);
        assertEquals(12, titles.size());
        assertEquals(Arrays.asList(title(3), title(2), title(1)), titles.subList(9, 12));

        // The last batch had 2 items: the list ends without asking again.
        int asked = pageRequests().size();
        // A short batch does not set the flag at once; the flag is set by the next load-more.
        assertFalse(((SmartRefreshLayout) rv.getParent()).isNoMoreData());
        loadMore(rv);
        assertTrue(((SmartRefreshLayout) rv.getParent()).isNoMoreData());
        // That load-more sends no request, so the count of list requests stays the same.
        assertEquals(asked, pageRequests().size());
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void refreshAsksWithFirstIdWithoutCategoryAndPutsNewRowsOnTop() {
        RecyclerView rv = list(open(), 0);
        // The 推荐 page sends no category id.
        assertNull(lastPageRequest().getQueryParameter("microvisionCategoryId"));
        // Added to category 2, but 推荐 shows every category, so the new video appears on this page
        // too.
        addVideo(16, 2);

        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        // 10 rows plus the new one gives 11.
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        Uri refresh = lastPageRequest();
        // A refresh sends the id of the top row, 15, as firstId and sends no paging fields.
        assertEquals("15", refresh.getQueryParameter("firstId"));
        assertNull(refresh.getQueryParameter("pageNumber"));
        assertNull(refresh.getQueryParameter("lastId"));
        assertNull(refresh.getQueryParameter("microvisionCategoryId"));
        assertEquals(Arrays.asList(title(16), title(15)), titles(rv).subList(0, 2));
    }

    @Test
    public void categoriesLoadedAgainOnALaterTabLeaveOnlyThePagesTabChosen() {
        MicroVisionFragment tab = open();
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        idle();
        // Passes a freshly fetched category list straight to the fragment's success callback while
        // page 2 is shown, as if the categories had arrived a second time.
        tab.getMicroVisionCategorySuccess(MicroVisionApi.M_MICRO_VISION_API.getMicroVisionCategory().blockingFirst().getData());
        idle();
        pager.setCurrentItem(1);
        idle();
        RecyclerView tabs = tabs(tab);
        // After the reload only the current page's category is chosen; the first category does not
        // stay chosen.
        assertTrue(chosen(tabs, 1));
        assertFalse(chosen(tabs, 0));
    }

    @Test
    public void loadMoreAfterARefreshGoesOnFromTheLastRowAndPageThenEndsOnAnEmptyBatch() {
        // Adds ids 16 to 20 to category 1, so 推荐 has 20 videos: two full pages of 10.
        for (int id = 16; id <= 20; id++) addVideo(id, 1);
        RecyclerView rv = list(open(), 0);
        SmartRefreshLayout layout = (SmartRefreshLayout) rv.getParent();
        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        addVideo(21, 2);
        layout.autoRefresh();
        // The refresh puts id 21 on top, giving 21 rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 21);

        loadMore(rv);
        assertFalse(layout.isNoMoreData());
        // After the refresh, the load-more continues from the bottom row (id 1), and pageNumber
        // goes on to 3 instead of starting again.
        waitFor(() -> "1".equals(lastPageRequest().getQueryParameter("lastId")));
        assertEquals("3", lastPageRequest().getQueryParameter("pageNumber"));
        // That batch is empty: the next load-more ends the list.
        waitFor(() -> {
            loadMore(rv);
            return layout.isNoMoreData();
        });
        // The empty batch adds no rows.
        assertEquals(21, rv.getAdapter().getItemCount());
    }

    @Test
    public void refreshOnAnEmptyListLoadsItsFirstPage() {
        // Adds a fifth category with no videos, shown on page 4.
        server.add("microvisionCategories", "{id:4, categoryName:'体育'}");
        MicroVisionFragment tab = open();
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(4);
        idle();
        // The list is read directly because list() would wait for rows that never come.
        RecyclerView rv = tab.getChildFragmentManager().getFragments().get(4).getView().findViewById(R.id.recycler_view);
        assertEquals("4", lastPageRequest().getQueryParameter("microvisionCategoryId"));
        // Waits until the loading dialog has closed, so the refresh below is not mixed with the
        // first request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        addVideo(16, 4);
        ((SmartRefreshLayout) rv.getParent()).autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A refresh on an empty list has no top row to send as firstId, so it asks for page 1.
        assertEquals("1", lastPageRequest().getQueryParameter("pageNumber"));
    }
}
