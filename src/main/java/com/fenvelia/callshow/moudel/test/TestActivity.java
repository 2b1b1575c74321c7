/*
 * Runs a test page whose click handler builds a VideoEntity from a fixed remote video address and
 * a test title. It then hands the entity to RigingViewModel.setCallshowMp3.
 */
package com.fenvelia.callshow.moudel.test;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.ActivityTestBinding;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel;

import me.zhenhui.mvvm.base.BaseActivity;

public class TestActivity extends BaseActivity<ActivityTestBinding, RigingViewModel> {
    private String httpUrl = "https://vdse.bdstatic.com//4edc915cf002c65bdac6dc45048ff0a7.mp4?authorization=bce-auth-v1%2FYOUR_ACCESS_KEY_ID%2F2021-08-03T14%3A44%3A20Z%2F-1%2Fhost%2FYOUR_SIGNATURE";

    @Override
    public RigingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Reuses the ringtone view model from the home tabs through the shared factory, so this
        // page runs the same setCallshowMp3 code as that tab.
        return ViewModelProviders.of(this, factory).get(RigingViewModel.class);
    }

    /**
     * The public View-parameter signature fits a layout click handler. Only the URL and title are
     * set; every other field of the entity keeps its default.
     */
    public void setRingtone(View view) {
        VideoEntity entity = new VideoEntity();
        entity.setVideoUrl(httpUrl);
        entity.setTitle("测试4");
        viewModel.setCallshowMp3(entity, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
