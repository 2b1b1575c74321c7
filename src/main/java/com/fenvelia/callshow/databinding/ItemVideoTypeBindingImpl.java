/*
 * Binds a TypeMenuItenViewModel to a menu item: ivBg shows only while isfous holds true, while
 * ivType and tvTpye show the menu entity's background, icon and name. Setting the view model or
 * changing its isfous or typeMenuEntity field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set. Root
 * clicks reach _internalCallbackOnClick through mCallback9, which calls the view model's
 * onItemClick.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvelia.callshow.R;

public class ItemVideoTypeBindingImpl extends ItemVideoTypeBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every view is found by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ItemVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: slot 0 is the root, and slots 1 to 3 become ivBg, ivType and tvTpye
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: id 0 for isfous and id 1 for typeMenuEntity, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBg.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTpye.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xd and 0xe and in the listener check, so one pass
                // refreshes every view.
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
        // Only id 1 is accepted, the id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes ivBg's visibility and
            // the menu views, but not the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of each updateRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsfous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeMenuEntity((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.TypeMenuEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsfous(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsfous, int fieldId) {
        // ObservableField signals a new value with field id 0; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeMenuEntity(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.TypeMenuEntity> ViewModelTypeMenuEntity, int fieldId) {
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
        // Taken and cleared under the lock, so changes made during the pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsfousGet1 = null;
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetBgTypeMenuEntityGetSrccode = null;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.TypeMenuEntity> viewModelTypeMenuEntity = null;
        java.lang.Integer typeMenuEntityGetSrccode = null;
        java.lang.String typeMenuEntityMenuName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsfous = null;
        int viewModelIsfousViewGONEViewVISIBLE = 0;
        boolean viewModelIsfousGet = false;
        java.lang.String typeMenuEntityMenuIcon = null;
        com.fenvelia.callshow.entity.TypeMenuEntity typeMenuEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means isfous (0x1), view model (0x4) or full invalidation (0x8), and it
                // drives only ivBg's visibility. A lone typeMenuEntity change with mask 0x2 skips
                // this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isfous
                            viewModelIsfous = viewModel.isfous;
                        }
                        updateRegistration(0, viewModelIsfous);


                        // A null field or value unboxes to false, so ivBg stays GONE unless isfous
                        // holds true.
                        if (viewModelIsfous != null) {
                            // read viewModel.isfous.get()
                            viewModelIsfousGet1 = viewModelIsfous.get();
                        }


                        // read viewModel.isfous.get()
                        viewModelIsfousGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsfousGet1);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsfousGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.isfous.get() ? View.VISIBLE : View.GONE
                        viewModelIsfousViewGONEViewVISIBLE = ((viewModelIsfousGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeMenuEntity
                            viewModelTypeMenuEntity = viewModel.typeMenuEntity;
                        }
                        // Runs on every pass, even with null, so local field 1 follows whichever
                        // typeMenuEntity field the current view model holds.
                        updateRegistration(1, viewModelTypeMenuEntity);


                        if (viewModelTypeMenuEntity != null) {
                            // read viewModel.typeMenuEntity.get()
                            typeMenuEntityGet = viewModelTypeMenuEntity.get();
                        }


                        // A missing entity leaves the icon, code and name null, and the name is
                        // written to tvTpye as null.
                        if (typeMenuEntityGet != null) {
                            // read viewModel.typeMenuEntity.get().menuIcon
                            typeMenuEntityMenuIcon = typeMenuEntityGet.getMenuIcon();
                            // read viewModel.typeMenuEntity.get().srccode
                            typeMenuEntityGetSrccode = typeMenuEntityGet.getSrccode();
                            // read viewModel.typeMenuEntity.get().menuName
                            typeMenuEntityMenuName = typeMenuEntityGet.getMenuName();
                        }
                        // getBg runs whenever a view model exists, so it receives a null srccode
                        // when the entity or its code is absent.
                        if (viewModel != null) {
                            // read viewModel.getBg(viewModel.typeMenuEntity.get().srccode)
                            viewModelGetBgTypeMenuEntityGetSrccode = viewModel.getBg(typeMenuEntityGetSrccode);
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.ivBg.setVisibility(viewModelIsfousViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // ivType is set twice in one pass: first with the drawable getBg picked for srccode,
            // then with the menu icon URI through the image adapter, with shape_loading_bg as its
            // third argument.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, viewModelGetBgTypeMenuEntityGetSrccode);
            me.zhenhui.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivType, typeMenuEntityMenuIcon, R.drawable.shape_loading_bg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTpye, typeMenuEntityMenuName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; the final listener never needs replacing after
            // data changes.
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    /**
     * Only the view model is null-checked, since onItemClick takes no arguments; sourceId is not
     * read because mCallback9 is the sole source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isfous
        flag 1 (0x2L): viewModel.typeMenuEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isfous.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isfous.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
