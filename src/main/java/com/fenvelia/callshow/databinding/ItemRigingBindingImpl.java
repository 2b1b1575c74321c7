package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ringtone row: the icon is viewModel.drawableImg, the title and count come from
 * viewModel.entity through toChar and getNubText, the action bar shows while viewModel.isShow is
 * true, and the collect icons swap on entity.iscollection. Taps: the row calls itemshowclick(),
 * the collect button shoucang(), the ringtone button setriging().
 */
public class ItemRigingBindingImpl extends ItemRigingBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemRigingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views: bindings[0..8] are the row, icon, title, count, action bar, collect
        // button, two collect icons and ringtone button, cast in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRigingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.entity, slot 1 is viewModel.isShow.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits, since 0x8 alone matches 0xf, 0xc, 0xd, 0xe and
                // 0x8.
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
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is bit 0x4 here because the two observed fields take 0x1 and 0x2. 0x4
            // matches 0xc, 0xd and 0xe, so every data view reloads, while the listeners (0x8 only)
            // stay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity>) object, fieldId);
            // Slot numbers must match the updateRegistration calls in executeBindings: 0 for
            // entity, 1 for isShow.
            case 1 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An entity change (0x1) reruns only the 0xd branch: title, count and collect
                    // icons. The icon and the action bar are left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity> viewModelEntity = null;
        com.fenvelia.callshow.entity.VideoEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.Integer viewModelEntityCollectNum = null;
        boolean viewModelEntityIscollection = false;
        java.lang.String viewModelToCharViewModelEntityTitle = null;
        java.lang.String viewModelGetNubTextViewModelEntityCollectNum = null;
        int viewModelEntityIscollectionViewGONEViewVISIBLE = 0;
        int viewModelEntityIscollectionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        java.lang.Boolean viewModelIsShowGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = false;
        int viewModelIsShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is view model or first pass: drawableImg is a plain field.
                if ((dirtyFlags & 0xcL) != 0) {

                        // drawableImg is not observed. A new image shows only after setViewModel
                        // or invalidateAll.
                        if (viewModel != null) {
                            // read viewModel.drawableImg
                            viewModelDrawableImg = viewModel.drawableImg;
                        }
                }
                // 0xd is entity, view model or first pass.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Moves the slot 0 listener to the current view model's entity field. A
                        // null field only drops the old one.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no entity, title and collectNum stay null and iscollection stays
                        // false, so the collect icons show the not-collected state.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().title
                            viewModelEntityTitle = viewModelEntityGet.getTitle();
                            // read viewModel.entity.get().collectNum
                            viewModelEntityCollectNum = viewModelEntityGet.getCollectNum();
                            // read viewModel.entity.get().iscollection
                            viewModelEntityIscollection = viewModelEntityGet.iscollection;
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityIscollection) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // Both run whenever a view model exists, even with null arguments when
                        // there is no entity.
                        if (viewModel != null) {
                            // read viewModel.toChar(viewModel.entity.get().title)
                            viewModelToCharViewModelEntityTitle = viewModel.toChar(viewModelEntityTitle);
                            // read viewModel.getNubText(viewModel.entity.get().collectNum)
                            viewModelGetNubTextViewModelEntityCollectNum = viewModel.getNubText(viewModelEntityCollectNum);
                        }


                        // read viewModel.entity.get().iscollection ? View.GONE : View.VISIBLE
                        viewModelEntityIscollectionViewGONEViewVISIBLE = ((viewModelEntityIscollection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.entity.get().iscollection ? View.VISIBLE : View.GONE
                        viewModelEntityIscollectionViewVISIBLEViewGONE = ((viewModelEntityIscollection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is isShow, view model or first pass.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShow
                            viewModelIsShow = viewModel.isShow;
                        }
                        // Moves the slot 1 listener to the current view model's isShow field.
                        updateRegistration(1, viewModelIsShow);


                        // A null field or null value unboxes to false, so the action bar is GONE.
                        if (viewModelIsShow != null) {
                            // read viewModel.isShow.get()
                            viewModelIsShowGet = viewModelIsShow.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the first pass or after invalidateAll. Each callback reads
            // mViewModel at click time, so a new view model needs no reattach.
            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelToCharViewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetNubTextViewModelEntityCollectNum);
            // Exactly one collect icon is visible: mboundView6 when iscollection is false,
            // mboundView7 when it is true.
            this.mboundView6.setVisibility(viewModelEntityIscollectionViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelEntityIscollectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 5 is the row, 6 the collect button, 7 the
        // ringtone button. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel viewModel = mViewModel;



                // A single read of mViewModel keeps the null check and the call on the same
                // object. With no view model a tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.itemshowclick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shoucang();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setriging();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.isShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.entity.get().iscollection ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.entity.get().iscollection ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.entity.get().iscollection ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.entity.get().iscollection ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
