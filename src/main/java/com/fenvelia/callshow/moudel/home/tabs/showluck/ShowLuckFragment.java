/*
 * Fragment that only supplies the fragment_showluck layout and binding variable id 1 to
 * BaseFragment; it has no typed view model, data or listeners of its own.
 */
package com.fenvelia.callshow.moudel.home.tabs.showluck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvelia.callshow.R;

import me.zhenhui.mvvm.base.BaseFragment;

public class ShowLuckFragment extends BaseFragment {
  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_showluck;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

}
