/*
 * Holds the border-style list for the flash screen and passes taps back to the activity. addData
 * builds four rows and focuses the one whose style id matches. OnItemClick clears every focused
 * row and then forwards the tapped entity through the OnSetBorderStyle callback. The row sets its
 * own focus only after that returns.
 */
package com.fenvelia.callshow.moudel.flashshow.flashshow;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.FlashBorderEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;

public class FlashShowViewModel extends BaseViewModel {
    public ObservableList<FlashshowItemViewModel> observableList = new ObservableArrayList();
    public ItemBinding<FlashshowItemViewModel> itemBinding=ItemBinding.of(1, R.layout.item_flashshow_layout);
    /**
     * Implemented by the activity, which applies the style to the floating view and records it.
     */
    interface OnSetBorderStyle{
        void setStyle(FlashBorderEntity flashBorderEntity);
    }

    private OnSetBorderStyle onSetBorderStyle;

    public void setOnSetBorderStyle(OnSetBorderStyle onSetBorderStyle) {
        this.onSetBorderStyle = onSetBorderStyle;
    }

    public FlashShowViewModel(Application application) {
        super(application);
    }

    /**
     * Rows appear in the order 0, 1, 3, 2. A style outside these four leaves every row unfocused.
     */
    public void addData(int style){
        observableList.add(new FlashshowItemViewModel(this,new FlashBorderEntity(0, R.mipmap.icon_border_liuguang,"流光",style==0)));
        observableList.add(new FlashshowItemViewModel(this,new FlashBorderEntity(1, R.mipmap.icon_border_yuandian,"圆点",style==1)));
        observableList.add(new FlashshowItemViewModel(this,new FlashBorderEntity(3, R.mipmap.icon_border_aixin,"爱心",style==3)));
        observableList.add(new FlashshowItemViewModel(this,new FlashBorderEntity(2, R.mipmap.icon_border_jieduan,"阶段",style==2)));

    }

    /**
     * With no callback set, a tap only clears the focus.
     */
    public void OnItemClick(FlashBorderEntity flashBorderEntity){
        for (int i = 0; i <observableList.size() ; i++) {
            if (observableList.get(i).entity.get().isIsfous()){
                observableList.get(i).entity.get().setIsfous(false);
                observableList.get(i).entity.notifyChange();
            }
        }
        if(onSetBorderStyle!=null){
            onSetBorderStyle.setStyle(flashBorderEntity);

        }
    }
}
