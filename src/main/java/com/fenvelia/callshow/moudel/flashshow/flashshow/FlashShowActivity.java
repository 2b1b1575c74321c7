/*
 * Preview-and-apply screen for a flashing screen border shown in a floating window tagged
 * WINDOW_FLASH_FLGE. initData picks the starting style, preferring the live window's view over the
 * stored value, then fills the style list, hooks both seek bars to the live view, and opens or
 * reuses the window. Style taps reach border_style and the view through the view model callback.
 * Apply saves speed, width, style and two flags to SPUtils. Back either saves the values or
 * removes the window, depending on the show flag.
 */
package com.fenvelia.callshow.moudel.flashshow.flashshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityFlashshowBinding;
import com.fenvelia.callshow.databinding.WindowLayoutFlashshowBinding;
import com.fenvelia.callshow.utils.WindowUtils;
import com.fenvelia.callshow.views.FlowLightView;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

@Route(path = "/callshow/flashshow")
public class FlashShowActivity extends BaseActivity<ActivityFlashshowBinding, FlashShowViewModel> {
    private WindowLayoutFlashshowBinding windowbinding;
    public static final String FLASH_ISSETTING = "FLASH_ISSETTING";
    /**
     * Read on back to decide between saving the values and destroying the preview window. It is
     * set to true only by applyFlaShshow.
     */
    public static final String FLASH_ISSHOW = "FLASH_ISSHOW";

    public static final String FLASH_SUDU = "FLASH_SUDU";
    public static final String FLASH_KUANDU = "FLASH_KUANDU";
    public static final String FLASH_STYLE = "FLASH_STYLE";
    /**
     * Tag under which FloatWindow keeps the border window, so a window built by an earlier visit
     * is found again here.
     */
    public static final String WINDOW_FLASH_FLGE = "WINDOW_FLASH_FLGE";
    /**
     * Style shown in the preview. It is updated by list taps and written to FLASH_STYLE on apply,
     * or on back once shown.
     */
    private int border_style = 0;
    private View windowview;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flashshow;
    }
    /**
     * Border view inside the floating window. It stays null until initWindow runs, so the seek bar
     * listeners and the style callback check it first.
     */
    private FlowLightView flowLightView;

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public void initData() {
        super.initData();
        IFloatWindow iFloatWindow = FloatWindow.get(WINDOW_FLASH_FLGE);
            // A window that is still alive keeps an unsaved style from an earlier visit, so its
            // view is asked before the stored value.
            if (iFloatWindow != null) {
                FlowLightView jiondongview = iFloatWindow.getView().findViewById(R.id.jiondongview);
                if (jiondongview != null) {
                    border_style = jiondongview.getStyle();
                } else {
                    border_style = SPUtils.getInstance().getInt(FLASH_STYLE, 0);

                }

            } else {
                border_style = SPUtils.getInstance().getInt(FLASH_STYLE, 0);

            }

        viewModel.addData(border_style);

        binding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekbar, int i, boolean b) {
                // Progress set by initWindow can fire this before flowLightView is assigned. The
                // new view is then given the stored speed and width directly instead.
                if (flowLightView != null) {
                    flowLightView.setFlashSpeed(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekbar) {
            }
        });

        binding.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekbar, int i, boolean b) {
                if (flowLightView != null) {
                    flowLightView.setFlashWith(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekbar) {
            }
        });
        initWindow();
        // initWindow has already run, so flowLightView is normally set by the time a row is
        // tapped. border_style changes only together with the view.
        viewModel.setOnSetBorderStyle(flashBorderEntity -> {
            if (flowLightView!=null){
                border_style = flashBorderEntity.getStyle();
                flowLightView.setFlashStyle(flashBorderEntity.getStyle());
            }

        });

    }

    private void initWindow() {
        binding.seekbar1.setProgress(SPUtils.getInstance().getInt(FLASH_SUDU, 0));
        binding.seekbar2.setProgress(SPUtils.getInstance().getInt(FLASH_KUANDU, 0));

        if (FloatWindow.get(WINDOW_FLASH_FLGE) == null) {
            // Inflated with the application context and no parent, because the view lives in the
            // floating window and not in the activity layout.
            windowbinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.window_layout_flashshow, null, false);
            windowview = windowbinding.getRoot();
            flowLightView = windowbinding.jiondongview;
            flowLightView.setFlashStyle(SPUtils.getInstance().getInt(FLASH_STYLE, 0));
            flowLightView.setFlashWith(SPUtils.getInstance().getInt(FLASH_KUANDU, 0));
            flowLightView.setFlashSpeed(SPUtils.getInstance().getInt(FLASH_SUDU,0));
            // Full-width window anchored at the top-left corner. Its height is the sum of two
            // WindowUtils measurements.
            FloatWindow.with(getApplicationContext())
                    .setView(windowview)
                    .setTag(WINDOW_FLASH_FLGE)
                    .setWidth(0, 1f)
                    .setHeight(WindowUtils.getNoHasVirtualKey(getApplicationContext())+WindowUtils.getMiSupplementHeight(getApplicationContext()))
                    .setX(0)
                    .setY(0)
                    .setMoveType(1)
                    .setDesktopShow(true)
                    .build();

        } else {
            // Reuses the existing window's border view, leaving its live speed, width and style
            // unchanged.
            flowLightView = FloatWindow.get(WINDOW_FLASH_FLGE).getView().findViewById(R.id.jiondongview);
        }
        // Shows the window on every visit, whether it was just built or already existed.
        FloatWindow.get(WINDOW_FLASH_FLGE).show();
    }

    /**
     * Saves the current seek bar values and style and sets both flags. From then on, back saves
     * changes as well.
     */
    public void applyFlaShshow(View view) {
        SPUtils.getInstance().put(FLASH_ISSETTING, true);
        SPUtils.getInstance().put(FLASH_SUDU, binding.seekbar1.getProgress());
        SPUtils.getInstance().put(FLASH_KUANDU, binding.seekbar2.getProgress());
        SPUtils.getInstance().put(FLASH_STYLE, border_style);
        SPUtils.getInstance().put(FLASH_ISSHOW, true);
        ToastUtils.showShort("闪光秀 设置成功！");
    }

    @Override
    public void onBackPressed() {
        // False until the first apply. Leaving before then removes the preview window, while
        // leaving after an apply keeps it and saves the current values even without a new apply.
        boolean isShow=SPUtils.getInstance().getBoolean(FLASH_ISSHOW,false);
        if (isShow){
            SPUtils.getInstance().put(FLASH_SUDU, binding.seekbar1.getProgress());
            SPUtils.getInstance().put(FLASH_KUANDU, binding.seekbar2.getProgress());
            SPUtils.getInstance().put(FLASH_STYLE, border_style);
        }else {
            if (FloatWindow.get(WINDOW_FLASH_FLGE)!=null){
                if (FloatWindow.get(WINDOW_FLASH_FLGE).isShowing()){
                    try{
                        FloatWindow.destroy(FlashShowActivity.WINDOW_FLASH_FLGE);
                    }catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

        }
        super.onBackPressed();
    }

    public void back(View v){
        onBackPressed();
    }
}
