package com.fenvelia.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvelia.callshow.R;

/**
 * Binds UserViewModel to the user tab: the avatar, name and id texts come from viewModel.user
 * through getUserID, getUserName and geticonUrl; the logout row shows only while viewModel.islogin
 * is true. The rows' clicks are set by UserFragment.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id and no expressions, after the four tagged ones.
        sViewsWithIds.put(R.id.iv_userseeting, 5);
        sViewsWithIds.put(R.id.cl_userinfo, 6);
        sViewsWithIds.put(R.id.ll_collection, 7);
        sViewsWithIds.put(R.id.ll_repair, 8);
        sViewsWithIds.put(R.id.ll_help, 9);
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

    /**
     * 10 is the number of binding slots: the root at 0, the four tagged views at 1 to 4, and the
     * five id-only views at 5 to 9 from sViewsWithIds.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.user, slot 1 is viewModel.islogin.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The tags the layout used to locate bound views are cleared so the app can use them.
        // setRootTag then marks the root, so bind(view) on it returns this binding.
        this.llLoginout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only flag 3 set. That flag lies in both 0xd and 0xe, so
        // every view is written once, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 3 alone already reaches both masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is left unset and reported with false.
        if (1 == variableId) {
            setViewModel((com.fenvelia.callshow.moudel.home.tabs.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvelia.callshow.moudel.home.tabs.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in both 0xd and 0xe. A new view model therefore rereads user and islogin
            // and moves both listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.fenvelia.callshow.entity.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIslogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.fenvelia.callshow.entity.UserEntity> ViewModelUser, int fieldId) {
        // ObservableField reports a new value with field id 0, and other ids leave the flags
        // alone. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIslogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIslogin, int fieldId) {
        // Same rule as for user, marking flag 1 so only the logout row is rewritten.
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
        // Flags are taken and cleared under the lock. A change that arrives while the views are
        // written sets fresh flags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvelia.callshow.moudel.home.tabs.user.UserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenvelia.callshow.entity.UserEntity> viewModelUser = null;
        com.fenvelia.callshow.entity.UserEntity viewModelUserGet = null;
        java.lang.Integer viewModelUserId = null;
        java.lang.String viewModelUserNickname = null;
        java.lang.String viewModelUserAvatar = null;
        java.lang.String viewModelGetUserIDViewModelUserId = null;
        java.lang.String viewModelGetUserNameViewModelUserNickname = null;
        java.lang.String viewModelGeticonUrlViewModelUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIslogin = null;
        java.lang.Boolean viewModelIsloginGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsloginGet = false;
        int viewModelIsloginViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is user, view model or first pass.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.user;
                        }
                        // Called even with null. This drops the listener on a previous view
                        // model's field, so only the current field is watched.
                        updateRegistration(0, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.get()
                            viewModelUserGet = viewModelUser.get();
                        }


                        // A null user, or a missing view model, leaves id, nickname and avatar
                        // null when they reach the getters.
                        if (viewModelUserGet != null) {
                            // read viewModel.user.get().id
                            viewModelUserId = viewModelUserGet.getId();
                            // read viewModel.user.get().nickname
                            viewModelUserNickname = viewModelUserGet.getNickname();
                            // read viewModel.user.get().avatar
                            viewModelUserAvatar = viewModelUserGet.getAvatar();
                        }
                        // The getters give the logged-out texts for a null user or a logged-out
                        // state.
                        if (viewModel != null) {
                            // read viewModel.getUserID(viewModel.user.get().id)
                            viewModelGetUserIDViewModelUserId = viewModel.getUserID(viewModelUserId);
                            // read viewModel.getUserName(viewModel.user.get().nickname)
                            viewModelGetUserNameViewModelUserNickname = viewModel.getUserName(viewModelUserNickname);
                            // read viewModel.geticonUrl(viewModel.user.get().avatar)
                            viewModelGeticonUrlViewModelUserAvatar = viewModel.geticonUrl(viewModelUserAvatar);
                        }
                }
                // 0xe is islogin, view model or first pass.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.islogin
                            viewModelIslogin = viewModel.islogin;
                        }
                        updateRegistration(1, viewModelIslogin);


                        // safeUnbox turns a null Boolean into false. An unset islogin, a null
                        // field or a missing view model therefore hides the logout row.
                        if (viewModelIslogin != null) {
                            // read viewModel.islogin.get()
                            viewModelIsloginGet = viewModelIslogin.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.islogin.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsloginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsloginGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsloginGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.islogin.get()) ? View.VISIBLE : View.GONE
                        viewModelIsloginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsloginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Written only when islogin, the view model or the first pass is dirty. A user change
            // alone leaves the row as it is.
            this.llLoginout.setVisibility(viewModelIsloginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The default avatar stands in while the address is empty or loading.
            me.zhenhui.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelGeticonUrlViewModelUserAvatar, R.drawable.icon_user_avatar);
            // With no view model these strings stay null, which shows an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetUserNameViewModelUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetUserIDViewModelUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.islogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.islogin.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.islogin.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
