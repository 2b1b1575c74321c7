package com.fenvelia.callshow.moudel.usre.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingFragment;
import com.fenvelia.callshow.moudel.usre.collection.videofragement.CollectionVideoFragment;

/**
 * 我的收藏: the collected videos and the collected ringtones, one page each.
 */
public class CollectionViewPageAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this array; getItem handles 0 and treats every other position as
     * the ringtone page.
     */
    private final String[] mTitles = {"视频", "铃声"};

    public CollectionViewPageAdapter(@NonNull FragmentManager fm) {
        // Only the visible page is resumed, so each list can refresh when it becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new CollectionVideoFragment();
        }
        // Without a menu the ringtone list shows the locally collected ringtones.
        return new RigingFragment(null);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
