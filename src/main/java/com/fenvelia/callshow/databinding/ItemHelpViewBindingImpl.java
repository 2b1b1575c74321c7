/*
 * Binds the help item: from a HelpItemViemModel it shows an entry's index, title and content text.
 * It uses the view model's isOpen flag to choose which of two images and which of two other views
 * are visible. Both helpEntity and isOpen are ObservableFields registered as local fields 0 and 1,
 * so a change to either sets its own dirty bit and schedules a rebind. executeBindings uses
 * separate masks: an isOpen change redoes only the visibilities, a helpEntity change redoes only
 * the texts, and a new view model or a full refresh redoes both. Clicking the root view calls the
 * view model's open method.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHelpViewBindingImpl extends ItemHelpViewBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemHelpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bound views, no included layouts and no extra views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHelpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is helpEntity and 1 is isOpen.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so the first rebind attaches the click listener and
        // fills both the texts and the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to both the 0xd and 0xe masks, so on its
                // own it refreshes everything.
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
        // Only id 1 sets the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.help.HelpItemViemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.help.HelpItemViemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new view model re-reads both observable
            // fields and registers them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change callback to its flag: local field 0 is helpEntity and 1 is isOpen. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpEntity((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.HelpEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpEntity(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.HelpEntity> ViewModelHelpEntity, int fieldId) {
        // ObservableField reports set() with property id 0. That id marks helpEntity dirty, and
        // returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        // Same as for helpEntity, but for isOpen, using bit 0x2.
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
            // Takes and clears the bits under the lock the setters and change callbacks use, so
            // changes made during the bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpEntityTitle = null;
        java.lang.String viewModelHelpEntityCont = null;
        java.lang.String viewModelHelpEntityIndex = null;
        com.fenvelia.callshow.entity.HelpEntity viewModelHelpEntityGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.HelpEntity> viewModelHelpEntity = null;
        boolean viewModelIsOpenSafeUnboxViewModelIsOpenGet = false;
        com.fenvelia.callshow.moudel.help.HelpItemViemModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsOpenGet = null;

        int viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE = 0;
        int viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE1 = 0;

        // 0xf means any of the four bits; the inner checks then split the work.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers helpEntity, the view model and full refresh, but not isOpen. For example,
            // an isOpen toggle gives 0x2 & 0xd == 0, so the texts are left alone.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.helpEntity
                        viewModelHelpEntity = viewModel.helpEntity;
                    }
                    // Moves the local field 0 listener onto the current helpEntity field, or
                    // removes it when there is none. Later changes to that field then reach
                    // onChangeViewModelHelpEntity.
                    updateRegistration(0, viewModelHelpEntity);


                    if (viewModelHelpEntity != null) {
                        // read viewModel.helpEntity.get()
                        viewModelHelpEntityGetValue = viewModelHelpEntity.get();
                    }


                    // With no entity value, the index, title and content stay null and are passed
                    // to the text views as is.
                    if (viewModelHelpEntityGetValue != null) {
                        // read viewModel.helpEntity.get().title
                        viewModelHelpEntityTitle = viewModelHelpEntityGetValue.getTitle();
                        // read viewModel.helpEntity.get().index
                        viewModelHelpEntityIndex = viewModelHelpEntityGetValue.getIndex();
                        // read viewModel.helpEntity.get().cont
                        viewModelHelpEntityCont = viewModelHelpEntityGetValue.getCont();
                    }
            }
            // 0xe covers isOpen, the view model and full refresh. For example, a helpEntity change
            // gives 0x1 & 0xe == 0, so the visibilities are not recomputed.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    // Moves the local field 1 listener onto the current isOpen field, or removes
                    // it when there is none.
                    updateRegistration(1, viewModelIsOpen);


                    // A null view model, a null field or a null value all become false after
                    // safeUnbox, so the item is treated as closed.
                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.get())
                    viewModelIsOpenSafeUnboxViewModelIsOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsOpenSafeUnboxViewModelIsOpenGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.get()) ? View.VISIBLE : View.GONE
                    viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE = ((viewModelIsOpenSafeUnboxViewModelIsOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.get()) ? View.GONE : View.VISIBLE
                    viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE1 = ((viewModelIsOpenSafeUnboxViewModelIsOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The click listener is attached only on a full refresh; setViewModel does not re-attach
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        // mboundView1 gets the index, mboundView2 the title and mboundView5 the content.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHelpEntityIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHelpEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHelpEntityCont);
        }
        // The two visibility values are opposites. When isOpen is true, mboundView3 and
        // mboundView5 are VISIBLE and mboundView4 and mboundView6 are GONE; when it is false or
        // null, the reverse holds, so the content text shows only while the item is open.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE1);
            this.mboundView5.setVisibility(viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsOpenSafeUnboxViewModelIsOpenGetViewVISIBLEViewGONE1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.help.HelpItemViemModel viewModel = mViewModel;



        // The null check and the call share one local copy of the view model. With no view model a
        // click does nothing, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.open();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.helpEntity
        flag 1 (0x2L): viewModel.isOpen
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
