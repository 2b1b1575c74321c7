package com.fenvelia.callshow.moudel.home.tabs.callshow.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingFragment;

import java.util.List;

/**
 * 彩铃: one ringtone list page per ringtone menu, each tab titled with its menu's name.
 */
public class RigingFragementAdapter extends FragmentPagerAdapter {

    private final List<TypeMenuEntity> menus;

    public RigingFragementAdapter(@NonNull FragmentManager fm, List<TypeMenuEntity> menus) {
        // Only the visible page reaches resumed; the others stop at started, so a page's onResume
        // means it became current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.menus = menus;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so a
        // new one per call is expected.
        return new RigingFragment(menus.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem and getPageTitle are never called with it.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getMenuName();
    }
}
