package com.fenvelia.callshow.ringtone;

import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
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
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J13: the 彩铃 page of the call-show tab: the server's ringtone menu as tabs, each tab's ringtones
 * paged, a row tap plays or pauses it, collect, and "set ringtone" down to the phone's default.
 */
public class RingtonesTest extends AppTest {

    @Test
    public void ringtoneTabsPagePlayCollectAndSetRingtone() throws Exception {
        grantAllPermissions();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("0") != null);
        ViewPager callShowPager = home.getSupportFragmentManager().findFragmentByTag("0").getView().findViewById(R.id.viewPager);
        callShowPager.setCurrentItem(2);   // the 彩铃 page
        RigingtonesFragment ringtones = (RigingtonesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RigingtonesFragment).findFirst().get();
        TabLayout tabs = ringtones.getView().findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("热门铃声", tabs.getTabAt(0).getText().toString());
        assertEquals("经典老歌", tabs.getTabAt(4).getText().toString());

        // the first tab: 14 ringtones, 10 then 4 more on load-more
        RecyclerView list = listOf(ringtones, 0);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        // another tab shows its own ringtones
        tabs.getTabAt(1).select();
        RecyclerView second = listOf(ringtones, 1);
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getItemCount() == 9);
        tabs.getTabAt(0).select();

        // tapping a row plays it and opens its actions
        VideoView player = ringtones.getView().findViewById(R.id.mp3view);
        View row = row(list, 0);
        row.performClick();
        waitFor(player::isPlaying);
        ViewGroup actions = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        assertEquals(View.VISIBLE, actions.getVisibility());

        // collect
        actions.getChildAt(0).performClick();
        settle();
        assertTrue(VideoDatabase.iscollection(10001));
        assertEquals(View.VISIBLE, ((ViewGroup) actions.getChildAt(0)).getChildAt(1).getVisibility());

        // set ringtone: downloaded, then the phone's default ringtone
        Application app = RuntimeEnvironment.getApplication();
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
    }

    static RecyclerView listOf(RigingtonesFragment ringtones, int tab) {
        ViewPager pager = ringtones.getView().findViewById(R.id.viewPager);
        waitFor(() -> ringtones.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab) != null);
        Fragment page = ringtones.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        return page.getView().findViewById(R.id.ry_videos);
    }

    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            StringBuilder b = new StringBuilder("T rows ");
            for (int i = 0; i < list.getChildCount(); i++) b.append(list.getChildAdapterPosition(list.getChildAt(i))).append(',');
            System.out.println(b + " lm=" + list.getLayoutManager().findViewByPosition(position) + " " + list.getWidth() + "x" + list.getHeight() + " scroll=" + list.computeVerticalScrollOffset());
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        StringBuilder b = new StringBuilder("T rows after ");
        for (int i = 0; i < list.getChildCount(); i++) b.append(list.getChildAdapterPosition(list.getChildAt(i))).append(',');
        System.out.println(b + " " + list.getWidth() + "x" + list.getHeight() + " scroll=" + list.computeVerticalScrollOffset());
        return list.getLayoutManager().findViewByPosition(position);
    }
}
