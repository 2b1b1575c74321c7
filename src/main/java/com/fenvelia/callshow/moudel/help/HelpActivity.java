/*
 * Help screen that asks its HelpViewModel to fill the question list when data setup runs; the back
 * handler closes the screen.
 */
package com.fenvelia.callshow.moudel.help;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityHelpBinding;

import me.zhenhui.mvvm.base.BaseActivity;

@Route(path = "/callshow/help")
public class HelpActivity extends BaseActivity<ActivityHelpBinding, HelpViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // addData appends rather than replaces, so each call adds the three entries again.
        viewModel.addData();
    }

    public void back(View view) {
        finish();
    }

}
