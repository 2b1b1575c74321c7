package com.fenvelia.callshow.ringtone;

import android.app.Application;
import android.app.Dialog;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.RigingtonesFragment;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingFragment;
import com.fenvelia.callshow.moudel.test.TestActivity;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 彩铃 page of the call-show tab: the server's ringtone menu as tabs, each tab's ringtones
 * paged, a row tap plays or pauses it, collect, and "set ringtone" down to the phone's default.
 * Its rules: a tab's last page, collect then uncollect. Also the test screen's failed download.
 */
public class RingtonesTest extends AppTest {

    @Test
    public void ringtoneTabsPagePlayCollectAndSetRingtone() throws Exception {
        grantAllPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment tagged "0" is the call-show tab that holds the 彩铃 pager.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("0") != null);
        ViewPager callShowPager = home.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.viewPager);
        callShowPager.setCurrentItem(2);   // the 彩铃 page
        RigingtonesFragment ringtones = (RigingtonesFragment) home.getSupportFragmentManager().findFragmentByTag("0")
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RigingtonesFragment).findFirst().get();
        TabLayout tabs = ringtones.getView().findViewById(R.id.tabs);
        // The server's ringtone menu has five entries, one tab each.
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("热门铃声", tabs.getTabAt(0).getText().toString());
        assertEquals("经典老歌", tabs.getTabAt(4).getText().toString());

        RecyclerView list = listOf(ringtones, 0);
        // The first tab's first page holds 10 ringtones.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // tapping a row plays it and opens its actions
        VideoView player = ringtones.getView().findViewById(R.id.mp3view);
        View row = row(list, 0);
        row.performClick();
        waitFor(player::isPlaying);
        // Child 1 of a row is its actions bar: child 0 collects, child 1 sets the ringtone.
        ViewGroup actions = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        assertEquals(View.VISIBLE, actions.getVisibility());

        // collect
        actions.getChildAt(0).performClick();
        settle();
        assertTrue(VideoDatabase.iscollection(10001));
        // Child 1 of the collect button is its collected mark.
        assertEquals(View.VISIBLE, ((ViewGroup) actions.getChildAt(0)).getChildAt(1).getVisibility());

        // set ringtone: downloaded, then the phone's default ringtone
        Application app = RuntimeEnvironment.getApplication();
        // No default ringtone exists beforehand, so the one found below comes from this click.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        actions.getChildAt(1).performClick();
        waitFor(() -> "铃声设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "a_laidianxiu/来电啦.mp3").length() > 0);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(ringtone);

        // tapping the open row again pauses it
        row.performClick();
        settle();
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, actions.getVisibility());

        // the tab pages on: 14 ringtones, 10 then 4 more on load-more
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        // 10 already shown + 4 loaded = 14.
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // another tab shows its own ringtones
        tabs.getTabAt(1).select();
        RecyclerView second = listOf(ringtones, 1);
        // The second tab has 9 ringtones of its own.
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getItemCount() == 9);
    }

    @Test
    public void lastPageOfATabEndsItsLoading() {
        RigingtonesFragment ringtones = hostRingtones();
        TabLayout tabs = ringtones.getView().findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(4).select();   // 经典老歌: three ringtones, one page
        RecyclerView list = listOf(ringtones, 4);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // With only 3 ringtones, fewer than a page of 10, load-more must end with the "nothing
        // more" footer and add no rows.
        refresh.autoLoadMore();
        TextView footer = refresh.getRefreshFooter().getView().findViewById(ClassicsFooter.ID_TEXT_TITLE);
        String noMore = ringtones.getString(R.string.srl_footer_nothing);
        waitFor(() -> {
            // The footer text changes only after a delay, so the clock moves 100 ms on each poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the footer's delayed finish
            return noMore.contentEquals(footer.getText());
        });
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void collectThenUncollect() {
        RigingtonesFragment ringtones = hostRingtones();
        RecyclerView list = listOf(ringtones, 0);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View row = row(list, 0);
        row.performClick();
        settle();
        // The collect button sits in the actions bar, which appears once the row is opened.
        ViewGroup collect = (ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0);
        collect.performClick();
        settle();
        assertTrue(VideoDatabase.iscollection(10001));

        // in a category the ringtone stays, unmarked
        collect.performClick();
        settle();
        assertFalse(VideoDatabase.iscollection(10001));
        assertEquals(10, list.getAdapter().getItemCount());
        // Child 0 is the unmarked icon and child 1 the marked one.
        assertEquals(View.VISIBLE, collect.getChildAt(0).getVisibility());
        assertEquals(View.GONE, collect.getChildAt(1).getVisibility());

        // in the collection list it goes, and the list says it is empty
        collect.performClick();
        settle();
        // With a null argument this fragment lists the collected ringtones, as the count of 1
        // below shows.
        RigingFragment collection = new RigingFragment(null);
        ringtones.getParentFragmentManager().beginTransaction().replace(android.R.id.content, collection).commitNow();
        RecyclerView collected = collection.getView().findViewById(R.id.ry_videos);
        waitFor(() -> collected.getAdapter() != null && collected.getAdapter().getItemCount() == 1);
        View collectedRow = row(collected, 0);
        collectedRow.performClick();
        settle();
        ((ViewGroup) ((ViewGroup) collectedRow).getChildAt(1)).getChildAt(0).performClick();
        settle();
        assertFalse(VideoDatabase.iscollection(10001));
        assertEquals(0, collected.getAdapter().getItemCount());
        // Child 1 of the collection's root is the empty-list view.
        assertEquals(View.VISIBLE, ((ViewGroup) collection.getView()).getChildAt(1).getVisibility());
    }

    /**
     * The test screen's "set ringtone" takes the ringtone page's path with its fixed outside URL. Its host is
     * never reached: HTTPS goes through a proxy on a closed local port, so the download fails here
     * as it does on this machine, and quickly.
     */
    @Test
    public void testScreenSetRingtoneFailsToDownload() throws Exception {
        grantAllPermissions();
        int closed;
        // The port was free and is released at once, so nothing listens there and the proxy
        // connection is refused quickly.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // These properties apply to the whole JVM; the finally block clears them so later tests
        // are not routed through the closed port.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed));
        try {
            TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
            // The latest dialog is the loading dialog shown by the click.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());   // the download started

            waitFor(() -> "下载错误请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShowing());
            assertFalse(new File(Environment.getExternalStorageDirectory(), "a_laidianxiu/测试4.mp3").exists());
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /** The 彩铃 page on its own, in a plain activity. */
    static RigingtonesFragment hostRingtones() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RigingtonesFragment ringtones = new RigingtonesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ringtones).commitNow();
        return ringtones;
    }

    static RecyclerView listOf(RigingtonesFragment ringtones, int tab) {
        ViewPager pager = ringtones.getView().findViewById(R.id.viewPager);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
        // page's fragment. The page may not exist yet, so it is waited for.
        waitFor(() -> ringtones.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab) != null);
        Fragment page = ringtones.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        return page.getView().findViewById(R.id.ry_videos);
    }

    static View row(RecyclerView list, int position) {
        // findViewByPosition gives null until the row is laid out.
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
