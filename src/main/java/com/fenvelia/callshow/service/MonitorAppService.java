package com.fenvelia.callshow.service;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.fenvelia.callshow.moudel.wecharqqbg.WecharQQbgActivity;

/**
 * Watches which app is in front through the usage stats (the usage-access permission is checked
 * before this service is started) and opens the WeChat/QQ background each time WeChat or QQ comes
 * to the front. The video it shows is the one stored under "lockwindow_url".
 */
public class MonitorAppService extends Service {
    private static final String TAG = "MonitorAppService";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * 轮询间隔
     */
    private static final long INTERVAL = 1000;
    /**
     * 每次查询往前看的时间段
     */
    private static final long LOOK_BACK = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 上一次查到的前台应用包名
     */
    private String lastForeground;

    /**
     * Reschedules itself every INTERVAL (1 s) until onDestroy removes it.
     */
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkForeground();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Polling starts only here, so repeated start commands do not add more polling loops.
        handler.post(checkRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate the service after killing it, and onCreate then
        // starts polling again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void checkForeground() {
        String foreground = getForegroundPackage();
        // Only a change of foreground app acts. While WeChat stays in front, the background opens
        // once. A null result (no app moved to the front in the last minute) keeps the last value.
        if (foreground == null || foreground.equals(lastForeground)) {
            return;
        }
        lastForeground = foreground;
        Log.i(TAG, "checkForeground: " + foreground);
        if (WECHAT_PACKAGE.equals(foreground) || QQ_PACKAGE.equals(foreground)) {
            Intent intent = new Intent(this, WecharQQbgActivity.class);
            // A service context needs NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * The package of the last app moved to the front within the look-back period, or null if none.
     */
    private String getForegroundPackage() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return null;
        }
        // Each poll reads the last LOOK_BACK (60 s) of events.
        long now = System.currentTimeMillis();
        UsageEvents events = usageStatsManager.queryEvents(now - LOOK_BACK, now);
        if (events == null) {
            return null;
        }
        String foreground = null;
        long lastTime = 0;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            // The comparison is >= so that, of two events with equal timestamps, the later one
            // read wins.
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && event.getTimeStamp() >= lastTime) {
                lastTime = event.getTimeStamp();
                foreground = event.getPackageName();
            }
        }
        return foreground;
    }
}
