package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.flashshow.flashshow.FlashShowViewModel;

/**
 * Binding for activity_flashshow: the style list fed by the view model, and the speed and width
 * seek bars.
 */
public abstract class ActivityFlashshowBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekbar1;
    @NonNull
    public final SeekBar seekbar2;

    /**
     * Set only through setViewModel in the concrete binding, so getViewModel returns null until
     * then.
     */
    @Bindable
    protected FlashShowViewModel mViewModel;

    protected ActivityFlashshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar seekbar1,
            SeekBar seekbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
    }

    public abstract void setViewModel(@Nullable FlashShowViewModel viewModel);

    @Nullable
    public FlashShowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityFlashshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlashshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_flashshow. As with LayoutInflater, the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityFlashshowBinding>inflateInternal(inflater, R.layout.activity_flashshow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFlashshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFlashshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the view detached, so the caller
        // must add it.
        return ViewDataBinding.<ActivityFlashshowBinding>inflateInternal(inflater, R.layout.activity_flashshow, null, false, component);
    }

    /**
     * The view must come from the activity_flashshow layout for the binding to be built.
     */
    public static ActivityFlashshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFlashshowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFlashshowBinding)bind(component, view, R.layout.activity_flashshow);
    }
}
