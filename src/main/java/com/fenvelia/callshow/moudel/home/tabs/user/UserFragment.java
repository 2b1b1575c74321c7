/*
 * Profile tab: it binds fragment_user to a UserViewModel built by AppViewModelFactory, wires rows
 * to ARouter pages, and keeps the stored islogin flag in step with the view model. Tapping the
 * user card while logged out marks the user as logged in locally and reloads the profile.
 * Confirming the logout dialog clears that flag. The fragment registers with EventBus in initData
 * and unregisters in onDestroy, and each UserUpdata event reloads the profile through getUserInfo.
 */
package com.fenvelia.callshow.moudel.home.tabs.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentUserBinding;
import com.fenvelia.callshow.entity.eventbus.UserUpdata;
import com.fenvelia.callshow.views.dialog.LoginoutDialog;

import me.zhenhui.mvvm.base.BaseFragment;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {
  private LoginoutDialog loginoutDialog;

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_user;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public UserViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建UserViewModel
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return ViewModelProviders.of(this, factory).get(UserViewModel.class);
  }

  @Override
  public void initData() {
    super.initData();
    // This pairs with the unregister in onDestroy; EventBus rejects a second register of the same
    // subscriber, so initData must not run twice before that.
    EventBus.getDefault().register(this);
    binding.clUserinfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (viewModel.islogin.get()) {
          ARouter.getInstance().build("/callshow/userinfo").navigation();
        } else {
          // Login here only sets the flag. It is stored first because getUserInfo resets islogin
          // from storage, so the stored value decides what the reload shows.
          SPUtils.getInstance().put("islogin", true);
          viewModel.islogin.set(true);
          viewModel.islogin.notifyChange();
          viewModel.getUserInfo();
          ToastUtils.showShort("登陆成功");
        }
      }
    });

    binding.llHelp.setOnClickListener(view -> ARouter.getInstance().build("/callshow/help").navigation());
    //我的收藏
    binding.llCollection.setOnClickListener(view -> ARouter.getInstance().build("/callshow/collection").navigation());
    binding.llRepair.setOnClickListener(view -> ARouter.getInstance().build("/callshow/repait").navigation());
    //关于
    binding.ivUserseeting.setOnClickListener(view -> ARouter.getInstance().build("/callshow/about").navigation());
    //退出登陆
    binding.llLoginout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog is created once and reused; its callback runs the logout only when flag is
        // true.
        if (loginoutDialog == null) {
          loginoutDialog = new LoginoutDialog(getContext(), flag -> {
            if (flag) {
              // Same order as login: storage first, then the observables, so the getUserInfo
              // reload sees the logged-out state.
              SPUtils.getInstance().put("islogin", false);
              viewModel.islogin.set(false);
              viewModel.islogin.notifyChange();
              viewModel.user.notifyChange();
              viewModel.getUserInfo();
              ToastUtils.showShort("退出成功");
            }
          });
        }
        loginoutDialog.show();
      }
    });
    viewModel.getUserInfo();
  }

  /**
   * Delivered on the main thread, so the reload starts from the UI thread like the other calls.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserUpdata(UserUpdata userUpdata) {
    viewModel.getUserInfo();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
