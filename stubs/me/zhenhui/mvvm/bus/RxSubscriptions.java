// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the RxBus subscriptions; {@link #remove(Disposable)} ends one.
 */
public class RxSubscriptions {

    private static final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        mSubscriptions.add(s);
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public static void remove(Disposable s) {
        mSubscriptions.remove(s);
    }
}
