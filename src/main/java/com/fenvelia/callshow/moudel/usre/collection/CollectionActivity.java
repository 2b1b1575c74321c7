/*
 * Shows a tabbed screen whose pages come from CollectionViewPageAdapter over this activity's
 * fragment manager, with a TabLayout kept in step with the ViewPager, and a back handler that
 * closes the screen.
 */
package com.fenvelia.callshow.moudel.usre.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityCollectionBinding;
import com.fenvelia.callshow.moudel.usre.adapter.CollectionViewPageAdapter;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;

@Route(path = "/callshow/collection")
public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, BaseViewModel> {
    private TextView textView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.viewPager.setAdapter(new CollectionViewPageAdapter(getSupportFragmentManager()));
        binding.viewPager.setCurrentItem(0);
        // Runs after the adapter is set, so the tabs are built from the adapter's pages; passing
        // false means the tabs are not rebuilt when the adapter's data set changes.
        binding.tabs.setupWithViewPager(binding.viewPager, false);


    }


    /**
     * Closes the screen; the View parameter only gives it a click-handler signature and is not
     * used.
     */
    public void back(View view) {
        finish();
    }
}
