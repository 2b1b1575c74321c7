// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.base;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base activity of the MVVM screens. onCreate runs, in this order: {@link #initParam()}; the
 * binding from {@link #initContentView(Bundle)} through DataBindingUtil; the view model from
 * {@link #initViewModel()} or, when that gives null, one of the class named by the second type
 * argument made through ViewModelProviders (its (Application) constructor); the view model set as
 * variable {@link #initVariableId()} with this activity as lifecycle owner; {@link #initData()};
 * {@link #initViewObservable()}; then {@link BaseViewModel#registerRxBus()}, undone in onDestroy.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected V binding;
    protected VM viewModel;

    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass(getClass(), BaseActivity.class));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().showDialogEvent.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showDialog();
            } else {
                dismissDialog();
            }
        });
    }

    /**
     * The view model class given as the second type argument of {@code base}, or BaseViewModel
     * when the subclass is raw.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls, Class<?> base) {
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof ParameterizedType) {
                    vm = ((ParameterizedType) vm).getRawType();
                }
                if (vm instanceof Class) {
                    return (Class<? extends BaseViewModel>) vm;
                }
                break;
            }
        }
        return BaseViewModel.class;
    }

    /**
     * Shows a cancelable loading dialog (one at a time).
     */
    public void showDialog() {
        if (dialog == null) {
            ProgressBar progressBar = new ProgressBar(this);
            dialog = new AlertDialog.Builder(this)
                    .setMessage("请稍后...")
                    .setView(progressBar)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the intent and sets window options; runs before the content view is made.
     */
    public void initParam() {
    }

    /**
     * The layout of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id the view model is set as.
     */
    public abstract int initVariableId();

    /**
     * The view model of this screen, or null to have one made from the second type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
