/*
 * Runs the launch screen: it starts statistics, gets one-time consent, requests a permission
 * group, collects device identifiers, logs in through WelcomeViewModel and then shows a splash ad
 * before going home. Control moves through a chain of callbacks, from the consent dialog to
 * requesetPrien, toGuangGao, getIMEI, the asynchronous getOAID, getIDFA, toNext, Login and finally
 * loadSplashAd. The identifier fields are filled along the way and saved to SPUtils in toNext. The
 * ad listener and onResume share mForceGoMain, onPaused, isBaiduSplashAd and baiduSplashAdClicked
 * to decide which of them navigates home after an ad is clicked.
 */
package com.fenvelia.callshow.moudel.welcome;

import a.c.b.b;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppApplication;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.app.live.FileUtils;
import com.fenvelia.callshow.databinding.ActivityWelcomeBinding;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;
import com.fenvelia.callshow.views.dialog.WelcomeDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * 开屏页
 */
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {
    private static final String TAG = "WelcomeActivity";

    /**
     * Maximum wait in milliseconds, passed to loadAd. When it runs out without a result,
     * onAdLoadTimeout sends the user home.
     */
    private static final int AD_TIME_OUT = 4000;
    private static final int MSG_GO_MAIN = 1;

    /**
     * Set only in toGuangGao, and loadSplashAd does nothing while it is still null.
     */
    private String mAdUnitId = null;//开屏id
    private TTSplashAd mTTSplashAd;
    private boolean mHasLoaded;
    /**
     * Set true only when Login reports ok, just before the splash ad loads. From then on every
     * onResume navigates home.
     */
    boolean mForceGoMain = false;//是否加载完毕

    //是否是百度开屏
    private boolean isBaiduSplashAd = false;
    //百度开屏是否被点击
    private boolean baiduSplashAdClicked = false;
    //是否已经onPause
    private boolean onPaused = false;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme affects only views created after it is called, so it comes before
        // super.onCreate.
        setTheme(R.style.AppTheme_Launcher);
        super.onCreate(savedInstanceState);
    }

    @Override
    public WelcomeViewModel initViewModel() {
        // Builds WelcomeViewModel through AppViewModelFactory, scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WelcomeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Only writes diagnostics to the log: whether the indicater.txt path from FileUtils exists,
     * the package name and a class name. It changes no state. It is called from toGuangGao only
     * when AppApplication.IS_KElive is true.
     */
    public void initLive(Context context) {
        String path = "/sdcard/Download/indicater.txt";
        String newPath = FileUtils.getModelFilePath(context, "indicater.txt");
        Log.d("lockFile", "path=" + path);
        Log.d("lockFile", "newPath=" + newPath);
        File file = new File(newPath);
        if (file.exists()) {
            Log.d("lockFile", "is exist ");
        } else {
            Log.d("lockFile", "not exist ");
        }
        //        获取包名
        String packageName = context.getPackageName();
        String name = b.class.getName();
        Log.d("domain-zzh", "packageName = " + packageName);
        Log.d("domain-zzh", "name = " + name);


    }

    @Override
    public void initData() {
        super.initData();
        // 统计初始化
        StatService.setAppChannel(this, getString(R.string.channel), true);
        StatService.start(this);


        // 初始化start
        if (!SPUtils.getInstance().getBoolean("argee", false)) {
            WelcomeDialog dialog = new WelcomeDialog(this);
            dialog.setIsAgreeListen(new WelcomeDialog.IsAgreeListen() {
                @Override
                public void agree() {
                    // Consent is stored before continuing, so the next launch skips the dialog.
                    SPUtils.getInstance().put("argee", true);
                    dialog.dismiss();
                    requesetPrien();
                }

                @Override
                public void noAgree() {
                    // Declining closes the launch screen without storing anything, so the dialog
                    // returns on the next launch.
                    finish();
                }

                @Override
                public void read(int type) {
                    // type 1 opens the first agreement address, which WebActivity titles as the
                    // service agreement. Any other type opens the second address, titled as the
                    // privacy policy.
                    if (type == 1) {
                        ARouter.getInstance().build("/callshow/web")
                                .withString("url", "http://art.example/article?id=70")
                                .navigation(WelcomeActivity.this);
                    } else {
                        ARouter.getInstance().build("/callshow/web")
                                .withString("url", "http://art.example/article?id=71")
                                .navigation(WelcomeActivity.this);
                    }
                }
            });
            dialog.show();
        } else {
            requesetPrien();
        }

    }

    private void requesetPrien() {

        // The granted and denied outcomes both continue to toGuangGao, so refusing the permissions
        // never blocks launch.
        AndPermission.with(this).runtime().permission(CallShowPermissionUtils.SET_HOME_PERMISSIONSGROUP).onGranted(data -> {
            toGuangGao();
        }).onDenied(data -> {
            toGuangGao();
        }).start();

    }

    /**
     * Continues the launch chain: it records the ad unit id that loadSplashAd checks, runs the
     * log-only initLive when enabled, then starts identifier collection.
     */
    private void toGuangGao() {


        // todo 开屏广告
        //广告代码位id:887382967 穿山甲开屏 887382967
        mAdUnitId = "887550249";

        if (AppApplication.IS_KElive) {
            initLive(this);
        }
        getHeads();
    }


    /**
     * Filled in by getIMEI, getOAID and getIDFA and saved by toNext. OAID stays "" when its lookup
     * fails.
     */
    String IMEI = "";
    String OAID = "";
    String IDFA = "";

    /**
     * 获取请求参数
     */
    private void getHeads() {
//        IMEI获取 兼容Android 10
        getIMEI();
    }

    /**
     * From Android 10 (Q), the Android ID is used directly. Below that, the unique ID is tried
     * first, then the Android ID and then the client ID, each only when the previous result is
     * empty. Both branches continue to getOAID.
     */
    private void getIMEI() {
        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMEI = DeviceID.getAndroidID(this);
            Log.i(TAG, "getHeads: IMEI >= 10" + IMEI);
            getOAID();
        } else {
            IMEI = DeviceID.getUniqueID(this);
            Log.i(TAG, "getHeads: IMEI < 10" + IMEI);
            if (TextUtils.isEmpty(IMEI)) {
                IMEI = DeviceID.getAndroidID(this);
                Log.i(TAG, "getHeads: IMEI getAndroidID" + IMEI);
            }
            if (TextUtils.isEmpty(IMEI)) {
                IMEI = DeviceID.getClientId();
                Log.i(TAG, "getHeads: IMEI getClientId" + IMEI);
            }
            getOAID();
        }
    }

    /**
     * 获取oaid
     */
    public void getOAID() {
        // The lookup reports through a callback, so the chain continues from inside it. getIDFA
        // runs on both success and error, so a failed OAID lookup never stops launch.
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
//                获取OAIDid成功
                OAID = oaid;
                Log.i(TAG, "getHeads:  OAID 获取成功 " + OAID);
                getIDFA();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Log.i(TAG, "getHeads:  OAID 获取失败" + error.toString());
//                OAIDid获取失败
                getIDFA();
            }
        });
    }

    /**
     * Uses the same per-version fallback as getIMEI to fill IDFA, then continues to toNext in both
     * branches.
     */
    private void getIDFA() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IDFA = DeviceID.getAndroidID(this);
            Log.i(TAG, "getHeads: IDFA >= 10" + IDFA);
            toNext();
        } else {
            IDFA = DeviceID.getUniqueID(this);
            Log.i(TAG, "getHeads: IDFA < 10" + IDFA);
            if (TextUtils.isEmpty(IDFA)) {
                IDFA = DeviceID.getAndroidID(this);
                Log.i(TAG, "getHeads: IDFA getAndroidID" + IDFA);
            }
            if (TextUtils.isEmpty(IDFA)) {
                IDFA = DeviceID.getClientId();
                Log.i(TAG, "getHeads: IDFA getClientId" + IDFA);
            }
            toNext();
        }
    }

    /**
     * 跳转下一步
     */
    private void toNext() {
        SPUtils.getInstance().put("devicesID", IMEI);
        SPUtils.getInstance().put("IMEI", IMEI);
        SPUtils.getInstance().put("IDFA", IDFA);
        SPUtils.getInstance().put("OAID", OAID);
        SPUtils.getInstance().put("user-agent", viewModel.getUerAgent(this));

        // Login starts 200 ms later on the main thread, through the root view's message queue. ok
        // continues to the splash ad; error ends the screen.
        binding.getRoot().postDelayed(() -> viewModel.Login(this, new WelcomeViewModel.InitListenr() {
            @Override
            public void ok() {
                mForceGoMain = true;
                //加载开屏广告
                loadSplashAd();
            }

            @Override
            public void error() {
                // The error dialog finishes the activity from its button and on any dismissal, so
                // the app cannot continue past a failed login.
                mForceGoMain = false;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(WelcomeActivity.this);
                alertDialog
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            finish();
                        })
                        .setTitle("网络出了点小问题")
                        .setMessage("请您检查网络重试")
                        .show()
                        .setOnDismissListener(dialogInterface -> finish());
                ToastUtils.showLong("网络出了点小问题请您打开网络重试");
            }
        }), 200);
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        // Returns early if called before toGuangGao has set the ad unit id.
        if (mAdUnitId == null) {
            return;
        }

        mTTSplashAd = new TTSplashAd(this, "887382967");
        // The listener is attached before loading, so show, click, skip and dismiss events reach
        // mSplashAdListener.
        mTTSplashAd.setTTAdSplashListener(mSplashAdListener);


        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAdSize(1080, 1920)
                .build();


        GdtNetworkRequestInfo gdtNetworkRequestInfo = new GdtNetworkRequestInfo("1101152570",
                "8863364436303842593");

        KsNetworkRequestInfo ksNetworkRequestInfo = new KsNetworkRequestInfo(
                "90009", "4000000042");


        //请求广告，对请求回调的广告作渲染处理
        mTTSplashAd.loadAd(adSlot,
                ksNetworkRequestInfo,
                new TTSplashAdLoadCallback() {
                    // A failed load marks loading as finished and goes home at once, just as a
                    // timeout does.
                    @Override
                    public void onSplashAdLoadFail(AdError adError) {
                        Log.d(TAG, adError.message);
                        mHasLoaded = true;

                        Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);

                        if (mTTSplashAd != null) {
                            Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                        }

                        viewModel.toHome();
                    }

                    @Override
                    public void onSplashAdLoadSuccess() {
                        // A loaded ad is shown in splashContainer. Navigation then waits for a
                        // skip, dismiss or show failure in mSplashAdListener.
                        if (mTTSplashAd != null) {
                            //在获取到广告后展示
                            mTTSplashAd.showAd(binding.splashContainer);

                            // Records whether the ad came from the network id this code compares
                            // with 6. onResume and onAdDismiss use this flag to handle clicks on
                            // such ads.
                            isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;
                            Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());
                            if (mTTSplashAd != null) {

                                Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                            }
                        }
                        Log.e(TAG, "load splash ad success ");
                    }

                    @Override
                    public void onAdLoadTimeout() {
                        mHasLoaded = true;
                        Log.i(TAG, "开屏广告加载超时.......");
                        if (mTTSplashAd != null) {
                            Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                        }
                        viewModel.toHome();
                    }
                }

                , AD_TIME_OUT);

    }

    @Override
    protected void onResume() {
        // Any return to this screen after a successful login goes home, including coming back
        // after an ad has opened something.
        if (mForceGoMain) {
            viewModel.toHome();
        }

        if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            if (mForceGoMain) {
                viewModel.toHome();
            }
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once set, this stays true for the life of the activity, so the click checks depend only
        // on whether any pause has happened.
        onPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the splash ad object if one was created.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }

    /**
     * A click only sets a flag. Skip, show failure and dismiss each navigate home, except a
     * dismiss that follows a click and a pause on the flagged network.
     */
    TTSplashAdListener mSplashAdListener = new TTSplashAdListener() {
        @Override
        public void onAdClicked() {

            baiduSplashAdClicked = true;
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {

            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {

            Log.d(TAG, "onAdShowFail");
            // An ad that cannot show goes home, as a failed load does.
            viewModel.toHome();
        }

        @Override
        public void onAdSkip() {

            Log.d(TAG, "onAdSkip");
            viewModel.toHome();
        }

        @Override
        public void onAdDismiss() {

            Log.d(TAG, "onAdDismiss");
            // Example: the user taps a flagged ad, the app pauses while the ad opens, and the ad
            // then dismisses. This returns without navigating, and onResume sends the user home on
            // return because mForceGoMain is already true.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }

            viewModel.toHome();
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Back is ignored, so the launch flow ends only through the dialogs' choices or navigation
     * home.
     */
    @Override
    public void onBackPressed() {
    }
}
