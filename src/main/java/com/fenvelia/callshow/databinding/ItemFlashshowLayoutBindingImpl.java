/*
 * Binds the flash-show item: it fills a background container, an image and a text view from a
 * FlashshowItemViewModel, and routes clicks on the root view to its OnItemClick. The view model's
 * entity is an ObservableField registered as local field 0, so a change to it sets a dirty bit
 * through onFieldChange and schedules a rebind without a new setViewModel call. executeBindings
 * reads the entity's isfous flag, res and title. It asks the view model to turn the first two into
 * a background, a text color and an image, then writes the results to the views. The click
 * listener is attached only on a full refresh.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFlashshowLayoutBindingImpl extends ItemFlashshowLayoutBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemFlashshowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views, no included layouts and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlashshowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the entity ObservableField, watched as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first rebind attaches the click listener and fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x4 check and the 0x7 check in
                // executeBindings.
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
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.flashshow.flashshow.FlashshowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.flashshow.flashshow.FlashshowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced. It belongs to the 0x7 mask, so a new view
            // model recomputes every value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.FlashBorderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.FlashBorderEntity> ViewModelEntity, int fieldId) {
        // ObservableField reports set() with property id 0. That id sets bit 0x1, and returning
        // true lets the library schedule a rebind; any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock the setters and change callbacks use, so
            // changes made during the bind are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.flashshow.flashshow.FlashshowItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.FlashBorderEntity> viewModelEntity = null;
        java.lang.String viewModelEntityTitle = null;
        android.graphics.drawable.Drawable viewModelBg = null;
        int viewModelColor = 0;
        boolean viewModelEntityIsfous = false;
        com.fenvelia.callshow.entity.FlashBorderEntity viewModelEntityGetValue = null;
        android.graphics.drawable.Drawable viewModelSrc = null;
        int viewModelEntityRes = 0;

        // 0x7 covers the entity, view model and full-refresh bits, so any of them recomputes every
        // value. For example, an entity change alone gives 0x1 & 0x7, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the local field 0 listener onto the current entity field, or removes it
                // when that field is null. After a view model swap, updates then come only from
                // the new entity.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGetValue = viewModelEntity.get();
                }


                // With no entity value, isfous stays false, res stays 0 and the title stays null.
                // These defaults still go to getBg, getColor and getSrc whenever the view model
                // exists.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.get().isfous
                    viewModelEntityIsfous = viewModelEntityGetValue.isIsfous();
                    // read viewModel.entity.get().res
                    viewModelEntityRes = viewModelEntityGetValue.getRes();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGetValue.getTitle();
                }
                    //read viewModel != null ? viewModel.getBg((viewModel.entity.get()).isfous) : null
                    viewModelBg = viewModel != null ? viewModel.getBg(viewModelEntityIsfous) : null;
                    //read viewModel != null ? viewModel.getColor((viewModel.entity.get()).isfous) : 0
                    viewModelColor = viewModel != null ? viewModel.getColor(viewModelEntityIsfous) : 0;
                    //read viewModel != null ? viewModel.getSrc(viewModel.entity.get().res) : null
                    viewModelSrc = viewModel != null ? viewModel.getSrc(viewModelEntityRes) : null;
        }
        // The click listener is set only on a full refresh; swapping the view model does not
        // re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        // Writes all four results together. With a null view model, the background and image are
        // null, the text color is 0 (fully transparent) and the title is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelSrc);
            this.mboundView3.setTextColor(viewModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.flashshow.flashshow.FlashshowItemViewModel viewModel = mViewModel;



        // The null check and the call below use the same local copy, so they agree even if
        // setViewModel runs in between. A click with no view model does nothing, and sourceId is
        // not consulted because this binding has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.OnItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
