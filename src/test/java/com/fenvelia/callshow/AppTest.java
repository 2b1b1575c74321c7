package com.fenvelia.callshow;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.data.source.http.HttpDataSourceImpl;
import com.fenvelia.callshow.moudel.home.tabs.callshow.recommend.RecommendViewModel;
import com.fenvelia.callshow.utils.dao.DataBaseManage;
import com.fenvelia.callshow.utils.http.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import callshowserver.CallShowServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every job test shares: the API server stand-in on a free port of this machine with the
 * app pointed at it, the app's cached singletons cleared, a device id, a media player that knows
 * the served files, and ARouter on this test's Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static int port = -1;

    @Before
    public void setUpApp() throws Exception {
        // Started once per JVM. Port 0 lets the system pick a free port, which later tests reuse.
        if (port < 0) port = CallShowServer.start(0);
        // Set again in every test, before any repository or view model is built.
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + port + "/");
        // Cleared so each test builds new singletons, not ones holding an earlier test's objects.
        DemoRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        AppViewModelFactory.destroyInstance();
        // DataBaseManage keeps the DAO of the previous test's (closed) database.
        Field dao = DataBaseManage.class.getDeclaredField("dataBaseManage");
        dao.setAccessible(true);
        dao.set(null, null);
        // A fixed ANDROID_ID, so the device id is the same in every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        // No notification listener enabled: androidx NotificationManagerCompat caches the last
        // listener list in statics and, while the setting is unset, returns an earlier test's list.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", "");
        // Every source reports 1000 ms of media and is prepared with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // ARouter initialises once per JVM and keeps the first test's Application for navigation().
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        // RecommendViewModel keeps the receivers it registered on an earlier test's Application.
        for (String name : new String[]{"phoneStateReceiver", "lockWindowReceiver"}) {
            Field receiver = RecommendViewModel.class.getDeclaredField(name);
            receiver.setAccessible(true);
            receiver.set(null, null);
        }
    }

    /** The user grants every permission the app asks for, as the system's dialog would record it. */
    protected static void grantAllPermissions() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants only what the manifest requests; anything else stays denied.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main looper, letting background work (HTTP, downloads) finish, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Fails with "timed out" after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more run, for what the finishing work posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending main-looper and background work settle for a moment. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        // The condition turns true after 500 ms, so this loops for about half a second.
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
