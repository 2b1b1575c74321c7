/*
 * Relays String events from the default RxBus to a playback listener that the fragment installs.
 * An empty or null string means pause, and any other string is a URL to play. The subscription is
 * added to RxSubscriptions in registerRxBus and removed in removeRxBus.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone;

import android.app.Application;

import com.fenvelia.callshow.data.DemoRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.bus.RxBus;
import me.zhenhui.mvvm.bus.RxSubscriptions;

public class RigingtonesViewModel extends BaseViewModel<DemoRepository> {
    /**
     * The same subscription is kept so that removeRxBus can remove it from RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * This stays null until the fragment calls setMp3Lister, and events that arrive before then
     * are dropped.
     */
    Mp3Lister mp3Lister = null;
    public RigingtonesViewModel(Application application, DemoRepository repository){
        super(application,repository);

    }
    public void setMp3Lister(Mp3Lister mp3Lister) {
        this.mp3Lister = mp3Lister;
    }
    interface Mp3Lister{
        void pase();
        void start(String url);
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every String posted on the default RxBus reaches this consumer, from any part of the
        // app.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (mp3Lister!=null){
                            // For example, "" calls pase. A non-empty value is passed as is to
                            // start as the URL to play.
                            if (s == null || s.isEmpty())
                                mp3Lister.pase();
                            else
                                mp3Lister.start(s);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }
    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }

    public DemoRepository getModel() {
        return model;
    }

}
