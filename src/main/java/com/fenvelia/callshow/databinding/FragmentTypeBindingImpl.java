package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvelia.callshow.R;

/**
 * Binds TypeViewModel to the category screen: observableListmenu feeds the chip grid ryType,
 * observableList the two-column video grid ryVideos, isshowLoading shows the loading animation,
 * isnulldata the empty text, and the help button calls viewModel.toHelp().
 */
public class FragmentTypeBindingImpl extends FragmentTypeBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has no expressions, so it is found by id after the tagged views.
        sViewsWithIds.put(R.id.smartrefreshlayout, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The help text at slot 5. Its click goes through mCallback4 rather than a listener set from
     * the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, ryType 1, ryVideos 2, empty text 3, laAw 4, help 5, refresh layout 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 observableListmenu, 1 observableList, 2 isshowLoading,
        // 3 isnulldata.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // These views were found through their layout tags. Each tag is cleared once read, and the
        // root later gets the binding as its tag.
        this.laAw.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootRl.setTag(null);
        this.ryType.setTag(null);
        this.ryVideos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 4);
        // mCallback4 is created before this, so it exists when the first pass attaches it to the
        // help text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant-expression bit; every mask below includes it.
                mDirtyFlags = 0x20L;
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
        // Only id 1, the view model, is accepted. Other ids return false and leave the flags
        // untouched.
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
            // 0x10 is inside every mask, so a new view model rebinds both lists and both
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that property 1 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 to 3 are the indices passed to updateRegistration below. The
                // casts hold only while those indices stay in step.
                return onChangeViewModelObservableListmenu((androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsshowLoading((me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsnulldata((me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableListmenu(androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> ViewModelObservableListmenu, int fieldId) {
        // Only field id 0 marks the chip list dirty. Returning true makes the base class request a
        // rebind, while false leaves everything as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only inside mask 0x32, so a video list change rebuilds the video
                    // adapter and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsshowLoading(me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsshowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only inside 0x34, so a loading change recomputes just the
                    // animation's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsnulldata(me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelIsnulldata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies only inside 0x38, so an empty-data change recomputes just the empty
                    // text's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock. A change that lands during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel during the pass cannot mix fields of two
        // models.
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> viewModelObservableListmenu = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> viewModelItemBindingmenue = null;
        androidx.databinding.ObservableList<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> viewModelItemBinding = null;
        me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsshowLoading = null;
        java.lang.Boolean viewModelIsshowLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsshowLoadingGetValue = false;
        int viewModelIsshowLoadingViewVISIBLEViewGONE = 0;
        me.zhenhui.mvvm.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelIsnulldata = null;
        java.lang.Boolean viewModelIsnulldataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsnulldataGetValue = false;
        int viewModelIsnulldataViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> viewModelItemBindingmenueAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> viewModelItemBindingmenueItemIds = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelItemBindingmenueViewHolder = null;
        androidx.recyclerview.widget.AsyncDifferConfig<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel> viewModelItemBindingmenueDiffConfig = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> viewModelItemBindingAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> viewModelItemBindingItemIds = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelItemBindingViewHolder = null;
        androidx.recyclerview.widget.AsyncDifferConfig<com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel> viewModelItemBindingDiffConfig = null;

        // 0x3f covers bits 0 to 5, every source of change. The branch bits 0x40 to 0x200 alone
        // never cause a read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the chip list, view model or first pass.
                if ((dirtyFlags & 0x31L) != 0) {

                        // With a null view model, the list and item binding stay null and are
                        // handed on as null.
                        if (viewModel != null) {
                            // read viewModel.observableListmenu
                            viewModelObservableListmenu = viewModel.observableListmenu;
                            // read viewModel.itemBindingmenue
                            viewModelItemBindingmenue = viewModel.itemBindingmenue;
                        }
                        // Re-registers slot 0 on the list just read. With null, the old list is no
                        // longer observed.
                        updateRegistration(0, viewModelObservableListmenu);
                }
                // 0x32 is the video list, view model or first pass.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Same for slot 1. A new view model's list replaces the old one as the
                        // observed list.
                        updateRegistration(1, viewModelObservableList);
                }
                // 0x34 is isshowLoading, view model or first pass.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isshowLoading
                            viewModelIsshowLoading = viewModel.isshowLoading;
                        }
                        // A LiveData registration: it is observed only while a lifecycle owner is
                        // set on the binding.
                        updateLiveDataRegistration(2, viewModelIsshowLoading);


                        // getValue() is null until a value is set. safeUnbox turns that into
                        // false, so the animation starts out GONE.
                        if (viewModelIsshowLoading != null) {
                            // read viewModel.isshowLoading.getValue()
                            viewModelIsshowLoadingGetValue = viewModelIsshowLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isshowLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsshowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsshowLoadingGetValue);
                    // Records the branch taken: 0x80 for VISIBLE, 0x40 for GONE.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsshowLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isshowLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsshowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsshowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x38 is isnulldata, view model or first pass.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isnulldata
                            viewModelIsnulldata = viewModel.isnulldata;
                        }
                        updateLiveDataRegistration(3, viewModelIsnulldata);


                        // A null value unboxes to false, so the empty text is GONE until
                        // isnulldata holds true.
                        if (viewModelIsnulldata != null) {
                            // read viewModel.isnulldata.getValue()
                            viewModelIsnulldataGetValue = viewModelIsnulldata.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isnulldata.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsnulldataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsnulldataGetValue);
                    // Records the branch taken: 0x200 for VISIBLE, 0x100 for GONE.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsnulldataGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isnulldata.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsnulldataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsnulldataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when a bit of 0x34 is set. For example, dirtyFlags 0x8, an isnulldata
            // change alone, leaves the animation untouched.
            this.laAw.setVisibility(viewModelIsshowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs only under 0x38. A loading change alone, 0x4, does not touch the empty text.
            this.mboundView3.setVisibility(viewModelIsnulldataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The help button and both layout managers never depend on data, so they are set on
            // the first pass only.
            this.mboundView5.setOnClickListener(mCallback4);
            // Six spans for the chip grid and two for the videos. A new span count takes effect
            // only on a pass with 0x20 set, which only invalidateAll raises.
            me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.ryType, me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers.grid(6));
            me.zhenhui.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.ryVideos, me.zhenhui.mvvm.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Adapter, item ids, view holder factory and diff config are all passed as null. Only
            // the item binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryType, viewModelItemBindingmenue, viewModelObservableListmenu, viewModelItemBindingmenueAdapter, viewModelItemBindingmenueItemIds, viewModelItemBindingmenueViewHolder, viewModelItemBindingmenueDiffConfig);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs under 0x32, so a chip list change (0x1) does not reset the video adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.ryVideos, viewModelItemBinding, viewModelObservableList, viewModelItemBindingAdapter, viewModelItemBindingItemIds, viewModelItemBindingViewHolder, viewModelItemBindingDiffConfig);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel viewModel = mViewModel;



        // mViewModel is read at click time. With no view model set the click does nothing, and
        // sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toHelp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableListmenu
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isshowLoading
        flag 3 (0x8L): viewModel.isnulldata
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isshowLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isshowLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isnulldata.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isnulldata.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
