/*
 * View model for the home screen. It exposes its DemoRepository as an HttpDataSource for the menu
 * request and turns the app configuration into an XUpdate update prompt.
 */
package com.fenvelia.callshow.moudel.home;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.data.source.HttpDataSource;
import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.utils.http.updata.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import me.zhenhui.mvvm.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Set from the configuration on each checkUpdata call that reaches the update branch.
     */
    boolean isforce = false;

    public HomeViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public HttpDataSource getModel() {
        return model;
    }



    /**
     * A null configuration skips the check. The prompt is built only when the configured
     * needUpdateVersion is greater than 1. For example, needUpdateVersion 5 with forceUpdate 1
     * builds a forced update with version code 5, while forceUpdate 0 makes it optional. The
     * update description is passed as the version name, and the download installs automatically
     * with a notification shown.
     */
    public void checkUpdata(Context context, Appconfig mData) {
        if (mData == null) {
            return;
        }
        if (1 < mData.getNeedUpdateVersion()) {
            isforce = mData.getForceUpdate() == 1;
            UpdateEntity updataentity = new UpdateEntity();
            updataentity.setHasUpdate(true);
            updataentity.setForce(isforce);//是否强制更新
            updataentity.setVersionName(mData.getUpdateDesc());//版本号
            updataentity.setVersionCode(mData.getNeedUpdateVersion());
            updataentity.setUpdateContent(mData.getAppDes());//更新说明
            updataentity.setIsAutoInstall(true);
            updataentity.setDownloadUrl(mData.getAppDownUrl());//下载地址
            updataentity.setShowNotification(true);
            XUpdate.newBuild(context)
                    .supportBackgroundUpdate(true)
                    .updateHttpService(new OKHttpUpdateHttpService())
                    .build()
                    .update(updataentity);
        }

    }
}
