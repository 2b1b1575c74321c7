/*
 * Screen for picking an incoming-call button style: initData has the view model build the choice
 * list, applyFlaShshow asks it to store the current pick, and back closes the screen without
 * storing anything.
 */
package com.fenvelia.callshow.moudel.flashshow.callshowbotton;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityCallShowButtonSettingBinding;

import me.zhenhui.mvvm.base.BaseActivity;

@Route(path = "/callshow/callshowbuttonsetting")
public class CallShowButtonSettingActivity extends BaseActivity<ActivityCallShowButtonSettingBinding, CallShowButtonSettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call_show_button_setting;
    }
    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    public void initData() {
        super.initData();
        // Call once per screen only, because addData appends rows without clearing the list, so a
        // second call would show every header and button twice.
        viewModel.addData();
    }

    public void applyFlaShshow(View view) {
        viewModel.apply();
    }

    public void back(View v){
        this.finish();
    }


}
