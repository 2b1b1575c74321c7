/*
 * Hosts a three-tab pager whose pages come from ViewPagerBindingAdapter and keeps the pages'
 * lifecycles in step with this fragment. The adapter only resumes the selected page, so this
 * fragment calls onResume or onPause on the current page itself in three cases: when a tab is
 * selected, when the fragment is hidden or shown, and when it resumes. currentPage and isHind hold
 * the state these callbacks share.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.FragmentCallShowBinding;
import com.fenvelia.callshow.moudel.home.tabs.callshow.adapter.ViewPagerBindingAdapter;

import me.zhenhui.mvvm.base.BaseFragment;
import me.zhenhui.mvvm.base.BaseViewModel;

public class CallShowFragment extends BaseFragment<FragmentCallShowBinding, BaseViewModel> {
    private ViewPagerBindingAdapter viewPagerBindingAdapter;

    int currentPage=0;
    /**
     * The order matches the adapter's own title array, so tab i labels page i.
     */
    private String[] mTitlesArrays = {"分类", "推荐","彩铃"};
    private TextView textView;
    int selecttabindex=0;

    @Override
    public void initData() {
        super.initData();
        initTabLayout();
        ImmersionBar.with(this)
                .init();
    }

    private void initTabLayout() {
        viewPagerBindingAdapter=new ViewPagerBindingAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(viewPagerBindingAdapter);
        binding.tabs.setViewPager(binding.viewPager, mTitlesArrays);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                currentPage=position;
                // currentPage was just set to position, so both tests check the new page:
                // selecting page 1 or 2 resumes it, and page 0 is never resumed here.
                if(currentPage==1||position==2){
                    viewPagerBindingAdapter.getItem(currentPage).onResume();
                }   //    切换到第1、2页时手动调用该页的onResume
                // The selected tab's title is drawn at size 16 and every other at 14, so selecting
                // page 2 gives sizes 14, 14, 16.
                for (int i=0;i< binding.tabs.getTabCount();i++){
                    if(position==i){
                        binding.tabs.getTitleView(position).setTextSize(16);

                    }else {
                        binding.tabs.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    boolean isHind=false;
    @Override
    public void onHiddenChanged(boolean hidden) {

        isHind=hidden;
        // The adapter is null until initData has run, so a visibility change before that touches
        // no page.
        if(viewPagerBindingAdapter!=null){
            // Hiding pauses only page 1, while showing again resumes whichever page is current,
            // page 0 included.
            if(hidden){
                if(currentPage==1) {    //    当前为第1页时，隐藏后暂停该页
                    viewPagerBindingAdapter.getItem(currentPage).onPause();
                }
            }else {
                viewPagerBindingAdapter.getItem(currentPage).onResume();
            }
        }
        super.onHiddenChanged(hidden);
    }



    @Override
    public void onResume() {
        super.onResume();
        try {


        // Page 0 is skipped; with currentPage 2 and the fragment visible, page 2 gets onResume,
        // and any exception is printed rather than thrown.
        if(currentPage>0&&!isHind){  //    未隐藏且不在第0页时，手动调用当前页的onResume
            viewPagerBindingAdapter.getItem(currentPage).onResume();
        }
        }catch (Exception r){r.printStackTrace();}
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_call_show;
    }

    @Override
    public int initVariableId() {
        return 1;
    }





}
