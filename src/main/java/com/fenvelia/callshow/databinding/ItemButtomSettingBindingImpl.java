package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one call-button style row: the root background follows viewModel.isFous through
 * getSelectBg, the two images are the entity's offsrc and onsrc through getBg, and a tap on the
 * row calls viewModel.onItemClick().
 */
public class ItemButtomSettingBindingImpl extends ItemButtomSettingBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds are both null: the layout has no included layouts and no id-only
     * views, so mapBindings fills only the tagged views.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemButtomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of tagged views. bindings[0..2] are the row, the offsrc image and the
        // onsrc image, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.isFous.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only lets mapBindings find the view, so it is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 8);
        // Sets the first-pass flag, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone already matches every mask in
                // executeBindings (0x7, 0x6, 0x4), so earlier pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is viewModel. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x7 and 0x6 masks, so the background and both images reload. The
            // click listener is only attached under 0x4, so it is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFous(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFous, int fieldId) {
        // Field id 0 means the whole ObservableField value changed. Any other id is ignored and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are written
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFous = null;
        java.lang.Boolean viewModelIsFousGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFousGet = false;
        android.graphics.drawable.Drawable viewModelGetSelectBgViewModelIsFous = null;
        com.fenvelia.callshow.entity.CallShowButtomEntity viewModelCallShowButtomEntity = null;
        int viewModelCallShowButtomEntityOffsrc = 0;
        int viewModelCallShowButtomEntityOnsrc = 0;
        android.graphics.drawable.Drawable viewModelGetBgViewModelCallShowButtomEntityOffsrc = null;
        android.graphics.drawable.Drawable viewModelGetBgViewModelCallShowButtomEntityOnsrc = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x7 is isFous, view model or first pass: the selected or plain background.
                if (viewModel != null) {
                    // read viewModel.isFous
                    viewModelIsFous = viewModel.isFous;
                }
                // This runs on every pass through the branch, so the listener follows the current
                // view model's isFous. With a null field the old registration is dropped.
                updateRegistration(0, viewModelIsFous);


                // A null field or null value leaves viewModelIsFousGet null, and safeUnbox turns
                // that into false, so getSelectBg is called with false.
                if (viewModelIsFous != null) {
                    // read viewModel.isFous.get()
                    viewModelIsFousGet = viewModelIsFous.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFous.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFousGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFousGet);
                if (viewModel != null) {
                    // read viewModel.getSelectBg(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFous.get()))
                    viewModelGetSelectBgViewModelIsFous = viewModel.getSelectBg(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFousGet);
                }
            // 0x6 is view model or first pass: callShowButtomEntity is a plain field.
            if ((dirtyFlags & 0x6L) != 0) {

                    // callShowButtomEntity is not observed. Replacing it on the same view model
                    // shows only after setViewModel or invalidateAll; an isFous change (0x1) skips
                    // this branch.
                    if (viewModel != null) {
                        // read viewModel.callShowButtomEntity
                        viewModelCallShowButtomEntity = viewModel.callShowButtomEntity;
                    }


                    if (viewModelCallShowButtomEntity != null) {
                        // read viewModel.callShowButtomEntity.offsrc
                        viewModelCallShowButtomEntityOffsrc = viewModelCallShowButtomEntity.getOffsrc();
                        // read viewModel.callShowButtomEntity.onsrc
                        viewModelCallShowButtomEntityOnsrc = viewModelCallShowButtomEntity.getOnsrc();
                    }
                    // With no entity, both ids stay 0 and getBg is still called with 0.
                    if (viewModel != null) {
                        // read viewModel.getBg(viewModel.callShowButtomEntity.offsrc)
                        viewModelGetBgViewModelCallShowButtomEntityOffsrc = viewModel.getBg(viewModelCallShowButtomEntityOffsrc);
                        // read viewModel.getBg(viewModel.callShowButtomEntity.onsrc)
                        viewModelGetBgViewModelCallShowButtomEntityOnsrc = viewModel.getBg(viewModelCallShowButtomEntityOnsrc);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the background is set to null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGetSelectBgViewModelIsFous);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on the first pass or after invalidateAll. It reads
            // mViewModel at click time, so a new view model needs no reattach.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelGetBgViewModelCallShowButtomEntityOffsrc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelGetBgViewModelCallShowButtomEntityOnsrc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile. With no view model a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFous
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
