package com.fenvelia.callshow.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.utils.dao.DaoManager;

import me.zhenhui.mvvm.utils.Utils;

/**
 * The application: sets up the MVVM utilities (SPUtils, ToastUtils), ARouter and the greenDAO
 * database. appconfig holds the server's app config once it has been fetched; IS_KElive switches
 * on the keep-alive path of the splash screen.
 */
public class AppApplication extends Application {

    private static AppApplication sInstance;

    public static Appconfig appconfig;

    /**
     * Static fields belong to the process, so this flag goes back to false whenever the process
     * restarts.
     */
    public static boolean IS_KElive = false;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the inits below so anything they start can already reach getInstance(); it
        // returns null before onCreate runs.
        sInstance = this;
        //初始化工具类
        Utils.init(this);
        //初始化路由
        ARouter.init(this);
        //初始化数据库
        DaoManager.getInstance().init(this);
    }
}
