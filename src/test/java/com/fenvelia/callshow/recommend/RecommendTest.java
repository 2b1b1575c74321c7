package com.fenvelia.callshow.recommend;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvelia.callshow.AppTest;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.HomeActivity;
import com.fenvelia.callshow.moudel.lockphonewindow.LockWindowActivity;
import com.fenvelia.callshow.moudel.wecharqqbg.WecharQQbgActivity;
import com.fenvelia.callshow.receiver.LockWindowBroadcastReceiver;
import com.fenvelia.callshow.receiver.PhoneStateReceiver;
import com.fenvelia.callshow.service.MonitorAppService;
import com.fenvelia.callshow.service.VideoWallpaper;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.fenvelia.callshow.views.videoview.Tiktok3Adapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Predicate;

import callshowserver.CallShowServer;
import me.zhenhui.mvvm.utils.SPUtils;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 推荐 page of the home screen's call-show tab (RecommendFragment)
 * and what its buttons set up.
 */
public class RecommendTest extends AppTest {
    /**
     * The application the receivers are registered on, the started activities and services are
     * recorded on, and the cache directory belongs to.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    private ViewPager tabs;
    private ViewPager2 feed;

    /** The phone's call log, which AndPermission reads to confirm READ_CALL_LOG; Robolectric has none. */
    @Before
    public void phoneHasCallLog() {
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
    }

    /** Pages from the server, the selected page plays, like / double tap collect, share. */
    @Test
    public void feedPagesPlaysAndCollects() {
        openFeed();
        // A one-element array, because the anonymous observer can only change a captured local
        // through a reference.
        int[] inserted = new int[1];
        feed.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // The observer is registered only after openFeed, so this counts the rows appended
                // later, not the first server page.
                inserted[0] += itemCount;
            }
        });
        assertEquals("101", page(0).tv_videoid.getText().toString());
        // Like: saved, its mark shown, and the 分类 list marks the same video; a second tap uncollects.
        page(0).ll_like.performClick();
        assertTrue(VideoDatabase.iscollection(101));
        assertEquals(View.VISIBLE, page(0).iv_tiktoklikeno.getVisibility());
        assertEquals(View.GONE, page(0).iv_tiktoklike.getVisibility());
        // The 分类 list is polled, not asserted at once, because its mark is only checked after the
        // click returns.
        waitFor(() -> typeListMarked("夏日晚风"));
        page(0).ll_like.performClick();
        assertFalse(VideoDatabase.iscollection(101));
        waitFor(() -> !typeListMarked("夏日晚风"));
        // The next page plays; a double tap there collects it.
        feed.setCurrentItem(1, false);
        waitFor(() -> playing(1));
        doubleTap(page(1).rl_love);
        assertTrue(VideoDatabase.iscollection(102));
        assertEquals(View.VISIBLE, page(1).iv_tiktoklikeno.getVisibility());
        waitFor(() -> typeListMarked("城市夜景"));
        page(1).ll_share.performClick();
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
        // Swiping on, each page plays; near the end of the first server page the second is
        // appended and its videos follow in order.
        for (int p = 2; p <= 10; p++) {
            int page = p;
            feed.setCurrentItem(page, false);
            waitFor(() -> playing(page));
        }
        // Ten rows from the first server page plus ten appended from the second: 10 + 10 = 20.
        assertEquals(20, feed.getAdapter().getItemCount());
        // Only the appended range counts here, which is 10 and not 20.
        assertEquals(10, inserted[0]);
        // Position 10 is the first row of the second server page.
        assertEquals("116", page(10).tv_videoid.getText().toString());
    }

    /** A next page whose request fails is asked for again when the user swipes on. */
    @Test
    public void failedNextPageIsAskedForAgain() throws Exception {
        openFeed();
        // The server goes down only after openFeed has the first page, so the next-page request
        // made while swiping fails.
        CallShowServer.stop();
        for (int p = 1; p <= 5; p++) {
            feed.setCurrentItem(p, false);
        }
        // Once the server is back, the count is still 10: the failed request is not repeated by
        // itself. Only the swipe to 6 asks again.
        settle();
        CallShowServer.start(port);
        assertEquals(10, feed.getAdapter().getItemCount());
        feed.setCurrentItem(6, false);
        waitFor(() -> feed.getAdapter().getItemCount() == 20);
        feed.setCurrentItem(10, false);
        assertEquals("116", page(10).tv_videoid.getText().toString());
    }

    /** Set call show downloads the video to the cache, stores its path and listens for calls. */
    @Test
    public void setCallShowDownloadsStoresAndRegistersReceiver() throws Exception {
        // Runtime permissions and the overlay permission are both granted; without the overlay
        // permission the button opens its settings instead (see
        // missingSpecialPermissionOpensItsSettings).
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        openFeed();
        page(0).tv_swldx.performClick();
        // The download target is the cache directory plus the id, for example <cacheDir>/101.mp4.
        String path = cached(101);
        waitFor(() -> path.equals(SPUtils.getInstance().getString("callshowbg_url")));
        assertTrue(new File(path).length() > 0);
        assertEquals(1, registered(PhoneStateReceiver.class, "android.intent.action.PHONE_STATE"));
        assertEquals("来电秀设置成功", ShadowToast.getTextOfLatestToast());
        // Set again (the cached file): still one receiver, on the application.
        page(0).tv_swldx.performClick();
        // settle lets the second click finish before the receivers are counted; the count must
        // stay 1, not 2.
        settle();
        assertEquals(1, registered(PhoneStateReceiver.class, "android.intent.action.PHONE_STATE"));
    }

    /** Set lock screen stores the video; the screen turning off opens it with the clock. */
    @Test
    public void lockScreenVideoOpensWhenScreenTurnsOff() throws Exception {
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        openFeed();
        page(0).ll_setluckbg.performClick();
        String path = cached(101);
        waitFor(() -> path.equals(SPUtils.getInstance().getString("lockwindow_url")));
        assertTrue(new File(path).length() > 0);
        // A second set must not add another screen-off receiver; the count below stays 1.
        page(0).ll_setluckbg.performClick();
        settle();
        assertEquals(1, registered(LockWindowBroadcastReceiver.class, Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the main looper so the broadcast reaches the receiver before the started activities
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = nextStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(LockWindowActivity.class.getName()));
        LockWindowActivity window = Robolectric.buildActivity(LockWindowActivity.class, lock).setup().get();
        assertEquals("file://" + path, url(window.findViewById(R.id.videoview)));
        // The clock shows a two-digit hour and minute, such as 07:05, and the date as two-digit
        // month and day.
        assertTrue(((TextView) window.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(((TextView) window.findViewById(R.id.tv_daytime)).getText().toString().matches("\\d\\d月\\d\\d日 .+"));
    }

    /** Set wallpaper downloads the video and asks the system to set VideoWallpaper with it. */
    @Test
    public void wallpaperDownloadsAndAsksSystem() throws Exception {
        grantAllPermissions();
        openFeed();
        page(0).llck_setbg.performClick();
        String path = cached(101);
        waitFor(() -> path.equals(SPUtils.getInstance().getString(VideoWallpaper.KEY_VIDEO_PATH)));
        assertTrue(new File(path).length() > 0);
        Intent change = nextStarted(i -> WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(i.getAction()));
        assertEquals(new ComponentName(app, VideoWallpaper.class),
                change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /**
     * WeChat background downloads the video; the monitor opens the overlay when WeChat comes to
     * the front, a translucent window playing that video.
     */
    @Test
    public void wechatBackgroundOpensOverWechat() throws Exception {
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        openFeed();
        page(0).ll_setwecharbg.performClick();
        String path = cached(101);
        waitFor(() -> path.equals(SPUtils.getInstance().getString("lockwindow_url")));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MonitorAppService.class.getName(), service.getComponent().getClassName());
        // Flags 0 and start id 1.
        Robolectric.buildService(MonitorAppService.class, service).create().startCommand(0, 1);
        // The event is stamped 10 ms in the past, so it has already happened when the service
        // looks.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(MonitorAppService.WECHAT_PACKAGE,
                System.currentTimeMillis() - 10, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Moves the main looper's clock on 2 seconds, so delayed work the service has posted runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent overlay = nextStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(WecharQQbgActivity.class.getName()));
        WecharQQbgActivity bg = Robolectric.buildActivity(WecharQQbgActivity.class, overlay).setup().get();
        // The overlay's theme must be translucent, so what lies beneath it still shows around the
        // video.
        assertTrue(bg.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        // The video view is the first child of the layout root inside android.R.id.content.
        ViewGroup root = (ViewGroup) ((ViewGroup) bg.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file://" + path, url((VideoView) root.getChildAt(0)));
    }

    /** Without the overlay or usage access the buttons open that permission's settings and download nothing. */
    @Test
    public void missingSpecialPermissionOpensItsSettings() throws Exception {
        grantAllPermissions();
        openFeed();
        page(0).tv_swldx.performClick();
        // Overlay permission is not yet granted here, so the button must open its settings.
        // nextStarted fails by timeout if it doesn't.
        nextStarted(i -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction()));
        ShadowSettings.setCanDrawOverlays(true);
        // MODE_IGNORED denies usage access while the overlay is now allowed, so only that check
        // fails.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        page(0).ll_setwecharbg.performClick();
        nextStarted(i -> Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(i.getAction()));
        assertEquals("设置失败，请打开使用情况访问权限", ShadowToast.getTextOfLatestToast());
        settle();
        // Neither button downloaded the video or stored a path.
        assertFalse(new File(cached(101)).exists());
        assertEquals("", SPUtils.getInstance().getString("callshowbg_url"));
        assertEquals("", SPUtils.getInstance().getString("lockwindow_url"));
    }

    /** A video the server answers 404 for: the error is told, nothing is stored or registered. */
    @Test
    public void failedDownloadStoresNothing() throws Exception {
        grantAllPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        openFeed();
        ((Tiktok3Adapter) feed.getAdapter()).getmVideoEntityBeans().get(0)
                .setVideoUrl("http://127.0.0.1:" + port + "/media/video/none.mp4");
        // The click downloads the replaced URL, which the local server answers 404 for.
        page(0).tv_swldx.performClick();
        // String.valueOf turns a missing toast into "null", so startsWith never runs on null.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载出错"));
        // The loading dialog must be dismissed on failure too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(cached(101)).exists());
        assertEquals("", SPUtils.getInstance().getString("callshowbg_url"));
        assertEquals(0, registered(PhoneStateReceiver.class, "android.intent.action.PHONE_STATE"));
    }

    /**
     * Starts the home screen and, once the 推荐 page (created beside the first page) has its first
     * server page, swipes to it as the user would; its first video then plays.
     */
    private void openFeed() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.viewPager) != null);
        tabs = home.findViewById(R.id.viewPager);
        // The 推荐 fragment's view exists before it is shown, because the tabs pager creates the
        // page beside the current one.
        waitFor(() -> feedFragmentView() != null);
        feed = feedFragmentView().findViewById(R.id.viewpager);
        // The first server page holds 10 videos.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        // Only after swiping to tab 1 does the feed become visible and start playing.
        tabs.setCurrentItem(1);
        waitFor(() -> playing(0));
    }

    private View feedFragmentView() {
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
    }

    private Tiktok3Adapter.ViewHolder page(int position) {
        // A ViewPager2's first child is its inner RecyclerView. findViewHolderForAdapterPosition
        // gives null for a position not laid out, hence the assertion message.
        RecyclerView.ViewHolder holder = ((RecyclerView) feed.getChildAt(0)).findViewHolderForAdapterPosition(position);
        assertNotNull("page " + position + " not shown", holder);
        return (Tiktok3Adapter.ViewHolder) holder;
    }

    private boolean playing(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) feed.getChildAt(0)).findViewHolderForAdapterPosition(position);
        // Returns false rather than failing, so waitFor can poll until the page is bound.
        if (holder == null) return false;
        ViewGroup container = ((Tiktok3Adapter.ViewHolder) holder).mPlayerContainer;
        // Playing means the container holds a VideoView as its first child and that view reports
        // playing.
        return container.getChildCount() > 0 && container.getChildAt(0) instanceof VideoView
                && ((VideoView) container.getChildAt(0)).isPlaying();
    }

    /** Whether the 分类 page's cell of the video with this title shows the collected mark. */
    private boolean typeListMarked(String title) {
        View type = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).getView();
        RecyclerView videos = type.findViewById(R.id.ry_videos);
        // Only cells currently laid out are searched; a title not on screen reads as unmarked.
        for (int i = 0; i < videos.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) videos.getChildAt(i);
            if (title.equals(((TextView) cell.getChildAt(1)).getText().toString())) {
                // In the cell, child 1 is the title and child 2 a group whose child 1 is the
                // collected mark, as in AreaBase.marked.
                return ((ViewGroup) cell.getChildAt(2)).getChildAt(1).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    private static void doubleTap(View view) {
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            // Down and up share one timestamp and the two taps are sent back to back, so they fall
            // inside the double-tap interval. (40, 200) is a point in the view.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 200, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 200, 0));
        }
    }

    private String cached(int id) {
        return app.getCacheDir().getPath() + "/" + id + ".mp4";
    }

    private long registered(Class<?> receiver, String action) {
        // Counts only receivers registered on the application whose filter has this action.
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> receiver.isInstance(w.broadcastReceiver) && w.intentFilter.hasAction(action)).count();
    }

    private Intent nextStarted(Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every started activity, keeping the last match; intents that don't match are
            // consumed and lost.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String url(BaseVideoView<?> video) throws Exception {
        // Reads the private field mUrl by reflection, so renaming that field breaks this helper.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(video);
    }

    /** An empty call log. */
    public static class CallLogProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Zero rows with the asked-for columns, or _ID alone when no projection is given.
            return new MatrixCursor(projection != null ? projection : new String[]{CallLog.Calls._ID});
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
