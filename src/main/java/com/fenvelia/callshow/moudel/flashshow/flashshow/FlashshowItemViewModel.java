/*
 * One row of the border-style list. It keeps its entity in an observable field, and the layout
 * reads the icon, background and text color from the entity's focus flag.
 */
package com.fenvelia.callshow.moudel.flashshow.flashshow;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.FlashBorderEntity;

import me.zhenhui.mvvm.base.ItemViewModel;

public class FlashshowItemViewModel extends ItemViewModel<FlashShowViewModel> {
    public ObservableField<FlashBorderEntity> entity=new ObservableField<>();

    public FlashshowItemViewModel(FlashShowViewModel viewModel,FlashBorderEntity flashBorderEntity) {
        super(viewModel);
        entity.set(flashBorderEntity);
    }

    public Drawable getSrc(int id){
        return ContextCompat.getDrawable(viewModel.getApplication(),id);
    }

    /**
     * The parent clears every row first, this one included, so focus is set afterwards.
     * notifyChange is needed because the entity is changed in place, and set would not report the
     * same instance.
     */
    public void OnItemClick(){
        viewModel.OnItemClick(entity.get());
        entity.get().setIsfous(true);
        entity.notifyChange();
    }
    /**
     * Unfocused rows get no background drawable at all.
     */
    public Drawable getBg(boolean isfous){
        if (isfous){
            return ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.flash_select_bg);
        }else {
            return null;
        }

    }

    /**
     * Green text marks the focused row, and every other row is white.
     */
    public int getColor(boolean isfous){
        if (isfous){
            return Color.parseColor("#30E806");
        }else {
            return Color.WHITE;
        }
    }
}
