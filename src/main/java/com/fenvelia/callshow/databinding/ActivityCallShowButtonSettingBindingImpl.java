/*
 * Binds a CallShowButtonSettingViewModel to the RecyclerView of the button-setting screen. The
 * view model's observable list and item binding feed a binding-collection adapter, and a linear
 * layout manager is installed. setViewModel and changes to the registered list set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and reapplies only the parts they cover. The list is watched as local field 0
 * through updateRegistration, so swapping the view model moves the listener to the new list.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvelia.callshow.R;

public class ActivityCallShowButtonSettingBindingImpl extends ActivityCallShowButtonSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are looked up by id, at slots 2 and 3; slots 0
        // and 1, the root and the RecyclerView, are filled by mapBindings from their layout tags.
        sViewsWithIds.put(R.id.rl_toobar, 2);
        sViewsWithIds.put(R.id.tv_aply, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityCallShowButtonSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, RecyclerView and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCallShowButtonSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the observable-list registration shared by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The tags used during mapping are cleared now that the views are found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x7 mask covers it too, so a full pass sets
                // both the layout manager and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallShowButtonSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallShowButtonSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the adapter mask but not in 0x4, so swapping models rebuilds the
            // adapter and keeps the existing layout manager.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about the change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the view model's list, is ever registered, so any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel>) object, fieldId);
        }
        return false ;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel> ViewModelObservableList, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 puts the list inside the 0x7 mask for the next pass; returning
                    // true lets the library schedule that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps any flag set by another thread during
        // this pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallShowButtonSettingViewModel viewModel = mViewModel;

        // For example, after setViewModel alone dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the
        // list and item binding are reread, while 0x2 & 0x4 is zero, so the layout manager block
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both values stay null and the adapter call below receives
                // them as null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list and drops it from any previous
                // list; a null list just removes it.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, which the constructor's invalidateAll guarantees for
            // the first pass.
            me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, item ids, view holder factory and diff config are passed as null,
            // leaving those choices to the library's setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
