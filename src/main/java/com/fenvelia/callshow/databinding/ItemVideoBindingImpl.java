/*
 * Binds a TypeItemViewModel to a list item made of a background image, two text views, two icons
 * whose visibility flips with a collected flag, and a clickable root. Each change is recorded as a
 * bit in mDirtyFlags and then a rebind is requested. The bit comes from setting the view model, or
 * from a change in its observed entity or iscollection fields. executeBindings later takes and
 * clears the mask, and refreshes only the views whose bits are set. Root clicks go through
 * mCallback1 to _internalCallbackOnClick, which hands the current entity to the view model.
 */
package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoBindingImpl extends ItemVideoBinding implements com.fenvelia.callshow.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates every view through its binding tag.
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
    private final com.minminaya.widget.GeneralRoundConstraintLayout mboundView0;
    /**
     * Slots 2 to 5 of the mapped array hold the title text, the collect-count text and the two
     * icons whose visibility depends on iscollection.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views to collect; the private constructor casts slots 0 to
        // 5, with slot 1 going to the inherited ivBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared, matching id 0 (entity) and id 1 (iscollection)
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's binding tag is cleared once the view is mapped, and setRootTag then links
        // the root view back to this binding.
        this.ivBg.setTag(null);
        this.mboundView0 = (com.minminaya.widget.GeneralRoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvelia.callshow.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since both refresh masks 0xd and
                // 0xe and the listener check include that bit.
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
        // Only id 1 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes the entity
            // views and the icon visibility, but not the click listener.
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
            case 1 :
                return onChangeViewModelIscollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity> ViewModelEntity, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIscollection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIscollection, int fieldId) {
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
        // The mask is taken and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel viewModel = mViewModel;
        java.lang.String textviewAndroidTextIviteationrulesViewModelEntityGetCollectNumStr = null;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity> viewModelEntity = null;
        com.fenvelia.callshow.entity.VideoEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityThumb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIscollection = null;
        java.lang.Boolean viewModelIscollectionGet = null;
        int viewModelIscollectionViewGONEViewVISIBLE = 0;
        java.lang.String textviewAndroidTextIviteationrulesViewModelEntityTitle = null;
        int viewModelIscollectionViewGONEViewVISIBLE2 = 0;
        boolean iscollectionGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means entity (0x1), view model (0x4) or full invalidation (0x8). For
                // example, a lone iscollection change with mask 0x2 skips this block and leaves
                // the image and texts untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Runs on every pass, even with null, so local field 0 follows whichever
                        // entity field the current view model holds.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no view model, field or entity, the thumb, title and count stay
                        // null and are written to the views as null.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().thumb
                            viewModelEntityThumb = viewModelEntityGet.getThumb();
                            // read viewModel.entity.getCollectNumStr()
                            textviewAndroidTextIviteationrulesViewModelEntityGetCollectNumStr = viewModelEntityGet.getCollectNumStr();
                            // read viewModel.entity.get().title
                            textviewAndroidTextIviteationrulesViewModelEntityTitle = viewModelEntityGet.getTitle();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iscollection
                            viewModelIscollection = viewModel.iscollection;
                        }
                        updateRegistration(1, viewModelIscollection);


                        if (viewModelIscollection != null) {
                            // read viewModel.iscollection.get()
                            viewModelIscollectionGet = viewModelIscollection.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing flag shows
                        // mboundView4 and hides mboundView5.
                        iscollectionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIscollectionGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(iscollectionGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // The two values are opposites: when iscollection is true, mboundView4 is
                        // GONE and mboundView5 is VISIBLE, so exactly one icon shows.
                        viewModelIscollectionViewGONEViewVISIBLE = ((iscollectionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        viewModelIscollectionViewGONEViewVISIBLE2 = ((iscollectionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            me.zhenhui.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBg, viewModelEntityThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textviewAndroidTextIviteationrulesViewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textviewAndroidTextIviteationrulesViewModelEntityGetCollectNumStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation; the listener field is final, so data changes never
            // need to reattach it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelIscollectionViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIscollectionViewGONEViewVISIBLE2);
        }
    }
    /**
     * sourceId is not read, since mCallback1 is the only click source. A null view model or null
     * entity field makes the click do nothing; a null entity value is still passed on to
     * onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeItemViewModel viewModel = mViewModel;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.VideoEntity> viewModelEntity = null;
        // viewModel.entity.get()
        com.fenvelia.callshow.entity.VideoEntity viewModelEntityGet = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEntity = viewModel.entity;
            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntityGet = viewModelEntity.get();

                viewModel.onItemClick(viewModelEntityGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.iscollection
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.iscollection.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.iscollection.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.iscollection.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.iscollection.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
