/*
 * Incoming-call light settings screen: a switch adds or removes a floating window tagged
 * WINDOW_FLASH_FLGE that holds a FlowLightView, and three rows open other pages through ARouter.
 * The switch state comes from whether FloatWindow still holds a window under that tag and whether
 * it is showing; on resume it also depends on the FLASH_ISSHOW flag in SPUtils. Turning the switch
 * on either builds the window through showWindow or shows the existing one. Turning it off
 * destroys the window. Both paths write FLASH_ISSHOW, so later resumes agree with the last choice.
 */
package com.fenvelia.callshow.moudel.home.tabs.flasoflight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.FragmentFlasOfLightBinding;
import com.fenvelia.callshow.databinding.WindowLayoutFlashshowBinding;
import com.fenvelia.callshow.utils.WindowUtils;
import com.fenvelia.callshow.views.FlowLightView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import me.zhenhui.mvvm.base.BaseFragment;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.SPUtils;

/**
 * 来电灯
 */
public class FlasOfLightFragment extends BaseFragment<FragmentFlasOfLightBinding, BaseViewModel> {
  /**
   * Binding, root view and light view of the floating window; the first two are set only when
   * showWindow builds a new window, while flowLightView is also looked up again when the window
   * already exists.
   */
  private WindowLayoutFlashshowBinding windowbinding;
  private View windowview;
  private FlowLightView flowLightView;

  @Override
  public void onResume() {
    super.onResume();
    // On each return the switch is checked only if the window exists, is showing and FLASH_ISSHOW
    // is true. A window that shows while the flag is false is destroyed, and any exception from
    // destroy is only printed.
    IFloatWindow flowLight = FloatWindow.get("WINDOW_FLASH_FLGE");
    if (flowLight == null) {
      binding.switchFlash.setChecked(false);

    } else {
      if (flowLight.isShowing()) {
        if (SPUtils.getInstance().getBoolean("FLASH_ISSHOW", false)) {
          binding.switchFlash.setChecked(true);
        } else {
          binding.switchFlash.setChecked(false);
          try {
            FloatWindow.destroy("WINDOW_FLASH_FLGE");
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } else {
        binding.switchFlash.setChecked(false);
      }
    }
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_flas_of_light;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public void initData() {
    super.initData();
    binding.llSgx.setOnClickListener(view -> ARouter.getInstance().build("/callshow/flashshow").navigation());

    // Unlike onResume, this first sync ignores FLASH_ISSHOW and checks the switch whenever the
    // window exists and is showing.
    IFloatWindow flowLight = FloatWindow.get("WINDOW_FLASH_FLGE");
    if (flowLight == null) {
      binding.switchFlash.setChecked(false); //初始化关闭

    } else {
      if (flowLight.isShowing()) {
        binding.switchFlash.setChecked(true);
      } else {
        binding.switchFlash.setChecked(false);
      }
    }

    // When checked, a missing window is built and shown by showWindow, which stores FLASH_ISSHOW
    // itself; an existing window is shown and the flag is stored here. When unchecked, the flag is
    // cleared whether or not a window existed.
    binding.switchFlash.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b) {
        IFloatWindow flowLight1 = FloatWindow.get("WINDOW_FLASH_FLGE");
        if (flowLight1 == null) {
          showWindow();
        } else {
          flowLight1.show();
          SPUtils.getInstance().put("FLASH_ISSHOW", true);
        }
      } else {
        IFloatWindow flowLight1 = FloatWindow.get("WINDOW_FLASH_FLGE");
        if (flowLight1 != null) {
          FloatWindow.destroy("WINDOW_FLASH_FLGE");
          SPUtils.getInstance().put("FLASH_ISSHOW", false);
        } else {
          SPUtils.getInstance().put("FLASH_ISSHOW", false);
        }
      }
    });
    binding.llTzxgtx.setOnClickListener(view -> ARouter.getInstance().build("/callshow/notificationflash").navigation());

    binding.llGxldan.setOnClickListener(view -> ARouter.getInstance().build("/callshow/callshowbuttonsetting").navigation());
  }

  /**
   * 创建一个流光view
   */
  private void showWindow() {
    if (FloatWindow.get("WINDOW_FLASH_FLGE") == null) {
      // Inflated with the application context too, so the window's view holds no activity.
      windowbinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity().getApplicationContext()), R.layout.window_layout_flashshow, null, false);
      windowview = windowbinding.getRoot();
      flowLightView = windowbinding.jiondongview;
      // Style, width and speed come from saved settings, and each defaults to 0 when it was never
      // stored.
      flowLightView.setFlashStyle(SPUtils.getInstance().getInt("FLASH_STYLE", 0));
      flowLightView.setFlashWith(SPUtils.getInstance().getInt("FLASH_KUANDU", 0));
      flowLightView.setFlashSpeed(SPUtils.getInstance().getInt("FLASH_SUDU", 0));
      // Built once per tag: the width ratio 1f spans the screen width, the height is the sum of
      // the two WindowUtils values, the window is pinned at the top-left corner and is allowed to
      // show on the desktop.
      FloatWindow.with(getActivity().getApplicationContext())
          .setView(windowview)
          .setTag("WINDOW_FLASH_FLGE")
          .setWidth(0, 1f)
          .setHeight(WindowUtils.getNoHasVirtualKey(getActivity().getApplicationContext()) + WindowUtils.getMiSupplementHeight(getActivity().getApplicationContext()))
          .setX(0).setY(0)
          .setMoveType(1)
          .setDesktopShow(true)
          .build();
    } else {
      // When the window already exists, its light view is found by id inside the window's view
      // instead of being inflated again.
      IFloatWindow flowLight = FloatWindow.get("WINDOW_FLASH_FLGE");
      flowLightView = flowLight.getView().findViewById(R.id.jiondongview);
    }
    // Both branches end here, so every call shows the window and sets FLASH_ISSHOW to true.
    FloatWindow.get("WINDOW_FLASH_FLGE").show();
    SPUtils.getInstance().put("FLASH_ISSHOW", true);
  }
}
