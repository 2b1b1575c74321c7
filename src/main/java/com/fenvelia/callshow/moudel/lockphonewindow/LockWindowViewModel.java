/*
 * Holds no state or logic; it only passes the Application to BaseViewModel for the lock-screen
 * page.
 */
package com.fenvelia.callshow.moudel.lockphonewindow;

import android.app.Application;

import androidx.annotation.NonNull;

import me.zhenhui.mvvm.base.BaseViewModel;

public class LockWindowViewModel extends BaseViewModel {

    public LockWindowViewModel(@NonNull Application application) {
        super(application);
    }

}
