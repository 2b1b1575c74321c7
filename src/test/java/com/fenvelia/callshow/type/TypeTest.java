package com.fenvelia.callshow.type;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.moudel.detatils.DetatilsActivity;
import com.fenvelia.callshow.moudel.help.HelpActivity;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeFragment;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import callshowserver.CallShowServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The category page of the call-show tab. */
public class TypeTest extends AreaBase {

    @Test
    public void chipsLoadPageCollectedMarkOpenDetailsAndHelp() {
        // Video 102 is collected before the home screen opens, so its row (城市夜景) shows the mark.
        VideoEntity collected = new VideoEntity();
        collected.setId(102);
        VideoDatabase.setCollect(true, collected, 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TypeFragment type = typeFragment(home);
        RecyclerView chips = type.getView().findViewById(R.id.ry_type);
        RecyclerView videos = type.getView().findViewById(R.id.ry_videos);
        SmartRefreshLayout refresh = type.getView().findViewById(R.id.smartrefreshlayout);
        waitFor(() -> videos.getChildCount() > 1);

        // Collapsed, the list shows five categories plus 展开 (6 rows); expanded, it shows eight
        // plus 收起 (9 rows).
        assertEquals("热门|动漫|风景|萌宠|明星|展开|", texts(chips));
        assertTrue(marked(row(videos, "城市夜景")));
        assertFalse(marked(row(videos, "夏日晚风")));
        row(chips, "展开").performClick();
        waitFor(() -> chips.getChildCount() == 9);
        assertEquals("热门|动漫|风景|萌宠|明星|搞笑|情感|游戏|收起|", texts(chips));
        row(chips, "收起").performClick();
        waitFor(() -> chips.getChildCount() == 6);

        // Loading more appends the second page of ten (20 rows); refreshing replaces the list with
        // the first page again (10 rows).
        refresh.autoLoadMore();
        waitForClock(() -> videos.getAdapter().getItemCount() == 20);
        refresh.autoRefresh();
        waitForClock(() -> videos.getAdapter().getItemCount() == 10);

        row(chips, "动漫").performClick();
        waitFor(() -> texts(videos).startsWith("少女与猫|"));
        assertEquals(10, videos.getAdapter().getItemCount());
        row(videos, "机甲出击").performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(DetatilsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("机甲出击", ((VideoEntity) details.getSerializableExtra("data")).getTitle());
        // The index is the row's position in the list, and the category id is the one the details
        // screen pages on.
        assertEquals(1, details.getIntExtra("index", -1));
        assertEquals(2, details.getIntExtra("categoryId", -1));

        textView(type.getView(), RuntimeEnvironment.getApplication().getString(R.string.fr_help)).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A category's last page: the empty page after it ends the paging and the footer says so;
     * another category then pages again.
     */
    @Test
    public void lastPageOfCategoryEndsPaging() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TypeFragment type = typeFragment(home);
        RecyclerView chips = type.getView().findViewById(R.id.ry_type);
        RecyclerView videos = type.getView().findViewById(R.id.ry_videos);
        SmartRefreshLayout refresh = type.getView().findViewById(R.id.smartrefreshlayout);
        waitFor(() -> chips.getChildCount() == 6);
        row(chips, "动漫").performClick();
        waitFor(() -> texts(videos).startsWith("少女与猫|"));

        refresh.autoLoadMore();
        // 动漫 holds 12 videos: a page of ten, then a page of two; a page that holds anything keeps
        // paging open.
        waitForClock(() -> videos.getAdapter().getItemCount() == 12);
        String nothing = RuntimeEnvironment.getApplication().getString(R.string.srl_footer_nothing);
        assertFalse(texts(refresh).contains(nothing));
        // The next page is empty, so the footer reports the end and the count stays at 12.
        refresh.autoLoadMore();
        waitForClock(() -> texts(refresh).contains(nothing));
        assertEquals(12, videos.getAdapter().getItemCount());

        row(chips, "热门").performClick();
        // Both conditions must hold together: switching category reloads and clears the
        // end-of-list state.
        waitForClock(() -> videos.getAdapter().getItemCount() == 10 && !texts(refresh).contains(nothing));
        refresh.autoLoadMore();
        waitForClock(() -> videos.getAdapter().getItemCount() == 20);
    }

    /** A chip tapped while the chip before it still loads: only the last one's videos are listed. */
    @Test
    public void chipTappedWhileAnotherLoadsListsOnlyItsOwn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TypeFragment type = typeFragment(home);
        RecyclerView chips = type.getView().findViewById(R.id.ry_type);
        RecyclerView videos = type.getView().findViewById(R.id.ry_videos);
        waitFor(() -> videos.getChildCount() > 1);
        // The second chip is tapped before the first chip's videos arrive.
        row(chips, "动漫").performClick();
        row(chips, "风景").performClick();
        waitFor(() -> texts(videos).startsWith("林间溪流|"));
        // After settling, the check is repeated so a late 动漫 response would show up here.
        settle();
        assertTrue(texts(videos).startsWith("林间溪流|"));
        // Ten rows, not twenty: the other category's page is neither appended nor mixed in.
        assertEquals(10, videos.getAdapter().getItemCount());
    }

    /**
     * The page's view built again (as a pager or back stack does) while the server is down: the
     * menu request fails and the loading animation stops.
     */
    @Test
    public void rebuiltViewWithServerDownStopsLoading() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TypeFragment type = typeFragment(home);
        RecyclerView videos = type.getView().findViewById(R.id.ry_videos);
        waitFor(() -> videos.getChildCount() > 1);
        // The server is stopped only after the first load, so only the rebuilt view's requests
        // fail.
        CallShowServer.stop();
        try {
            // Detaching and attaching destroys and recreates the fragment's view.
            type.getParentFragmentManager().beginTransaction().detach(type).commitNow();
            type.getParentFragmentManager().beginTransaction().attach(type).commitNow();
            // The view is new after reattaching, so the loading animation is fetched again.
            View loading = type.getView().findViewById(R.id.la_aw);
            // String.valueOf covers the case where no toast has been shown yet.
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取数据失败"));
            assertEquals(View.GONE, loading.getVisibility());
        } finally {
            CallShowServer.start(port);
        }
    }
}
