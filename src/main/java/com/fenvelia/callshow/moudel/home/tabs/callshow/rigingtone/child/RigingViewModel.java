/*
 * Holds one fragment's ringtone list and fills it either from the repository in pages of pageSize
 * for a menu id, or all at once from VideoDatabase's collected entries. Each entry becomes a
 * RigingItemViewModel in observableList, which the ItemBinding renders with item_riging. Paging
 * state advances only on OK responses. Completion of refresh and load-more is reported through the
 * RefreshCallBack that the fragment sets before requesting. hindAll tracks the single open row and
 * posts URLs on RxBus. setCallshowMp3 asks for permissions, then reuses or downloads an mp3 on
 * external storage and passes it to RingUtils.setRing.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;
import com.fenvelia.callshow.utils.RingUtils;
import com.fenvelia.callshow.utils.callback.RefreshCallBack;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.bus.RxBus;
import me.zhenhui.mvvm.bus.event.SingleLiveEvent;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.http.DownLoadManager;
import me.zhenhui.mvvm.http.download.ProgressCallBack;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

import okhttp3.ResponseBody;

public class RigingViewModel extends BaseViewModel<DemoRepository> {

    private Activity activity;
    /**
     * Must be set before requestLocal or any request runs, because the empty-result, error and
     * local paths call it without a null check.
     */
    RefreshCallBack refreshCallBack;
    //加载动画
    public SingleLiveEvent<Boolean> isshowLoading = new SingleLiveEvent<>();
    //是否显示空视图
    public SingleLiveEvent<Boolean> isnulldata = new SingleLiveEvent<>();
    //当前播放下标
    private int oldindex = -1;


    public void setRefreshCallBack(RefreshCallBack refreshCallBack) {
        this.refreshCallBack = refreshCallBack;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }



    //封装一个ObservableList
    public ObservableList<RigingItemViewModel> observableList = new ObservableArrayList<>();
    //封装一个ItemBinding
    public ItemBinding<RigingItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_riging);
    int categoryId = 0;
    /**
     * Points at the next page to fetch. It is reset to 1 on refresh and incremented after every OK
     * response, including an empty one.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Becomes false when a page returns no items, and blocks load-more until the next refresh.
     */
    boolean hasMoveData = true;
    //是否为当前展示本地数据
    public  boolean isLocal=false;

    public RigingViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 根据菜单  分页请求数据
     *
     * @param menuid    菜单id
     * @param isRefresh 刷新 或者加载更多
     */
    public void requestVideosByMenuId(int menuid, boolean isRefresh) {
        categoryId = menuid;
        // A refresh restarts paging. A load-more after the last page returns without a request and
        // without calling the callback.
        if (isRefresh) {
            pageNum = 1;
            hasMoveData = true;
        } else {
            if (!hasMoveData) {
                return;
            }
        }
        model.getRingToneByMenu(pageNum, pageSize, menuid)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and cleared on success, error or completion.
                    isshowLoading.setValue(true);
                })
                .subscribe(new DisposableObserver<BaseResponse<List<VideoEntity>>>() {

                    @Override
                    public void onNext(BaseResponse<List<VideoEntity>> listBaseResponse) {
                        //请求成功
                        if (listBaseResponse.isOk()) {
                            // The list is cleared only after a successful refresh, so a failed
                            // refresh keeps the old rows on screen.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            // For example, a refresh fetches page 1 and leaves pageNum at 2, so
                            // the next load-more asks for page 2.
                            pageNum++;
                            if (refreshCallBack != null) {
                                if (!isRefresh) {
                                    refreshCallBack.finishRefresh(500, true, false);
                                } else {
                                    refreshCallBack.finishRefresh();
                                }
                            }


                            isshowLoading.setValue(false);

                            // On an empty page the load-more is finished with success false and
                            // noMoreData true. After a refresh the list is already cleared by this
                            // point, leaving it empty.
                            if (listBaseResponse.getResult() == null || listBaseResponse.getResult().size() == 0) {
                                hasMoveData = false;
                                refreshCallBack.finishRefresh(500, false, true);
                                return;
                            }
                            for (VideoEntity videoEntity : listBaseResponse.getResult()) {
                                RigingItemViewModel itemViewModel = new RigingItemViewModel(RigingViewModel.this, videoEntity);
                                observableList.add(itemViewModel);
                            }



                        } else {
                            // On a non-OK response the list and paging stay unchanged and only a
                            // toast is shown. Loading is cleared by onComplete.
                            ToastUtils.showLong(listBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("网络请求异常", "onError: " + e.toString());
                        isshowLoading.setValue(false);
                        // Load-more is ended with noMoreData false so the user can retry. pageNum
                        // did not advance, so the retry asks for the same page.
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
    /**
     * Sets isLocal, which makes un-collecting a row remove it. Passing false appends to the
     * existing rows without clearing them.
     */
    public void requestLocal(boolean isRefresh) {
        //标志为显示收藏列表
        isLocal = true;
        if (isRefresh) {
            observableList.clear();
            refreshCallBack.finishRefresh();
        }
        //从数据库获取已收藏的视频
        List<VideoEntity> videosList = VideoDatabase.getAllVideosByLike(1,1);
        // With no collected videos the empty view is shown. After a refresh the list stays empty.
        if(videosList==null||videosList.size()==0){
            isnulldata.setValue(true);
            return;
        }else{
            isnulldata.setValue(false);
        }
        for (VideoEntity videoEntity : videosList) {
            RigingItemViewModel itemViewModel = new RigingItemViewModel(RigingViewModel.this, videoEntity);
            observableList.add(itemViewModel);
        }

    }
    /**
     * oldindex holds the last tapped row, or -1 before any tap. A different row closes the old one
     * if it is still in range and posts the new row's URL. For example, tapping row 2 and then row
     * 5 closes row 2, sets oldindex to 5 and posts row 5's URL. Tapping the same row posts an
     * empty string if it is open, otherwise its URL. The size checks cover rows removed since the
     * last tap.
     */
    public void hindAll(int index) {
        if (oldindex == -1) {
            oldindex = index;
            RxBus.getDefault().post(observableList.get(oldindex).entity.get().getVideoUrl());
        } else if (oldindex != index) {
            if(observableList.size()-1>=oldindex){
                observableList.get(oldindex).isShow.set(false);
                observableList.get(oldindex).isShow.notifyChange();
            }
            oldindex = index;
            RxBus.getDefault().post(observableList.get(oldindex).entity.get().getVideoUrl());
        } else {
            if(observableList.size()-1>=oldindex){
                if (observableList.get(oldindex).isShow.get()) {
                    RxBus.getDefault().post("");
                } else {
                    RxBus.getDefault().post(observableList.get(oldindex).entity.get().getVideoUrl());
                }
            }else{
                RxBus.getDefault().post(observableList.get(oldindex).entity.get().getVideoUrl());
            }
        }
    }

    public void setCallshowMp3(VideoEntity videoEntity) {
        setCallshowMp3(videoEntity, getActivity());
    }

    /**
     * If permission is granted, the download runs only when isRiging reports true. On a permanent
     * denial, toRepair is called. Any other denial asks again through the one-argument overload,
     * which uses the stored activity rather than this context.
     */
    public void setCallshowMp3(VideoEntity videoEntity, Context context) {
        AndPermission.with(context).runtime().permission(CallShowPermissionUtils.SET_RIGING_PERMISSIONSGROUP).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (CallerShowPermissionManager.getInstance().isRiging(context)) {
                    toDownloadMp3(context,videoEntity);
                }
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                    CallShowPermissionUtils.toRepair();
                } else {
                    setCallshowMp3(videoEntity);
                }
            }
        }).start();

    }
/**
     * 下载mp3
     */
    private void toDownloadMp3(Context context,VideoEntity videoEntity) {
        // The target is <external storage>/a_laidianxiu/<title>.mp3, with slashes in the title
        // replaced. For example, "a/b" becomes "a_b.mp3". An existing file is used without
        // downloading, so videos with the same title share one file.
        String destFileDir = getFilePath(context, "a_laidianxiu");
        String destFileName = toFileName(videoEntity.getTitle())+".mp3";
        Log.i("destFileDir", "toDownloadMp3: " + destFileDir);
        String loadFilePath = destFileDir + "/" + destFileName;
        File file = new File(destFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(loadFilePath);
        if (file1.exists()) {

            RingUtils.setRing(context, 1, file1.getAbsolutePath(),videoEntity.getTitle());
        } else {
            // The download uses the video URL. The dialog opens on start and closes on success or
            // error. On success, the ringtone is set only if the file is found at the expected
            // path.
            DownLoadManager.getInstance().load(videoEntity.getVideoUrl(),
                    new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
                        @Override
                        public void onStart() {
                            showDialog();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            ToastUtils.showLong("下载成功");
                            Log.i("下载成功", "onSuccess: " + destFileDir + "/" + destFileName);
                            File mfile = new File(loadFilePath);
                            if (mfile.exists()) {
                                RingUtils.setRing(context, 1, mfile.getAbsolutePath(),videoEntity.getTitle());
                            } else {
                                ToastUtils.showLong("文件存放失败请重试");
                            }
                            dismissDialog();
                        }

                        @Override
                        public void progress(final long progress, final long total) {

                            Log.i("TAG", "progress: 文件下载中" + progress);

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("下载错误", "onError: " + e.toString());
                            ToastUtils.showShort("下载错误请重试");
                            dismissDialog();
                        }
                    });
        }
    }

    private static String toFileName(String title) {
        // String.valueOf turns a null title into "null", giving "null.mp3".
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }

     /**
     * 获取文件下载保存路径
     */
    public static String getFilePath(Context context, String pathname) {
        // Builds the path from the external storage root, not from an app-specific directory.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + pathname;
    }

     /**
     * 界面收藏更新为同一接口
     */
    public void upItemForEventBUs(CollectionEventBus eventBus) {
        // Updates every row whose id matches the event. notifyChange is needed because the entity
        // object itself is unchanged. Any exception during the loop is caught and printed.
        try {
            for (RigingItemViewModel menuItemVM : observableList) {
                if (menuItemVM.entity.get().id == eventBus.getId()) {
                    menuItemVM.entity.get().setIscollection(eventBus.isCollection());
                    menuItemVM.entity.notifyChange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
