/*
 * Shows a layout that the user cannot touch or leave. Touch dispatch is swallowed and the back key
 * does nothing, so neither gesture nor back can dismiss it.
 */
package com.fenvelia.callshow.moudel.wecharqqbg;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityWecharQQbgBinding;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;

public class WecharQQbgActivity extends BaseActivity<ActivityWecharQQbgBinding, BaseViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no touch event ever reaches the window's
        // views.
        return false;
    }

    /**
     * 拦截back键
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wechar_q_qbg;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
