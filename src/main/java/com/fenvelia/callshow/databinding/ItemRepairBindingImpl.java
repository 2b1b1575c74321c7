package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one missing-permission row: the icon is viewModel.icon, the name and description come from
 * viewModel.repair, and a tap on the row calls viewModel.onItemClick().
 */
public class ItemRepairBindingImpl extends ItemRepairBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: bindings[0..3] are the row, the icon, the name and the description,
        // cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.repair.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits, since 0x4 alone matches the 0x7, 0x6 and 0x4
                // masks.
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
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the 0x7 and 0x6 masks, so the texts and the icon reload. The listener,
            // attached under 0x4 only, stays.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepair((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.Repair>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepair(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.Repair> ViewModelRepair, int fieldId) {
        // Field id 0 means a new Repair was set on the field. Only this reruns the texts without a
        // new view model.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.Repair> viewModelRepair = null;
        com.fenvelia.callshow.entity.Repair viewModelRepairGet = null;
        java.lang.String viewModelRepairName = null;
        java.lang.String viewModelRepairDesc = null;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.repair
                    viewModelRepair = viewModel.repair;
                }
                // Moves the listener to the current view model's repair field. A null field only
                // drops the old registration.
                updateRegistration(0, viewModelRepair);


                if (viewModelRepair != null) {
                    // read viewModel.repair.get()
                    viewModelRepairGet = viewModelRepair.get();
                }


                // With no Repair, name and description stay null and both texts are set to null.
                if (viewModelRepairGet != null) {
                    // read viewModel.repair.get().name
                    viewModelRepairName = viewModelRepairGet.getName();
                    // read viewModel.repair.get().desc
                    viewModelRepairDesc = viewModelRepairGet.getDesc();
                }
            // 0x6 is view model or first pass: icon is a getter of the view model itself.
            if ((dirtyFlags & 0x6L) != 0) {

                    // getIcon is read only on the first pass or a view model change. It is not
                    // observed, so a new icon needs setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once. The callback reads mViewModel at click time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRepairName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRepairDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel viewModel = mViewModel;



        // A single read of mViewModel keeps the null check and the call on the same object. With
        // no view model a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.repair
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
