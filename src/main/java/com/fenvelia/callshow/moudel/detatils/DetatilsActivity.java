/*
 * Opens through its route path, applies an immersive bar, and reads a video, a video list and
 * paging values from the launching intent. When the video extra is present, it puts one
 * DetatilsFragment into R.id.fragement, built from the list, page, size, category and index.
 * Missing int extras fall back to page 1, size 10, category 0 and index 0.
 */
package com.fenvelia.callshow.moudel.detatils;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityDetatilsBinding;
import com.fenvelia.callshow.entity.ListVideoEntity;
import com.fenvelia.callshow.entity.VideoEntity;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;

@Route(path = "/callshow/xiangqing")
public class DetatilsActivity extends BaseActivity<ActivityDetatilsBinding, BaseViewModel> {


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).init();
        Intent intent = getIntent();
        if(intent != null){
            // Only the presence of "data" is checked; the fragment itself is built from the "list"
            // extra and the int values.
            VideoEntity videoEntity = (VideoEntity) intent.getSerializableExtra("data");
            ListVideoEntity listVideoEntity = (ListVideoEntity) intent.getSerializableExtra("list");
            // The fragment treats this as the page to fetch next: it lowers it by one, and each
            // load raises it again before requesting.
            int pageNum = intent.getIntExtra("pageNum",1);
            int pageSize = intent.getIntExtra("pageSize",10);
            int categoryId = intent.getIntExtra("categoryId",0);
            int index = intent.getIntExtra("index",0);

            if(videoEntity != null){
                // listVideoEntity is dereferenced in the fragment constructor, so a non-null
                // "data" with a missing "list" fails there. Replacing drops the fragment that a
                // recreated activity restores, so one pager shows.
                DetatilsFragment detatilsFragment = new DetatilsFragment(listVideoEntity,pageNum,pageSize,categoryId,index);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragement,detatilsFragment).commit();
            }
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_detatils;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
