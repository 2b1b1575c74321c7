/*
 * Main screen with four bottom tabs whose visibility and labels come from a server menu request.
 * initData calls getHttpData, which triggers the update check and fetches the menu. A successful
 * response reveals the matching tab layouts and then calls initFragment, which creates the four
 * fragments and selects the first visible tab. Tab taps go through selecttab into
 * commitAllowingStateLoss, which restyles the tab bar and shows the chosen fragment. The current
 * tab is tracked in index, and fragments are found by their tab number used as a tag.
 */
package com.fenvelia.callshow.moudel.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppApplication;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.ActivityHomeBinding;
import com.fenvelia.callshow.entity.BottomMenuEntity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.CallShowFragment;
import com.fenvelia.callshow.moudel.home.tabs.flasoflight.FlasOfLightFragment;
import com.fenvelia.callshow.moudel.home.tabs.showluck.ShowLuckFragment;
import com.fenvelia.callshow.moudel.home.tabs.user.UserFragment;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * Text color of the selected tab; COLOER_DEFAULT is used for every other tab.
     */
    public static final String COLOER_MAIN = "#30E806";
    public static final String COLOER_DEFAULT = "#FFFFFF";
    /**
     * Created only in initFragment after a successful menu response; list positions 0 to 3 match
     * the tab numbers used as fragment tags.
     */
    private List<Fragment> mFragments;


    /**
     * Currently selected tab; -1 means none is selected yet, so the first commitAllowingStateLoss
     * call never returns early.
     */
    int index = -1;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        initWZA();
        getHttpData();
    }

    private void initFragment() {
        // The order matters: each position must match the number used for the same tab in
        // getDefIdex, selecttab and the styling switch.
        mFragments = new ArrayList<>();
        mFragments.add(new CallShowFragment());
        mFragments.add(new FlasOfLightFragment());
        mFragments.add(new ShowLuckFragment());
        mFragments.add(new UserFragment());
        commitAllowingStateLoss(getDefIdex());
    }


    /**
     * The back key is swallowed, so this screen cannot be left with it.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Picks the first visible tab layout in bar order and falls back to 0 when none is visible.
     * For example, if only the flash and user layouts are visible, it returns 1.
     */
    private int getDefIdex() {
        if (binding.llCallShow.getVisibility() == View.VISIBLE) {
            return 0;
        }
        if (binding.llFlasoflight.getVisibility() == View.VISIBLE) {
            return 1;
        }
        if (binding.llShowluck.getVisibility() == View.VISIBLE) {
            return 2;
        }
        if (binding.llUser.getVisibility() == View.VISIBLE) {
            return 3;
        }
        return 0;
    }

    /**
     * Requires initFragment to have run, since hideAllFragment and the add branch read mFragments.
     * Reselecting the current tab does nothing. Otherwise it resets every tab to the default style
     * and highlights the chosen one. It then hides all tagged fragments in one transaction and
     * shows or adds the chosen fragment in a second.
     */
    private void commitAllowingStateLoss(int idex) {
        if (idex == index) {//防重复提交
            return;
        }
        index = idex;
        setAllDefaultStyle();//首先把所有的Style[图片,字体]设置为默认状态
        //接着设置当前选中的tab位图片及字体颜色
        switch (index) {
            case 0:
                binding.tvCallShow.setTextColor(Color.parseColor(COLOER_MAIN));
                binding.ivCallShow.setImageResource(R.mipmap.icon_callshow_s);
                break;
            case 1:
                binding.tvFlasoflight.setTextColor(Color.parseColor(COLOER_MAIN));
                binding.ivFlasoflight.setImageResource(R.mipmap.icon_flasoflight_s);
                break;
            case 2:
                binding.tvShowluck.setTextColor(Color.parseColor(COLOER_MAIN));
                binding.ivShowluck.setImageResource(R.mipmap.icon_showluck_s);
                break;
            case 3:
                binding.tvUser.setTextColor(Color.parseColor(COLOER_MAIN));
                binding.ivUser.setImageResource(R.mipmap.icon_user_s);
                break;
            default:
                break;
        }

        hideAllFragment();//隐藏所有的Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are tagged with their tab number as a string. A fragment already added, for
        // example under tag "2", is therefore shown again instead of being added a second time.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(idex + "");
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.frameLayout, mFragments.get(idex), idex + "");
        }
        // Committing while allowing state loss lets the switch go through even after the activity
        // state has been saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }



    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only fragments that have been added carry a tag, so tabs never opened are skipped.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * Maps a click on one of the four tab layouts to its tab number; clicks from any other view id
     * are ignored.
     */
    public void selecttab(View view) {
        switch (view.getId()) {
            case R.id.ll_call_show:
                commitAllowingStateLoss(0);
                break;
            case R.id.ll_flasoflight:
                commitAllowingStateLoss(1);
                break;
            case R.id.ll_showluck:
                commitAllowingStateLoss(2);
                break;
            case R.id.ll_user:
                commitAllowingStateLoss(3);
                break;
        }
    }


    /**
     * 将所有的Style设置为默认状态
     */
    private void setAllDefaultStyle() {
        binding.tvCallShow.setTextColor(Color.parseColor(COLOER_DEFAULT));
        binding.tvFlasoflight.setTextColor(Color.parseColor(COLOER_DEFAULT));
        binding.tvShowluck.setTextColor(Color.parseColor(COLOER_DEFAULT));
        binding.tvUser.setTextColor(Color.parseColor(COLOER_DEFAULT));
        binding.ivCallShow.setImageResource(R.mipmap.icon_callshow);
        binding.ivShowluck.setImageResource(R.mipmap.icon_showluck);
        binding.ivFlasoflight.setImageResource(R.mipmap.icon_flasoflight);
        binding.ivUser.setImageResource(R.mipmap.icon_user);
    }

    /**
     * Returns the display height in pixels, read from the default display's metrics.
     */
    public int getAndroiodScreenHeigh() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    private static final String enabledServicesBuilder = "com.fenvelia.callshow/com.fenvelia.callshow.service.AccessibilitySampleService";


    private void initWZA() {
    }

    /**
     * Builds the view model through AppViewModelFactory so that HomeViewModel receives its
     * repository argument.
     */
    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }


    /**
     * Does nothing if the view model or its model is missing. The update check runs before the
     * menu request and does not depend on its result.
     */
    private void getHttpData() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getModel() == null) {
            return;
        }
        viewModel.checkUpdata(this, AppApplication.appconfig);
        viewModel.getModel().bottomMenu()
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                .doOnSubscribe(viewModel)     //请求与ViewModel周期同步
                .doOnSubscribe(s -> {
                })
                .subscribe(new DisposableObserver<BaseResponse<List<BottomMenuEntity>>>() {
                               @Override
                               public void onComplete() {
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("网络请求异常", "onError: " + e.toString());
                                   ToastUtils.showLong("获取数据失败" + e.toString());
                               }

                               @Override
                               public void onNext(BaseResponse<List<BottomMenuEntity>> response) {
                                   // A response that is not OK only shows its message, so
                                   // initFragment is not called and no tab fragment is shown; the
                                   // same holds after onError.
                                   if (!response.isOk()) {
                                       ToastUtils.showLong(response.getMessage());
                                   } else {
                                       List<BottomMenuEntity> entityList = response.getResult();
                                       if (entityList != null) {
                                           // getMenuCode() is dereferenced, so each entry needs a
                                           // non-null code. Codes other than the four listed are
                                           // skipped, and a later entry with the same code
                                           // overwrites the label.
                                           for (BottomMenuEntity entity : entityList) {
                                               if (entity.getMenuCode().equals("ldx")) {
                                                   //来电秀
                                                   binding.llCallShow.setVisibility(View.VISIBLE);
                                                   binding.tvCallShow.setText(entity.getMenuName());
                                               }
                                               if (entity.getMenuCode().equals("sgx")) {
                                                   //闪光秀
                                                   binding.llFlasoflight.setVisibility(View.VISIBLE);
                                                   binding.tvFlasoflight.setText(entity.getMenuName());
                                               }
                                               if (entity.getMenuCode().equals("xsq")) {
                                                   //招财秀
                                                   binding.llShowluck.setVisibility(View.VISIBLE);
                                                   binding.tvShowluck.setText(entity.getMenuName());
                                               }
                                               if (entity.getMenuCode().equals("wd")) {
                                                   //我的
                                                   binding.llUser.setVisibility(View.VISIBLE);
                                                   binding.tvUser.setText(entity.getMenuName());
                                               }
                                           }
                                       }
                                       // Runs after the tab visibility is set, because
                                       // initFragment uses getDefIdex to pick the starting tab
                                       // from the now visible layouts. When the result list is
                                       // null, the starting tab depends only on the layouts'
                                       // initial visibility.
                                       initFragment();
                                   }
                               }
                           }
                );
    }


}
