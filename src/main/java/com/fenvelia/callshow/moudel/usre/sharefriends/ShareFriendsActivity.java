/*
 * Binds R.layout.activity_share_friends to a BaseActivity with a plain BaseViewModel and adds no
 * behaviour beyond the layout and variable id it returns.
 */
package com.fenvelia.callshow.moudel.usre.sharefriends;

import android.os.Bundle;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityShareFriendsBinding;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;

public class ShareFriendsActivity extends BaseActivity<ActivityShareFriendsBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_friends;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
