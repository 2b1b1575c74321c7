/*
 * Backs one row of the repair list. It holds a Repair in an observable field and resolves the row
 * icon from the drawable resource id the entry carries. On click it asks
 * CallerShowPermissionManager to request the row's permission type, using the activity stored in
 * the parent view model.
 */
package com.fenvelia.callshow.moudel.usre.repair;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.entity.Repair;

import me.zhenhui.mvvm.base.ItemViewModel;

public class RepairItemViewModel extends ItemViewModel<RepairViewModel> {

    public ObservableField<Repair> repair = new ObservableField<>();

    public RepairItemViewModel(RepairViewModel viewModel, Repair item) {
        super(viewModel);
        repair.set(item);
    }

    public Drawable getIcon(){
        // The icon is resolved against the application context on every call; nothing is cached.
        return ContextCompat.getDrawable(viewModel.getApplication(), repair.get().getImgID());
    }


    public void onItemClick() {
        // Depends on RepairActivity having called setActivity on the parent view model before the
        // click.
        CallerShowPermissionManager.getInstance().toRequestForType(repair.get().getType(),viewModel.activity);

    }
}
