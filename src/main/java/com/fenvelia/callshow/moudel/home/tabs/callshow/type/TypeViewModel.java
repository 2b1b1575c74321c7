/*
 * Holds the state for the category video screen: a menu of categories fetched from the repository
 * and a paged list of videos for the selected category. requestMenueNetWork loads the menu, shows
 * it in its short form and starts page 1 of the first category. After that, menu clicks and the
 * fragment's gestures call requestVideosByMenuId, which keeps categoryId, pageNum and hasMoveData
 * across calls. Each loaded video is kept twice: as a TypeItemViewModel in observableList for
 * binding, and as the raw entity in datalist for the detail page. Both lists are cleared and
 * filled together so their positions match.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.type;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.utils.callback.RefreshCallBack;
import com.fenvelia.callshow.utils.dao.VideoDatabase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.bus.event.SingleLiveEvent;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

public class TypeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Set to true when a request subscribes, and back to false when it succeeds, fails or
     * completes.
     */
    public SingleLiveEvent<Boolean> isshowLoading = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isnulldata = new SingleLiveEvent<>();
    RefreshCallBack refreshCallBack;

    /**
     * Expected to be set before any video request finishes, since several response branches call
     * it directly.
     */
    public void setRefreshCallBack(RefreshCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;
    }

    public TypeViewModel(Application application, DemoRepository model) {
        super(application, model);
        isshowLoading.setValue(true);
        isnulldata.setValue(false);
    }

    /**
     * Full category list from the server; the menu shows either all of it or its first five
     * entries.
     */
    private List<TypeMenuEntity> typeitems = new ArrayList<>();
    public ObservableList<TypeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TypeItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_video);

    public ObservableList<TypeMenuItenViewModel> observableListmenu = new ObservableArrayList<>();
    public List<VideoEntity> datalist = new ArrayList<>();

    public ItemBinding<TypeMenuItenViewModel> itemBindingmenue = ItemBinding.of(1, R.layout.item_video_type);

    public void requestMenueNetWork() {
        model.getVideoMenue()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                isshowLoading.setValue(true);
            }
        }).subscribe(new DisposableObserver<BaseResponse<List<TypeMenuEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<TypeMenuEntity>> respo) {
                if (respo.isOk()) {
                    observableListmenu.clear();
                    if (respo.getResult() != null) {
                        typeitems = respo.getResult();
                        // The menu is rebuilt in its short form, so a first load shows at most
                        // five categories plus the toggle entry.
                        shouqi();
                    }
                    if (typeitems.size() > 0) {
                        // Index 0 is always a real category, because the toggle entry is only ever
                        // appended last.
                        requestVideosByMenuId(typeitems.get(0).getId(), true);
                        if (isFastItemData) {
                            if (observableListmenu != null && observableListmenu.size() > 0) {
                                observableListmenu.get(0).isfous.set(true);
                            }
                        }
                    }
                } else {
                    ToastUtils.showLong(respo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("网络请求异常", "onError: " + e.toString());
                isshowLoading.setValue(false);
                ToastUtils.showLong("获取数据失败" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });

    }
 private   boolean isFastItemData = true;

    /**
     * Rebuilds the menu from typeitems with new item view models whose isfous is false, so any
     * selection highlight is dropped. For example, 8 categories give entries 0 to 4 plus a sixth
     * entry carrying icon_type_gd, whose click calls zhankai. With 5 or fewer categories, all of
     * them are shown and no toggle entry is added.
     */
    public void shouqi() {
        if (typeitems == null) {
            return;
        }
        observableListmenu.clear();
        if (typeitems.size() > 5) {
            for (int i = 0; i < 5; i++) {
                observableListmenu.add(new TypeMenuItenViewModel(this, typeitems.get(i)));
            }
            TypeMenuEntity menuEntity = new TypeMenuEntity();
            menuEntity.setSrccode(R.mipmap.icon_type_gd);
            menuEntity.setMenuName("展开");
            observableListmenu.add(new TypeMenuItenViewModel(this, menuEntity));
        } else {
            observableListmenu.clear();
            for (TypeMenuEntity typeMenuEntity : typeitems) {
                observableListmenu.add(new TypeMenuItenViewModel(this, typeMenuEntity));
            }
        }
    }

    /**
     * Lists every category and appends an entry carrying icon_type_shouqi, whose click calls
     * shouqi; 8 categories give 9 entries. As in shouqi, the rebuild clears the selection
     * highlight.
     */
    public void zhankai() {
        if (typeitems == null) {
            return;
        }
        observableListmenu.clear();
        for (TypeMenuEntity typeMenuEntity : typeitems) {
            observableListmenu.add(new TypeMenuItenViewModel(this, typeMenuEntity));
        }
        TypeMenuEntity menuEntity = new TypeMenuEntity();
        menuEntity.setSrccode(R.mipmap.icon_type_shouqi);
        menuEntity.setMenuName("收起");
        observableListmenu.add(new TypeMenuItenViewModel(this, menuEntity));
    }

    /**
     * Paging state for the current category. pageNum is the next page to ask for and only advances
     * on a successful response. hasMoveData turns false on an empty page and blocks load-mores
     * until the next refresh.
     */
    int categoryId = 0;
    int pageNum = 1;
    int pageSize = 10;
    boolean hasMoveData = true;
    boolean isLocalData = false;

    public void requestVideosByMenuId(boolean isRefresh) {

        // Reuses the category last requested, which stays 0 until the menu has loaded one.
        requestVideosByMenuId(categoryId, isRefresh);
    }

    public void requestVideosByMenuId(int id, boolean isRefresh) {
        // categoryId is switched before the request is sent, so onNext can tell that a response
        // belongs to a category the user has since left.
        categoryId = id;
        // A refresh resets paging and empties both lists; a load-more only appends, and returns at
        // once after an empty page.
        if (isRefresh) {
            hasMoveData = true;
            pageNum = 1;
            datalist.clear();
            observableList.clear();
        } else {
            if (!hasMoveData) {
                return;
            }
        }
        model.getVideoByType(pageNum, pageSize, categoryId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                isshowLoading.setValue(true);
            }
        }).subscribe(new DisposableObserver<BaseResponse<List<VideoEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<VideoEntity>> respo) {
                // A page of a category left while it loaded only stops its spinner.
                if (id != categoryId) {
                    if (!isRefresh) refreshCallBack.finishRefresh(500, true, false);
                    return;
                }
                if (respo.isOk()) {
                    // pageNum advances even when the page turns out to be empty: an empty page 3
                    // leaves pageNum at 4 with hasMoveData false, until a refresh sets it back to
                    // 1.
                    pageNum++;
                    if (refreshCallBack != null) {
                        if (!isRefresh) {
                            refreshCallBack.finishRefresh(500, true, false);
                        } else {
                            refreshCallBack.finishRefresh();
                        }
                    }
                    isshowLoading.setValue(false);
                    // A null or empty page ends paging: the footer shows no more data and nothing
                    // is added.
                    if (respo.getResult() != null && respo.getResult().size() != 0) {

                    } else {
                        hasMoveData = false;
                        refreshCallBack.finishRefresh(500, false, true);
                        return;
                    }
                    // Both lists grow in the same order, so an item's index in observableList is
                    // also its entity's index in datalist.
                    for (VideoEntity entity : respo.getResult()) {
                        observableList.add(new TypeItemViewModel(TypeViewModel.this, entity));
                        datalist.add(entity);
                    }

                } else {
                    ToastUtils.showLong(respo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("网络请求异常", "onError: " + e.toString());

                isshowLoading.setValue(false);
                // On failure pageNum and hasMoveData are left as they were, so the next load-more
                // asks for the same page again.
                if (!isRefresh) {
                    refreshCallBack.finishRefresh(500, true, false);
                } else {
                    refreshCallBack.finishRefresh();
                }

            }

            @Override
            public void onComplete() {
                isshowLoading.setValue(false);
            }
        });
    }

    public void toHelp() {
        ARouter.getInstance().build("/callshow/help").navigation();
    }

    /**
     * Replaces the list with videos from VideoDatabase.getAllVideosByLike(0, 1) instead of a
     * server page, and sets isnulldata so the view can show or hide its empty state. pageNum,
     * categoryId and hasMoveData are left as they were.
     */
    public void getLocalData() {
        isLocalData = true;
        observableList.clear();
        datalist.clear();
        List<VideoEntity> videoEntities = VideoDatabase.getAllVideosByLike(0, 1);
        if (videoEntities == null || videoEntities.size() == 0) {
            isnulldata.setValue(true);
            return;
        } else {
            isnulldata.setValue(false);
        }
        for (VideoEntity entity : videoEntities) {
            datalist.add(entity);
            observableList.add(new TypeItemViewModel(TypeViewModel.this, entity));
        }

    }

    public void upItemForEventBUs(CollectionEventBus eventBus) {
        // Only loaded items with the event's id are refreshed, and each re-reads its state from
        // VideoDatabase instead of taking it from the event; items built later read it in their
        // constructor.
        for (TypeItemViewModel itemViewModel : observableList) {
            VideoEntity itemViewModelentity = itemViewModel.entity.get();
            if (itemViewModelentity.id == eventBus.getId()) {
                itemViewModel.iscollection.set(VideoDatabase.iscollection(itemViewModelentity.getId()));
                itemViewModel.iscollection.notifyChange();
            }
        }
    }
}
