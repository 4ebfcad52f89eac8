/*
 * Drives the circle tab of MainActivity and the screens reached from it under Robolectric,
 * asserting on views, toasts, dialogs and started activities. Each test builds its own screen,
 * through mainOnTab or Robolectric.buildActivity, then taps views and checks what the tap opened
 * or restyled; a screen opened by a tap is taken with next before the test goes on inside it. idle
 * follows taps whose effect, such as a fragment switch or a pager move, lands only once the main
 * looper runs. Views are reached by child index, so these tests depend on the layouts' child
 * order.
 */
package com.dalberio.sudukuaixun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberio.sudukuaixun.mvp.circle.CircleNewsDetailActivity;
import com.dalberio.sudukuaixun.mvp.circle.CirclePetFragment;
import com.dalberio.sudukuaixun.mvp.circle.CircleRecommendFragment;
import com.dalberio.sudukuaixun.mvp.circle.CircleReleaseActivity;
import com.dalberio.sudukuaixun.mvp.circle.CircleSubscriptionFragment;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageFansFragment;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageSubscriptionFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C6: the circle tab, its pages and the screens they open. */
public class CircleTest extends AppTestBase {

    /**
     * The window's decor view, so lookups reach views inside the activity's fragments as well as
     * its own layout.
     */
    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The tab title and the badge the adapter put beside it. */
    static void assertTab(RecyclerView tabs, int i, String name, boolean chosen, String badge) {
        // Index i is a laid-out child of the list, not an adapter position, so this holds only
        // while every tab asked for is on screen.
        ViewGroup cell = (ViewGroup) tabs.getChildAt(i);
        TextView title = cell.findViewById(R.id.tv_item_circle_top_tab);
        assertEquals(name, title.getText().toString());
        // A chosen title must be exactly black and any other exactly 0xFF9FA0A0; any other shade
        // fails.
        assertEquals(chosen ? Color.BLACK : 0xFF9FA0A0, title.getCurrentTextColor());
        // Size is compared in sp with a small tolerance: 20 for the chosen tab, 15 for the rest.
        assertEquals(chosen ? 20f : 15f, sp(title), 0.01);
        // A null badge skips the check; otherwise the badge is the cell's second child, read as a
        // TextView.
        if (badge != null) {
            assertEquals(badge, ((TextView) cell.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void c1TabsSwitchChildFragmentsRestyleTheChosenAndShowBadges() {
        // On opening the tab, tab 0 is chosen and the subscription fragment is the one shown; tab
        // 1 carries a badge as well.
        MainActivity main = mainOnTab(R.id.ll_circle);
        RecyclerView tabs = rows(root(main), R.id.rv_circle_top_tab_container);
        assertTab(tabs, 0, "订阅", true, "5");
        assertTab(tabs, 1, "推荐", false, "5");
        assertTrue(fragment(main, CircleSubscriptionFragment.class).isVisible());

        // Tab 5 is tapped; the toast text carries that index, and idle lets the fragment switch
        // run.
        tabs.getChildAt(5).performClick();
        idle();
        // The returned list is not used; the call is made again only for what rows does to the
        // list before its cells are read.
        rows(root(main), R.id.rv_circle_top_tab_container);
        assertEquals("点击了第5item", toast());
        assertTab(tabs, 0, "订阅", false, "5");
        assertTab(tabs, 5, "宠物", true, "5");
        assertTrue(fragment(main, CirclePetFragment.class).isVisible());
        // The earlier fragment is hidden rather than removed, so switching tabs shows one fragment
        // and hides the other.
        assertTrue(fragment(main, CircleSubscriptionFragment.class).isHidden());
    }

    @Test
    public void c2SubscriptionTabBannerRowOpensHomePageBadgeOpensMessages() {
        MainActivity main = mainOnTab(R.id.ll_circle);
        View page = fragment(main, CircleSubscriptionFragment.class).getView();
        // The banner's pager is its first child and holds four pages; the news list holds thirty
        // rows.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner_circle_top)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        RecyclerView list = rows(page, R.id.rv_circle_subscription_news);
        assertEquals(30, list.getAdapter().getItemCount());

        // getChildAt(2) is the third laid-out row; tapping it opens a user home page, and the
        // new-message badge opens the message list.
        list.getChildAt(2).performClick();
        next(main, CircleUserHomePageActivity.class);
        page.findViewById(R.id.bgv_circle_subscription_message_new).performClick();
        next(main, CircleMessageListActivity.class);
    }

    @Test
    public void c3RecommendRowImageOpensDetailWithCommentsAndShare() {
        MainActivity main = mainOnTab(R.id.ll_circle);
        // Tab 1 is the recommend tab; idle commits the switch so the recommend fragment has a view
        // to search.
        rows(root(main), R.id.rv_circle_top_tab_container).getChildAt(1).performClick();
        idle();
        View page = fragment(main, CircleRecommendFragment.class).getView();
        RecyclerView list = rows(page, R.id.rv_circle_recommend_news);
        // The tap goes to the row's image, not the row itself, and that is what opens the news
        // detail.
        list.getChildAt(0).findViewById(R.id.iv_circle_recommend_item).performClick();
        CircleNewsDetailActivity detail = next(main, CircleNewsDetailActivity.class);

        // The detail lists thirty comments; its right-hand icon opens the share dialog, and
        // picking the moment option closes it.
        assertEquals(30, rows(root(detail), R.id.rv_head_line_detail_content_latest_view_container).getAdapter().getItemCount());
        click(detail, R.id.iv_right);
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_share_moment).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void c4HomePageStripsMoveOnePagerAndRowsOpenAnotherHomePage() {
        // Built straight from its class, with no intent extras.
        CircleUserHomePageActivity home = Robolectric.buildActivity(CircleUserHomePageActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_circle_user_home_home_page_list);
        // Each strip's first child is its row of tabs: the category_2 strip holds the names and
        // the category strip the counts, both indexed the same way.
        ViewGroup names = (ViewGroup) ((ViewGroup) home.findViewById(R.id.stl_circle_user_home_page_category_2)).getChildAt(0);
        ViewGroup counts = (ViewGroup) ((ViewGroup) home.findViewById(R.id.stl_circle_user_home_page_category)).getChildAt(0);
        // Index 3 is the fans tab, named 粉丝 with count 123.
        assertEquals("粉丝", ((TextView) names.getChildAt(3)).getText().toString());
        assertEquals("123", ((TextView) counts.getChildAt(3)).getText().toString());

        // Tapping a name moves the one pager to that index and selects the count tab at the same
        // index, so both strips follow the pager.
        names.getChildAt(3).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(counts.getChildAt(3).isSelected());
        // A row on the fans page opens another home page.
        rows(fragment(home, CircleUserHomePageFansFragment.class).getView(), R.id.recycler_view).getChildAt(0).performClick();
        next(home, CircleUserHomePageActivity.class);

        // The link works the other way too: tapping count 2 moves the pager to 2 and selects name
        // 2; row 4 of the subscription page then opens another home page.
        counts.getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(names.getChildAt(2).isSelected());
        rows(fragment(home, CircleUserHomePageSubscriptionFragment.class).getView(), R.id.recycler_view).getChildAt(4).performClick();
        next(home, CircleUserHomePageActivity.class);
    }

    @Test
    public void c5ReleaseTagsOneAtATimeGalleryAsksThenListsThePicks() {
        MainActivity main = mainOnTab(R.id.ll_circle);
        // The release button on the circle tab opens the release screen.
        click(main, R.id.ll_circle_release);
        CircleReleaseActivity release = next(main, CircleReleaseActivity.class);
        TagFlowLayout tags = release.findViewById(R.id.tfl_circle_type);
        // Tapping tag 0 then tag 2 leaves only tag 2 selected, and only the selected tag shows its
        // check image, so the tags act as a single choice.
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        assertFalse(tags.getChildAt(0).isSelected());
        assertEquals(View.GONE, tags.getChildAt(0).findViewById(R.id.iv_job_type_tag).getVisibility());
        assertTrue(tags.getChildAt(2).isSelected());
        assertEquals(View.VISIBLE, tags.getChildAt(2).findViewById(R.id.iv_job_type_tag).getVisibility());

        // The gallery button first asks for storage permission through the fragment RxPermissions
        // adds; the test answers that request itself with a denial.
        click(release, R.id.fl_circle_gallery);
        release.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows the denied toast and starts no picker.
        assertEquals(release.getString(R.string.permission_request_denied), toast());
        assertEquals(null, picker(release));

        // With the permission granted to the app, a second tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(release, R.id.fl_circle_gallery);
        Intent picker = picker(release);
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        idle();
        View row = rows(root(release), R.id.recyclerview).getChildAt(0);
        assertEquals("file:///sdcard/DCIM/a.jpg", text(row, R.id.uri));
        assertEquals("/sdcard/DCIM/a.jpg", text(row, R.id.path));
    }

    /** The picker the activity started for result, passing over other starts (the permission request). */
    static Intent picker(Activity activity) {
        // Each call to getNextStartedActivityForResult consumes one start, so starts passed over
        // here are gone for later checks.
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            // Only a GET_CONTENT intent counts as the picker, and the first one found is returned.
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        // Null once the queue is empty, which is how the denied case shows that no picker was
        // started.
        return null;
    }

    @Test
    public void c6MessageTabsRestyleTitlesWithBadgesAndBackCloses() {
        CircleMessageListActivity messages = Robolectric.buildActivity(CircleMessageListActivity.class).setup().get();
        // The news tab starts chosen, in black.
        TextView news = messages.findViewById(R.id.tv_item_circle_message_top_tab_news);
        TextView like = messages.findViewById(R.id.tv_item_circle_message_top_tab_like);
        assertEquals(Color.BLACK, news.getCurrentTextColor());
        ViewGroup likeTab = messages.findViewById(R.id.fl_item_circle_message_top_tab_like);
        // The like badge is the sibling right after the like title in its frame, and reads 2.
        assertEquals("2", ((TextView) likeTab.getChildAt(likeTab.indexOfChild(like) + 1)).getText().toString());

        // Choosing the like tab turns its title black at 17sp and the news title back to
        // 0xFF9FA0A0 at 15sp; the chosen size here is 17, not the circle tab's 20.
        click(messages, R.id.fl_item_circle_message_top_tab_like);
        assertEquals(Color.BLACK, like.getCurrentTextColor());
        assertEquals(17f, sp(like), 0.01);
        assertEquals(0xFF9FA0A0, news.getCurrentTextColor());
        assertEquals(15f, sp(news), 0.01);

        // The back icon finishes the message list.
        click(messages, R.id.iv_circle_message_list_back);
        assertTrue(messages.isFinishing());
    }
}
