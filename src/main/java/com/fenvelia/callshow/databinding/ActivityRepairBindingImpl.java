package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. The TextView in slot 1 shows viewModel.len; the RecyclerView in slot 2 gets a
 * linear layout manager once and its adapter whenever the view model or its list changes.
 */
public class ActivityRepairBindingImpl extends ActivityRepairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed. Both bound views are found through their binding expressions,
        // in slot 1 (TextView) and slot 2 (RecyclerView).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: local field 0 is viewModel.len and 1 is
        // viewModel.observableList. The same indexes are used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so invalidateAll reruns the text, the layout
                // manager and the adapter.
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
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.usre.repair.RepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.usre.repair.RepairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both masks, 0xd and 0xe. A new model therefore resets the text and
            // the adapter, but not the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 tells listeners on this binding that viewModel changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers must match the updateRegistration indexes in executeBindings.
                return onChangeViewModelLen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLen(androidx.databinding.ObservableField<java.lang.String> ViewModelLen, int fieldId) {
        // Field id 0 means the whole value changed, and any list change also arrives as 0. Other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLen = null;
        java.lang.String viewModelLenGet = null;
        androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel> viewModelItemBinding = null;
        // Read once so that both branches see the same model even if setViewModel runs meanwhile.
        com.fenvelia.callshow.moudel.usre.repair.RepairViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = len 0x1 + viewModel 0x4 + full rebind 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.len
                        viewModelLen = viewModel.len;
                    }
                    // Moves the listener from the old field to the new one. A null model leaves
                    // nothing watched, and the text is set to null.
                    updateRegistration(0, viewModelLen);


                    if (viewModelLen != null) {
                        // read viewModel.len.get()
                        viewModelLenGet = viewModelLen.get();
                    }
            }
            // 0xe = list 0x2 + viewModel 0x4 + full rebind 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the list listener to the current list. It is dropped when the model is
                    // null.
                    updateRegistration(1, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLenGet);
        }
        // Runs only on the first bind or after invalidateAll, so the layout manager is not
        // replaced on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Passing null for adapter, item ids, holder factory and differ config leaves those
        // choices to the library. The item binding and list are null when there is no model.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.len
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
