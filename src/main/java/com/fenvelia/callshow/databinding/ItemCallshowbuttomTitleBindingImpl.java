/*
 * Binds the title item: it keeps the layout's two views, tracks what changed in a bit mask, and on
 * each rebind copies the title of the view model's callShowButtomEntity into the TextView.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the bits under a lock, then reads the title only when the view model bit or the full-refresh bit
 * is set. No observable field is watched, so a changed entity or title appears only after
 * setViewModel or invalidateAll is called again.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCallshowbuttomTitleBindingImpl extends ItemCallshowbuttomTitleBinding {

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
    private final android.widget.TextView mboundView1;

    public ItemCallshowbuttomTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 2 bound views into an array in the layout's numbering, with no
        // included layouts and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCallshowbuttomTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it is captured; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the title even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. It replaces any pending bits instead of adding to
                // them, and that loses nothing because 0x2 alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 1 sets the view model; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel ViewModel) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // view model. notifyPropertyChanged(1) then tells listeners of property 1 that it changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the same lock the setters use. A change that
            // arrives mid-bind sets fresh bits, so a later rebind picks it up instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel viewModel = mViewModel;
        java.lang.String viewModelCallShowButtomEntityTitle = null;
        com.fenvelia.callshow.entity.CallShowButtomEntity viewModelCallShowButtomEntity = null;

        // 0x3 is the view model bit plus the full-refresh bit. For example, after setViewModel the
        // mask is 0x1; 0x1 & 0x3 is nonzero, so the title is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callShowButtomEntity
                    viewModelCallShowButtomEntity = viewModel.callShowButtomEntity;
                }


                // A null view model or a null entity leaves the title null, and that null is
                // passed to the text adapter as is.
                if (viewModelCallShowButtomEntity != null) {
                    // read viewModel.callShowButtomEntity.title
                    viewModelCallShowButtomEntityTitle = viewModelCallShowButtomEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCallShowButtomEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
