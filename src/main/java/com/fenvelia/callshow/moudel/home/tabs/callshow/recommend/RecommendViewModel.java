/*
 * Applies a chosen video as the call-show background, as the lock-window video, or as the live
 * wallpaper. Each public check method first asks for a runtime permission group through
 * AndPermission, then any extra permissions through CallerShowPermissionManager. It then hands off
 * to a download method. That method reuses <cacheDir>/<id>.mp4 if it exists, or fetches the video
 * with DownLoadManager into that same path. On success the path is saved in SPUtils and a
 * broadcast receiver is registered, a service is started, or the wallpaper is set. The two static
 * receivers are shared by every instance, so each kind is registered at most once per process.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.recommend;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.receiver.LockWindowBroadcastReceiver;
import com.fenvelia.callshow.receiver.PhoneStateReceiver;
import com.fenvelia.callshow.service.MonitorAppService;
import com.fenvelia.callshow.service.VideoWallpaper;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.http.DownLoadManager;
import me.zhenhui.mvvm.http.download.ProgressCallBack;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * Each flow takes the Activity or Context from its caller and keeps using it inside the async
 * callbacks. The only state kept between calls is the two static receiver fields.
 */
public class RecommendViewModel extends BaseViewModel<DemoRepository> {
    /**
     * The receivers registered on the application, one of each for the app's life.
     */
    private static PhoneStateReceiver phoneStateReceiver;
    private static LockWindowBroadcastReceiver lockWindowReceiver;

    public RecommendViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The second gate, setRingPermission, must also return true before anything is fetched. If it
     * returns false, the flow ends with nothing downloaded or stored.
     */
    public void setCallShow( Activity context,VideoEntity videoEntity) {
        AndPermission.with(context)
                .runtime()
                .permission(CallShowPermissionUtils.SET_CALLSHOW_PERMISSIONSGROUP)
                .onGranted(data -> {
                    //申请来电秀设置
                    if (CallerShowPermissionManager.getInstance().setRingPermission(context))
                        todownloadCallShow(context, videoEntity);
                })
                .onDenied(data -> {
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(context, data))
                        CallShowPermissionUtils.toRepair();
                    else {
                        // The permission was refused without "don't ask again", so this asks again
                        // by re-entering the method. The prompt repeats until the user grants it
                        // or refuses it for good.
                        setCallShow(context, videoEntity);
                    }

                }).start();
    }

    /**
     * On a cache hit the file is used at once and no progress dialog is shown. A download shows
     * the dialog in onStart and hides it when it ends.
     */
    private void todownloadCallShow(Activity context, VideoEntity videoEntity) {
        // The cache name is the entity id plus .mp4, so id 42 gives <cacheDir>/42.mp4. All four
        // download flows build the same name, so a video fetched by one flow is reused by the
        // others.
        String destFileDir = context.getCacheDir().getPath();
        String destFileName = videoEntity.getId() + ".mp4";
        if (new File(destFileDir + "/" + destFileName).exists()) {
            // The path goes under callshowbg_url. The lock-window and usage-access flows use the
            // separate key lockwindow_url.
            SPUtils.getInstance().put("callshowbg_url", destFileDir + "/" + destFileName);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
            // Registered once, on the application, so it outlives the Activity and does not stack.
            if (phoneStateReceiver == null) context.getApplicationContext().registerReceiver(phoneStateReceiver = new PhoneStateReceiver(), intentFilter);
            ToastUtils.showShort("来电秀设置成功");
            dismissDialog();
            return;
        }
        // ProgressCallBack is given the target directory and file name. onSuccess stores that path
        // without checking that the file is there.
        DownLoadManager.getInstance().load(videoEntity.getVideoUrl(), new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                SPUtils.getInstance().put("callshowbg_url", destFileDir + "/" + destFileName);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PHONE_STATE");
                intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
                // This uses the same null guard as the cache branch. Once either branch has
                // registered the receiver, later successes only update the stored path.
                if (phoneStateReceiver == null) context.getApplicationContext().registerReceiver(phoneStateReceiver = new PhoneStateReceiver(), intentFilter);
                ToastUtils.showShort("来电秀设置成功");
                dismissDialog();
            }

            // Nothing is written to SPUtils here, so the previously stored callshowbg_url value
            // stays as it was.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("下载出错" + e.toString());
                Log.e("setVideoBg", "onError:下载出错 " + e.toString());
            }

            @Override
            public void progress(final long progress, final long total) {
            }
        });
    }

    public void setWecharbg(Activity context,VideoEntity videoEntity) {
        AndPermission.with(context).runtime().permission(CallShowPermissionUtils.SET_WECHAR_PERMISSIONSGROUP).onGranted(data -> {
            //各种判断设置
            if (CallerShowPermissionManager.getInstance().isNoOption(context))
            {
                //检测是否打开使用情况访问权限
                if (CallerShowPermissionManager.getInstance().isNoSwitch(context))
                {
                    //申请悬浮窗设置权限
                    if (!CallerShowPermissionManager.getInstance().setWecharBgPermission(context))
                    {
                        // The overlay type is passed through to toRequestForType when the overlay
                        // permission is missing. Nothing is downloaded until the user grants it
                        // and calls again.
                        CallerShowPermissionManager.getInstance().toRequestForType(CallerShowPermissionManager.TYPE_OVERLAY,context);
                        ToastUtils.showShort("请打开悬浮窗使用权限");
                    }else {
                        toDownloadWecharBg(context,videoEntity);
                    }

                }else {
                    //转入到权限设置页面
                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    // Only the settings screen is opened. After granting usage access the user has
                    // to trigger this method again.
                    context.startActivity(intent);
                    ToastUtils.showShort("设置失败，请打开使用情况访问权限");
                }
            }else {
                // When isNoOption is false, success is reported at once, without downloading or
                // storing anything.
                ToastUtils.showShort("低版本适配设置成功");
            }
        }).onDenied(data -> {
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(context, data))
                CallShowPermissionUtils.toRepair();
            else {
                setWecharbg(context,videoEntity);
            }

        }).start();
    }

    /**
     * This writes the same lockwindow_url key as setLockWindow, so the later of the two flows
     * decides the stored path. Instead of registering a receiver, it starts MonitorAppService.
     */
    private void toDownloadWecharBg(Context context, VideoEntity videoEntity) {
        String destFileDir = context.getCacheDir().getPath();
        String destFileName = videoEntity.getId() + ".mp4";
        if (new File(destFileDir + "/" + destFileName).exists()) {
            SPUtils.getInstance().put("lockwindow_url", destFileDir + "/" + destFileName);
            // Calling startService on a service that is already running does not create a second
            // instance. Android only delivers another start command to the existing one.
            context.startService(new Intent(context,MonitorAppService.class));
            ToastUtils.showShort("设置成功");
            dismissDialog();
            return;
        }
        DownLoadManager.getInstance().load(videoEntity.getVideoUrl(), new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Unlike the other flows, this checks the file again before saving the path or
                // starting the service. If the file is missing, nothing is stored.
                if (new File(destFileDir + "/" + destFileName).exists()) {
                    SPUtils.getInstance().put("lockwindow_url", destFileDir + "/" + destFileName);
                    context.startService(new Intent(context,MonitorAppService.class));
                    ToastUtils.showShort("设置成功");
                    dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("下载出错" + e.toString());
                Log.e("setVideoBg", "onError:下载出错 " + e.toString());
            }

            @Override
            public void progress(final long progress, final long total) {
            }
        });
    }

    /**
     * This uses the same setRingPermission gate as setCallShow, but with the lock-window
     * permission group. It then continues into setLockWindow.
     */
    public void checkLockWindow(Activity context, VideoEntity videoEntity) {
        AndPermission.with(context)
                .runtime()
                .permission(CallShowPermissionUtils.SET_LOCKWINDOW_PERMISSIONSGROUP)
                .onGranted(data -> {
                    //申请来电秀设置
                    if (CallerShowPermissionManager.getInstance().setRingPermission(context)) {
                        setLockWindow(context, videoEntity);
                    }
                })
                .onDenied(data -> {
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(context, data))
                        CallShowPermissionUtils.toRepair();
                    else {
                        checkLockWindow(context, videoEntity);
                    }

                }).start();
    }

    /**
     * This method is public and takes a plain Context, so it can be called directly without the
     * permission checks in checkLockWindow.
     */
    public void setLockWindow(Context context, VideoEntity videoEntity) {
        String destFileDir = context.getCacheDir().getPath();
        String destFileName = videoEntity.getId() + ".mp4";
        if (new File(destFileDir + "/" + destFileName).exists()) {
            SPUtils.getInstance().put("lockwindow_url", destFileDir + "/" + destFileName);

            //动态注册广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            // The screen on/off/user-present actions must be registered at runtime; a manifest
            // entry would not receive them. One receiver is registered, on the application.
            if (lockWindowReceiver == null) context.getApplicationContext().registerReceiver(lockWindowReceiver = new LockWindowBroadcastReceiver(), intentFilter);
            ToastUtils.showShort("锁屏壁纸设置成功");
            dismissDialog();
            return;
        }
        DownLoadManager.getInstance().load(videoEntity.getVideoUrl(), new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                SPUtils.getInstance().put("lockwindow_url", destFileDir + "/" + destFileName);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                intentFilter.addAction(Intent.ACTION_USER_PRESENT);
                if (lockWindowReceiver == null) context.getApplicationContext().registerReceiver(lockWindowReceiver = new LockWindowBroadcastReceiver(), intentFilter);
                ToastUtils.showShort("锁屏壁纸设置成功");
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("下载出错" + e.toString());
                Log.e("setVideoBg", "onError:下载出错 " + e.toString());
            }

            @Override
            public void progress(final long progress, final long total) {
            }
        });
    }

    /**
     * Uses the fragment's context as it is when called, so the callbacks still have it if the
     * fragment is detached meanwhile.
     */
    public void checkVideoBg(Fragment fragment, VideoEntity videoEntity) {
        Log.i("设置背景", "checkVideoBg: " + videoEntity.getVideoUrl());
        Context context = fragment.getContext();
        AndPermission.with(context)
                .runtime()
                .permission(CallShowPermissionUtils.SETVIDEOBG_PERMISSIONSGROUP)
                .onGranted(data -> {
                    Log.i("权限申请", "checkVideoBg: 全部tongyi#！");
                    setVideoBg(context, videoEntity);
                })
                .onDenied(data -> {
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(context, data))
                        CallShowPermissionUtils.toRepair();
                    else {
                        // The retry passes the fragment again, so the context is read from it
                        // afresh on every retry.
                        checkVideoBg(fragment, videoEntity);
                    }

                }).start();
    }

    /**
     * No SPUtils key is written here; the file path goes straight to
     * VideoWallpaper.setToWallPaper. On a cache hit the wallpaper is set with no toast or dialog.
     */
    public void setVideoBg(final Context context, VideoEntity videoEntity) {
        String destFileDir = context.getCacheDir().getPath();
        String destFileName = videoEntity.getId() + ".mp4";
        if (new File(destFileDir + "/" + destFileName).exists()) {
            new VideoWallpaper().setToWallPaper(context, destFileDir + "/" + destFileName);
            return;
        }
        DownLoadManager.getInstance().load(videoEntity.getVideoUrl(), new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                new VideoWallpaper().setToWallPaper(context, destFileDir + "/" + destFileName);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("下载出错" + e.toString());
                Log.e("setVideoBg", "onError:下载出错 " + e.toString());
            }

            @Override
            public void progress(final long progress, final long total) {
            }
        });
    }

    /**
     * Exposes the repository held by BaseViewModel so that callers can run repository requests
     * directly.
     */
    public DemoRepository getModel() {
        return model;
    }
}
