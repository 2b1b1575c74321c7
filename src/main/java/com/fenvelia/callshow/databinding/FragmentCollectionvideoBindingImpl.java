/*
 * Keeps the collection fragment's views in step with a TypeViewModel: the model's observable list
 * feeds the RecyclerView adapter, and its isnulldata live value shows or hides the empty-list
 * text. Changes arrive through setViewModel, onFieldChange or invalidateAll, and each sets a bit
 * in mDirtyFlags; requestRebind later runs executeBindings, which reads the bits to redo only the
 * affected views. Every flag read and write locks on this object, so recording a change and
 * clearing the flags never interleave.
 */
package com.fenvelia.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

public class FragmentCollectionvideoBindingImpl extends FragmentCollectionvideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout needs an id entry; mapBindings places the root, the empty text
        // and the list at indices 0, 2 and 1 without one.
        sViewsWithIds.put(R.id.smartrefreshlayout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentCollectionvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observed fields that onFieldChange dispatches on: the list
        // at localFieldId 0 and isnulldata at 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.ryVideos.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x8, so the first executeBindings
        // installs the layout manager and, through masks 0xd and 0xe, reads whatever model is set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no property and is part of both 0xd and 0xe, so a full
                // invalidation redoes every view.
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
        // Variable id 1 is the id notifyPropertyChanged uses for viewModel; any other id is
        // refused with false.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new model re-reads both the list and
            // isnulldata.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsnulldata((me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsnulldata(me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsnulldata, int fieldId) {
        // Same rule for the live value: fieldId 0 sets bit 0x2, which only mask 0xe covers, so
        // only the empty-text visibility is recomputed.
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
            // Copying and zeroing the flags under the lock lets new changes set fresh bits while
            // the rest of the method works from this snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> androidxDatabindingObservableListAllViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> ViewModelItemBinding = null;
        // ViewModel is read once here; a null model leaves every derived local at its null, zero
        // or false start value.
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel ViewModel = mViewModel;
        int viewModelIsnulldataViewVISIBLEViewGONE = 0;
        me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsnulldata = null;
        boolean androidxDatabindingSafeUnboxViewModelIsnulldataGetValue1 = false;
        java.lang.Boolean viewModelIsnulldataGetValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> ViewModelItemBindingAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> ViewModelItemsNameMapper = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory ViewModelItemViewModelViewHolderFactoryOfTypeViewModelIntReturnTypeViewModel = null;
        androidx.recyclerview.widget.AsyncDifferConfig viewModelItemBindDiffer = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        androidxDatabindingObservableListAllViewModelObservableList = ViewModel.observableList;
                        ViewModelItemBinding = ViewModel.itemBinding;
                    }
                    // Registering on each pass moves the listener from the previous list to the
                    // current one, or drops it when the list is null, so later list changes return
                    // as localFieldId 0.
                    updateRegistration(0, androidxDatabindingObservableListAllViewModelObservableList);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        ViewModelIsnulldata = ViewModel.isnulldata;
                    }
                    // updateLiveDataRegistration observes isnulldata as LiveData, which delivers
                    // updates only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(1, ViewModelIsnulldata);

                    if (ViewModelIsnulldata != null) {
                            viewModelIsnulldataGetValue = ViewModelIsnulldata.getValue();
                    }
                    // safeUnbox turns a null Boolean into false; for example, a model whose
                    // isnulldata holds no value yet gives GONE for the empty text.
                    androidxDatabindingSafeUnboxViewModelIsnulldataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsnulldataGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingSafeUnboxViewModelIsnulldataGetValue1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // the empty-list text is shown only while isnulldata is true
                    viewModelIsnulldataViewVISIBLEViewGONE = ((androidxDatabindingSafeUnboxViewModelIsnulldataGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyText.setVisibility(viewModelIsnulldataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, which happens on the first pass and after
            // invalidateAll, so setting a new model keeps the existing layout manager built by
            // LayoutManagers.grid(2).
            me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.ryVideos, me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter, item-id mapper, view-holder factory and differ are all passed as null;
            // only the item binding and the list come from the model, and a null model passes null
            // for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryVideos, ViewModelItemBinding, androidxDatabindingObservableListAllViewModelObservableList, ViewModelItemBindingAdapter, ViewModelItemsNameMapper, ViewModelItemViewModelViewHolderFactoryOfTypeViewModelIntReturnTypeViewModel, viewModelItemBindDiffer);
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
