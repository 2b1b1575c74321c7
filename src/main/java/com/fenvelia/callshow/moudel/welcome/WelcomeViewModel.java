package com.fenvelia.callshow.moudel.welcome;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenvelia.callshow.app.AppApplication;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.moudel.home.HomeActivity;

import io.reactivex.observers.DisposableObserver;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.SPUtils;

/**
 * 开屏页: device login, app config, then the home screen.
 */
public class WelcomeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * The splash screen that asked for the login; toHome starts the home screen from it and closes
     * it.
     */
    private Context context;
    /**
     * The splash reaches toHome from several callbacks (ad failed, timed out, skipped, dismissed,
     * onResume); only the first one goes home.
     */
    private boolean isToHome = false;

    public WelcomeViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The browser user agent of this device, sent to the server as "user-agent".
     */
    public String getUerAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // No WebView on this device: the HTTP stack's agent.
            return System.getProperty("http.agent");
        }
    }

    /**
     * 设备登录: logs in with the device id stored by the splash ("devicesID"), keeps the user as
     * JSON under "user" (where the user screens read it), then loads the app config into
     * {@link AppApplication#appconfig}. ok when both have come back, error when either fails.
     */
    public void Login(Context context, InitListenr listenr) {
        // Kept for toHome and cleared there and in onCleared, so the splash is not held after it
        // is done.
        this.context = context;
        // Sent as stored; an empty value goes to the server unchanged.
        String devicesID = SPUtils.getInstance().getString("devicesID", "");
        model.deviceIdLogin(devicesID, 0)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // A successful reply with no user counts as a failure, so the config is
                        // never requested without a stored user.
                        if (response.isOk() && response.getResult() != null) {
                            SPUtils.getInstance().put("user", new Gson().toJson(response.getResult()));
                            // The config is requested only after the user is saved, so ok() means
                            // both are in place.
                            getAppconfig(listenr);
                        } else {
                            Log.e("设备登录失败", "onNext: " + response.getMessage());
                            listenr.error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either request failing ends in error(); ok() is never called after a
                        // failure.
                        Log.e("网络请求异常", "onError: " + e.toString());
                        listenr.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取配置
     */
    private void getAppconfig(InitListenr listenr) {
        model.appconfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Appconfig>>() {
                    @Override
                    public void onNext(BaseResponse<Appconfig> response) {
                        if (response.isOk()) {
                            // Stored before ok(), so the screen opened next can already read it.
                            AppApplication.appconfig = response.getResult();
                            listenr.ok();
                        } else {
                            Log.e("获取配置失败", "onNext: " + response.getMessage());
                            listenr.error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("网络请求异常", "onError: " + e.toString());
                        listenr.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 跳转首页 and close the splash.
     */
    public void toHome() {
        // context is null before Login and after the first toHome or onCleared, so late splash
        // callbacks do nothing.
        if (isToHome || context == null) {
            return;
        }
        // Set before the activity starts, so any later callback returns at the check above.
        isToHome = true;
        context.startActivity(new Intent(context, HomeActivity.class));
        // Only an Activity is finished; any other Context just starts HomeActivity.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        // Dropped so that the finished splash is not kept alive by this view model.
        context = null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A toHome arriving after this finds context null and does nothing.
        context = null;
    }

    /**
     * ok follows both requests succeeding; error follows the first failure of either one.
     */
    public interface InitListenr {
        void ok();

        void error();
    }
}
