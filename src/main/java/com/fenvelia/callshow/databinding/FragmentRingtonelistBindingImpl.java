/*
 * Drives the fragment_ringtonelist screen from a RigingViewModel: the view model's observable list
 * and item binding feed the RecyclerView adapter, and its isnulldata value shows or hides a
 * TextView. setViewModel and the two registered observables each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits and touches only the views whose
 * inputs changed. The flag map at the bottom names each bit, and the synchronized blocks keep bits
 * set during a pass from being lost.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import me.zhenhui.mvvm.bus.event.SingleLiveEvent;

public class FragmentRingtonelistBindingImpl extends FragmentRingtonelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is located by id, landing in slot 3 of the bindings array;
        // mapBindings fills slots 0 to 2 with the root, the RecyclerView and the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentRingtonelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRingtonelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for viewModel.observableList and slot 1 for
        // viewModel.isnulldata, matching the ids used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings relied on; setRootTag then links this
        // binding to the root so a later bind call on it finds this instance.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ryVideos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8; it falls inside both masks 0xd and 0xe, so a full
                // pass recomputes the adapter, the visibility and the layout manager.
                mDirtyFlags = 0x8L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also falls inside both 0xd and 0xe, so a new view model refreshes the
            // adapter and the TextView visibility on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateRegistration(0, ...) and updateLiveDataRegistration(1,
        // ...) in executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<RigingItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsnulldata((me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<RigingItemViewModel> ViewModelObservableList, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsnulldata(me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsnulldata, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelIsnulldataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null view model both stay null, so the adapter receives no items
                        // and the previous list registration is dropped.
                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }

                    updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    SingleLiveEvent<Boolean> viewModelIsnulldata = null;

                        if (viewModel != null) {
                            // read viewModel.isnulldata
                            viewModelIsnulldata = viewModel.isnulldata;
                        }

                    updateLiveDataRegistration(1, viewModelIsnulldata);

                    // read ViewDataBinding.safeUnbox(viewModel.isnulldata.getValue())
                    boolean viewModelIsnulldataGetValueGetBoolean = ViewDataBinding.safeUnbox(viewModelIsnulldata != null ? viewModelIsnulldata.getValue() : null);

                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsnulldataGetValueGetBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read safeUnbox(viewModel.isnulldata.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsnulldataViewVISIBLEViewGONE = ((viewModelIsnulldataGetValueGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsnulldataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, so the linear layout manager is installed on the first
            // pass and after invalidateAll, not on every list change.
            ViewAdapter.setLayoutManager(this.ryVideos, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If only the list changed, dirtyFlags is 0x1, which matches 0xd but not 0xe, so the
            // adapter is updated while the TextView visibility stays as it was.
            BindingRecyclerViewAdapters.setAdapter(this.ryVideos, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isnulldata
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isnulldata.getValue() is false
        flag 5 (0x20L): viewModel.isnulldata.getValue() is true
    flag mapping end*/
}
