/*
 * Holds the list behind the call-button picker and the pick itself. addData reads the stored
 * choice, builds header and button rows, and marks the row whose first entity argument equals the
 * stored id as focused. A tap on a row calls hidAll and then setCallShowButtomEntity through the
 * row's item view model. apply writes the picked entity under "buttom_icon" as JSON, which is the
 * same key and form addData reads back.
 */
package com.fenvelia.callshow.moudel.flashshow.callshowbotton;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.CallShowButtomEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

public class CallShowButtonSettingViewModel extends BaseViewModel {
    public ObservableList<CallshowViewItemViemModel> observableList = new ObservableArrayList();
    /**
     * The layout is picked from the entity type: 0 gives a title row and 1 gives a button row. Any
     * other type gets no layout set here.
     */
    public ItemBinding<CallshowViewItemViemModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item.callShowButtomEntity.getType() == 0) {
            itemBinding.set(1, R.layout.item_callshowbuttom_title);
        }
        if (item.callShowButtomEntity.getType() == 1) {
            itemBinding.set(1, R.layout.item_buttom_setting);
        }
    });

    /**
     * Last tapped entity, or the stored choice until a row is clicked; null with nothing stored,
     * so apply() then writes an empty string.
     */
    CallShowButtomEntity callShowButtomEntity;

    /**
     * Called by a row when it is tapped, after hidAll has cleared the focus on the other rows.
     */
    public void setCallShowButtomEntity(CallShowButtomEntity callShowButtomEntity) {
        this.callShowButtomEntity = callShowButtomEntity;
    }

    public CallShowButtonSettingViewModel(Application application) {
        super(application);
    }

    public void addData() {
        // Defaults to 1, so with nothing stored the first button row starts focused. This is only
        // visual: the field stays null, so apply without a tap still writes an empty string.
        int id = 1;
        String icon=SPUtils.getInstance().getString("buttom_icon","");

        // A stored JSON whose id is 4, for example, sets id to 4, and only the row built with
        // first argument 4 gets true in its focus flag below.
        if (!icon.equals("")){
            // The stored value is the JSON of a whole entity; it stays the choice until a row is tapped.
            callShowButtomEntity=new Gson().fromJson(icon,CallShowButtomEntity.class);
            id=callShowButtomEntity.getId();
        }
        // Header rows use the two-argument item constructor, so their focus flag stays at its
        // default of false.
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(0, "默认来电按钮")));
        // Button rows pass an id from 1 to 11, then type 1 and two icon resources. The last item
        // argument is true only for the row matching the stored id.
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(1, 1, R.mipmap.icon_callbuttom_off1, R.mipmap.icon_callbuttom_on1),id==1));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(0, "可爱来电按钮")));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(2, 1, R.mipmap.icon_callbuttom_off2, R.mipmap.icon_callbuttom_on2),id==2));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(3, 1, R.mipmap.icon_callbuttom_off3, R.mipmap.icon_callbuttom_on3),id==3));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(4, 1, R.mipmap.icon_callbuttom_off4, R.mipmap.icon_callbuttom_on4),id==4));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(5, 1, R.mipmap.icon_callbuttom_off5, R.mipmap.icon_callshowbuttom_on5),id==5));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(6, 1, R.mipmap.icon_callshow_buttomoff6, R.mipmap.icon_callshow_buttom_on6),id==6));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(0, "炫酷来电按钮")));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(7, 1, R.mipmap.icon_buttom_off7, R.mipmap.icon_callshowbuttom_on7),id==7));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(8, 1, R.mipmap.icon_callshowbuttom_off8, R.mipmap.icon_callshowbuttom_on8),id==8));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(9, 1, R.mipmap.icon_callshobuttom_off9, R.mipmap.icon_callshowbuttom_on9),id==9));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(0, "清新简约来电按钮")));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(10, 1, R.mipmap.icon_callshowbuttom_off10, R.mipmap.icon_callshowbuttom_on10),id==10));
        observableList.add(new CallshowViewItemViemModel(this, new CallShowButtomEntity(11, 1, R.mipmap.icon_callshowbuttom_off11, R.mipmap.icon_callshowbuttom_on11),id==11));

    }

    /**
     * Runs over header rows as well. notifyChange forces a rebind even where the value was already
     * false, since set alone notifies only on a change.
     */
    public void hidAll() {
        for (CallshowViewItemViemModel vm : observableList) {
            vm.isFous.set(false);
            vm.isFous.notifyChange();
        }
    }

    /**
     * Stores the current pick, which is the last tapped row or the entity read in addData. A
     * tap-free apply therefore re-saves the stored choice.
     */
    public void apply() {
        if (callShowButtomEntity != null) {
            SPUtils.getInstance().put("buttom_icon", new Gson().toJson(callShowButtomEntity));
        } else {
            SPUtils.getInstance().put("buttom_icon", "");
        }

        ToastUtils.showShort("应用生效");

    }
}
