/*
 * Backs the repair screen. getData asks CallerShowPermissionManager for the Repair entries, wraps
 * each in a RepairItemViewModel shown with the item_repair layout, and sets a count label. The
 * activity stored through setActivity is kept here so that row clicks can hand it on.
 * RepairActivity calls getData on every resume, so the list is rebuilt each time the screen
 * returns.
 */
package com.fenvelia.callshow.moudel.usre.repair;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.Repair;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;

public class RepairViewModel extends BaseViewModel<DemoRepository> {
    private String TAG= getClass().getSimpleName();
    public RepairViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

   /**
    * Count label shown on screen; it reads "0项" until the first load finds entries.
    */
   public  ObservableField<String> len = new ObservableField<>("0项");
    Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ObservableList<RepairItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its RepairItemViewModel to variable id 1 of item_repair.
     */
    public ItemBinding<RepairItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_repair);

    public void getData(){

        // Cleared first so repeated calls replace the rows rather than append. If the manager
        // returns null, the list stays empty but len keeps its previous value, for example "3项".
        observableList.clear();
        List<Repair> perToList = CallerShowPermissionManager.getInstance().getPerToList(getApplication());
        if(perToList!=null){
            for (Repair repair:perToList){
                observableList.add(new RepairItemViewModel(this,repair));
            }
            // For example, 2 entries set the label to "2项".
            len.set(perToList.size()+"项");
            Log.i(TAG, "getData:perToList.size "+perToList.size());
        }

    }
}
