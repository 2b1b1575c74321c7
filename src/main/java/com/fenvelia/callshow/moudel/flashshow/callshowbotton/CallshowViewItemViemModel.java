/*
 * Item view model for one row of the call-button picker, holding its entity and an observable
 * focus flag. The layout calls its drawable helpers with resource ids and the focus value, and a
 * tap hands the row's entity to the parent view model as the current pick.
 */
package com.fenvelia.callshow.moudel.flashshow.callshowbotton;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.CallShowButtomEntity;

import me.zhenhui.mvvm.base.ItemViewModel;

public class CallshowViewItemViemModel extends ItemViewModel<CallShowButtonSettingViewModel> {
    public CallShowButtomEntity callShowButtomEntity;
    /**
     * Drives the selected or unselected background through getSelectBg. Only onItemClick sets it
     * to true after the list is built.
     */
    public ObservableField<Boolean> isFous = new ObservableField<>(false);

    public CallshowViewItemViemModel(CallShowButtonSettingViewModel viewModel, CallShowButtomEntity callShowButtomEntity) {
        super(viewModel);
        this.callShowButtomEntity = callShowButtomEntity;
    }

    /**
     * Used for button rows, where isfous marks the row that matches the stored choice.
     */
    public CallshowViewItemViemModel(CallShowButtonSettingViewModel viewModel, CallShowButtomEntity callShowButtomEntity,boolean isfous) {
        super(viewModel);
        this.callShowButtomEntity = callShowButtomEntity;
        isFous.set(isfous);
    }

    /**
     * Turns a drawable resource id, such as the entity's off or on icon, into a Drawable through
     * the application context.
     */
    public Drawable getBg(int id) {
        return ContextCompat.getDrawable(viewModel.getApplication(), id);
    }

    public Drawable getSelectBg(boolean isFous) {
        if (isFous) {
            return ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_item_settingbuttom_s);
        } else {
            return ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.bg_item_seetingbuttom_ns);
        }
    }

    /**
     * The order matters: hidAll clears every row, this row included, so setting focus before it
     * would be undone at once.
     */
    public void onItemClick() {
        viewModel.hidAll();
        isFous.set(true);
        isFous.notifyChange();
        viewModel.setCallShowButtomEntity(callShowButtomEntity);

    }
}
