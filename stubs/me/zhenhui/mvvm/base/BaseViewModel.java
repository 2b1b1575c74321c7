// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.zhenhui.mvvm.bus.event.SingleLiveEvent;

/**
 * Base view model. It is a {@code Consumer<Disposable>}, so a request chain can hand it its
 * subscription with {@code doOnSubscribe(viewModel)}; the subscriptions it keeps are disposed when
 * the view model is cleared. {@link #showDialog()} and {@link #dismissDialog()} reach the screen
 * (BaseActivity / BaseFragment) through the UI-change events of {@link #getUC()}.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    protected M model;

    private final UIChangeLiveData uc = new UIChangeLiveData();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * UI-change events that the hosting screen observes.
     */
    public UIChangeLiveData getUC() {
        return uc;
    }

    /**
     * Asks the hosting screen to show its loading dialog. Main thread only.
     */
    public void showDialog() {
        uc.showDialogEvent.setValue(true);
    }

    /**
     * Asks the hosting screen to close its loading dialog. Main thread only.
     */
    public void dismissDialog() {
        uc.showDialogEvent.setValue(false);
    }

    /**
     * Called by the hosting screen once its data is set up; subclasses subscribe to the RxBus here.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the hosting screen when it goes away; subclasses drop their RxBus subscriptions here.
     */
    public void removeRxBus() {
    }

    /**
     * Keeps a request's subscription, so it ends with this view model.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    /**
     * Events from the view model to its screen.
     */
    public static final class UIChangeLiveData {
        /**
         * true: show the loading dialog; false: close it.
         */
        public final SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    }
}
