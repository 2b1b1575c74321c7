// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData for events: an observer gets only the values set after it started observing, each
 * once, and is not handed the last value again when it subscribes. getValue() still gives the
 * last value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private int mEventCount;

    private final Map<Observer<? super T>, EventObserver> mWrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer instanceof SingleLiveEvent.EventObserver) {
            // LiveData itself removes the wrapper when its owner is destroyed.
            mWrappers.remove(((EventObserver) observer).mObserver);
            super.removeObserver(observer);
            return;
        }
        EventObserver wrapper = mWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(T t) {
        mEventCount++;
        super.setValue(t);
    }

    private EventObserver wrap(Observer<? super T> observer) {
        EventObserver wrapper = mWrappers.get(observer);
        if (wrapper == null) {
            wrapper = new EventObserver(observer, mEventCount);
            mWrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private class EventObserver implements Observer<T> {
        final Observer<? super T> mObserver;
        final int mStartCount;

        EventObserver(Observer<? super T> observer, int startCount) {
            mObserver = observer;
            mStartCount = startCount;
        }

        @Override
        public void onChanged(T t) {
            if (mEventCount > mStartCount) {
                mObserver.onChanged(t);
            }
        }
    }
}
