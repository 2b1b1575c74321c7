/*
 * Adds nothing beyond BaseViewModel; it passes the Application up for the call-show preview page.
 */
package com.fenvelia.callshow.moudel.previewcallshow;

import android.app.Application;

import androidx.annotation.NonNull;

import me.zhenhui.mvvm.base.BaseViewModel;

public class PreviewCallshowViewModel extends BaseViewModel {

    public PreviewCallshowViewModel(@NonNull Application application) {
        super(application);
    }


}
