/*
 * Shows a vertical, full-screen video feed in a ViewPager2, moving one shared VideoView into
 * whichever page is selected and playing it there. Pages of ten videos are fetched through the
 * view model's model and appended to mVideoEntityList, which the adapter displays. A new page is
 * requested when a forward swipe lands within five items of the end. Row buttons call view model
 * actions, store likes in VideoDatabase and post them on EventBus, and incoming events rebind the
 * matching rows. Lifecycle callbacks pause, restart and release the player.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.recommend;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentRecommendBinding;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.fenvelia.callshow.views.videoview.Tiktok3Adapter;
import com.fenvelia.callshow.views.videoview.cache.PreloadManager;
import com.fenvelia.callshow.views.videoview.controller.TikTokController;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import me.zhenhui.mvvm.base.BaseFragment;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendViewModel> {
    private RecyclerView mViewPagerImpl;
    private int mCurPos;

    private Tiktok3Adapter mTiktok3Adapter;
    /**
     * Backing list shared with the adapter; every append here must be followed by an insert
     * notification to the adapter.
     */
    private List<VideoEntity> mVideoEntityList = new ArrayList<>();

    private PreloadManager mPreloadManager;
    private VideoView mVideoView;
    private TikTokController mController;
    /**
     * Set only by the one-item constructor; when true, onStart restarts the player.
     */
    private boolean isXiangQing=false;

    public RecommendFragment() {
        super();
        isXiangQing=false;
    }


    /**
     * Seeds the list with the given video, so initData skips the network load. Because isloading
     * keeps its initial true, no further pages are ever fetched.
     */
    public RecommendFragment(VideoEntity videoEntity) {
        isXiangQing=true;
        mVideoEntityList.add(videoEntity);
    }

    @Override
    public RecommendViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(RecommendViewModel.class);
    }

    private static final String KEY_INDEX = "index";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return R.layout.fragment_recommend;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    final String TAG="RecommendFragment";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userCollection(CollectionEventBus collectionEventBus) {
        // Type 1 events are the ones this fragment's own like buttons post, so they are ignored.
        // Any other event rebinds every row whose id matches.
        if(collectionEventBus.getType()==1)return;
        if(mVideoEntityList!=null){
            for (int i=0;i<mVideoEntityList.size();i++){
                if(mVideoEntityList.get(i).getId()==collectionEventBus.getId()){
                    mTiktok3Adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        initViewPager();
        initVideoView();

        mPreloadManager = PreloadManager.getInstance(getContext());

        if(mVideoEntityList==null||mVideoEntityList.size()==0)
            addData();
    }

    private void initVideoView() {
        // One player instance serves every page; startPlay moves it between item containers.
        mVideoView = new VideoView(getContext());
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        binding.viewpager.setOffscreenPageLimit(4);
        // Listeners are set again on every bind and capture that bind's position, which they use
        // to read the entity from the adapter's list.
        mTiktok3Adapter = new Tiktok3Adapter(mVideoEntityList){
            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.tv_preview.setOnClickListener(view -> ARouter.getInstance().build("/callshow/preview").withString("url",mTiktok3Adapter.getmVideoEntityBeans().get(position).getVideoUrl()).navigation());
                holder.tv_swldx.setOnClickListener(view -> viewModel.setCallShow(getActivity(),mTiktok3Adapter.getmVideoEntityBeans().get(position)));
                holder.ll_like.setOnClickListener(view -> {
                    // A visible iv_tiktoklikeno marks the liked state. A tap while it is gone
                    // likes the video, and a tap while it shows unlikes it. Either way the choice
                    // is stored and a type 1 event is posted.
                    if(holder.iv_tiktoklikeno.getVisibility()==View.GONE){
                        holder.iv_tiktoklikeno.setVisibility(View.VISIBLE);
                        holder.iv_tiktoklike.setVisibility(View.GONE);
                        VideoEntity videoEntity=mTiktok3Adapter.getmVideoEntityBeans().get(position);
                        VideoDatabase.setCollect(true,videoEntity,0);
                        EventBus.getDefault().post(new CollectionEventBus(videoEntity.id,true,1));
                    }else{
                        holder.iv_tiktoklikeno.setVisibility(View.GONE);
                        holder.iv_tiktoklike.setVisibility(View.VISIBLE);
                        VideoEntity videoEntity=mTiktok3Adapter.getmVideoEntityBeans().get(position);
                        VideoDatabase.setCollect(false,videoEntity,0);
                        EventBus.getDefault().post(new CollectionEventBus(videoEntity.id,false,1));
                    }
                });
                if(holder.rl_love!=null)
                holder.rl_love.setOnDoubleTapListener(view -> {
                    holder.iv_tiktoklikeno.setVisibility(View.VISIBLE);
                    holder.iv_tiktoklike.setVisibility(View.GONE);
                    VideoDatabase.setCollect(true,mTiktok3Adapter.getmVideoEntityBeans().get(position),0);
                    EventBus.getDefault().post(new CollectionEventBus(mTiktok3Adapter.getmVideoEntityBeans().get(position).id,true,1));
                });
                holder.ll_setluckbg.setOnClickListener(view -> viewModel.checkLockWindow(getActivity(),mTiktok3Adapter.getmVideoEntityBeans().get(position)));
                holder.llck_setbg.setOnClickListener(view -> viewModel.checkVideoBg(RecommendFragment.this,mTiktok3Adapter.getmVideoEntityBeans().get(position)));
                holder.ll_share.setOnClickListener(view -> ToastUtils.showShort("分享"));
                holder.ll_setwecharbg.setOnClickListener(view -> viewModel.setWecharbg(getActivity(),mTiktok3Adapter.getmVideoEntityBeans().get(position)));
            }

        };
        binding.viewpager.setAdapter(mTiktok3Adapter);
        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Item index captured when a drag begins; scroll positions are compared with it to
            // find the direction.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // Example: dragging from item 4 back toward 3 reports position 3, so
                // mIsReverseScroll becomes true.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mCurPos starts at 0, so selecting page 0 while it is still 0 returns here; page
                // 0 starts playing through onResume instead.
                if (position == mCurPos) return;
                startPlay(position);
                mCurPos = position;
                // Example: with 10 items, a forward selection of item 5 gives 5 >= 10 - 5, so page
                // 2 is requested. isloading blocks a second request until the first one ends.
                if (!mIsReverseScroll && !isloading && (mCurPos >= mVideoEntityList.size() - 5)) {
                    pageNum++;
                    addData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.viewpager.getCurrentItem();
                }
                // When the pager is idle, preloading resumes around mCurPos in the scroll
                // direction; while dragging or settling it is paused.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, and startPlay walks
        // that view's attached children.
        mViewPagerImpl = (RecyclerView) binding.viewpager.getChildAt(0);
    }

    private void startPlay(int position) {
        // Only attached item views are searched, so if the target page is not laid out yet nothing
        // plays; this is why onResume posts the call.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder)itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            // Releasing first and then detaching from the old container lets the same VideoView be
            // added to a new parent, since a view can have only one parent.
            mVideoView.release();
            removeViewFormParent(mVideoView);
            VideoEntity videoEntity = mVideoEntityList.get(position);



            // The preload manager turns the entity's URL into the URL that is actually played.
            String playUrl = mPreloadManager.getPlayUrl(videoEntity.getVideoUrl());

            mVideoView.setUrl(playUrl);
            mController.addControlComponent(viewHolder.mTikTokView, true);

            // Index 0 puts the video beneath the container's other children.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            break;
        }
    }

    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // Only a FrameLayout parent is detached; any other parent keeps the view.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    /**
     * pageNum is the next page to request and starts at 1. isloading starts true, so scrolling
     * cannot trigger a request before addData's first response.
     */
    int pageNum=1;
    int pageSize=10;
    boolean isloading=true;
    public void addData() {
        // Set before subscribing so onPageSelected issues no overlapping request; both onNext and
        // onError clear it.
        isloading=true;
        viewModel.getModel().getCommend(pageNum,pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<VideoEntity>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<VideoEntity>> listBaseResponse) {
                        // A response that is not ok shows its message and leaves pageNum advanced,
                        // unlike onError.
                        if(listBaseResponse.isOk()){
                            if(listBaseResponse.getResult()!=null){
                                int size=mVideoEntityList.size();
                                mVideoEntityList.addAll(listBaseResponse.getResult());
                                // Tells the pager of the appended items; a null result adds nothing.
                                mTiktok3Adapter.notifyItemRangeInserted(size,listBaseResponse.getResult().size());
                            }
                        }else {
                            ToastUtils.showLong(listBaseResponse.getMessage());
                        }
                        isloading=false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failed page is asked for again when the user next nears the end.
                        pageNum--;
                        isloading=false;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged: ");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: ");
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mVideoView!=null)
        mVideoView.pause();
        Log.i(TAG, "onPause: ");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: ");
    }

    boolean isstop=false;

    @Override
    public void onStop() {
        super.onStop();
        //        暂停当前播放，并记录已停止
        isstop=true;
        if(mVideoView!=null)
            mVideoView.pause();
        Log.i(TAG, "onStop: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        // In isXiangQing mode, onStart restarts the player that onStop paused.
        if(isXiangQing&&mVideoView!=null)
            mVideoView.start();
        Log.i(TAG, "onStart: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a stop, this resume only clears the flag and does not call startPlay. After a
        // plain pause, it posts startPlay(mCurPos) so the video is reattached and restarted once
        // layout has run.
        if(isstop){
            isstop=false;
        }else {
            binding.viewpager.post(() -> startPlay(mCurPos));
            Log.i(TAG, "onResume: ");
        }

    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initData created the player.
        if(mVideoView!=null)
        mVideoView.release();
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
    }
}
