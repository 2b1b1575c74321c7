/*
 * Supplies the three pager pages by matching the position's title, creating each fragment on first
 * request and returning the same instance after that. It is built with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so the pager brings only the selected page to the resumed
 * state.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvelia.callshow.moudel.home.tabs.callshow.recommend.RecommendFragment;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.RigingtonesFragment;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeFragment;

public class ViewPagerBindingAdapter extends FragmentPagerAdapter {

    private String[] mTitles = {"分类", "推荐","彩铃"};
    private RecommendFragment recommendFragment;
    private RigingtonesFragment rigingtonesFragment;
    FragmentManager fm;
    private TypeFragment typeFragment;
    public ViewPagerBindingAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm=fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Positions 0, 1 and 2 map to the type, recommend and ringtone pages. A position outside
        // the array throws before the switch, so the null return is reached only by a title with
        // no matching case.
        switch (mTitles[position]){
            case "分类":
                if(typeFragment==null)
                    typeFragment=new TypeFragment();
                return typeFragment;
            case "彩铃":
                if(rigingtonesFragment==null)
                    rigingtonesFragment=new RigingtonesFragment();
                return rigingtonesFragment;
            case "推荐":
                if(recommendFragment==null)
                    recommendFragment=new RecommendFragment();
                return recommendFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * The empty body skips the superclass's detach, so pages that leave the offscreen range stay
     * attached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
