/*
 * Shows videos as full-screen pages in a ViewPager2 with a single VideoView that moves into
 * whichever page is selected, and fetches further pages as the user nears the end. initData builds
 * the adapter, page callback and player, then either fetches a first page or jumps to the starting
 * index. onPageSelected hands the position to startPlay, which finds that page's attached holder
 * and moves the player into its container with a preload URL. pageNum, hasMoveData, isloading and
 * mVideoEntityList are shared between the page callback and addData, which appends results and
 * notifies the adapter. The lifecycle hooks pause, restart and release the one player.
 */
package com.fenvelia.callshow.moudel.detatils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentRecommendBinding;
import com.fenvelia.callshow.entity.ListVideoEntity;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.moudel.home.tabs.callshow.recommend.RecommendViewModel;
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

import xyz.doikki.videoplayer.player.VideoView;

public class DetatilsFragment extends BaseFragment<FragmentRecommendBinding, RecommendViewModel> {
    /**
     * The adapter is built over this same list, so addData's appends reach it, but the adapter is
     * told of them only through notifyItemRangeInserted.
     */
    private List<VideoEntity> mVideoEntityList = new ArrayList<>();
    /**
     * Cleared when a response carries a null or empty result; after that, addData returns without
     * making a request.
     */
    boolean hasMoveData = true;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Set when a request starts; while it is true, onPageSelected starts no further load.
     */
    boolean isloading = false;
    boolean isFistData = true;
    /**
     * Set in onStop so that the next onResume skips its own startPlay, because onStart has already
     * restarted the player.
     */
    boolean isstop = false;


    /**
     * 视频控制器
     */
    private TikTokController mController;
    /**
     * 记录自动播放的位置
     */
    private int mCurPos;
    /**
     * One player instance for every page; startPlay detaches it from the previous page and
     * attaches it to the selected one.
     */
    private VideoView mVideoView;
    /**
     * The RecyclerView inside the ViewPager2, whose attached children startPlay searches for the
     * selected page.
     */
    private RecyclerView mViewPagerImpl;
    private PreloadManager mPreloadManager;

    private Tiktok3Adapter mTiktok3Adapter;

    private int categoryId;

    private static final String KEY_INDEX = "index";

    /**
     * Used when the system recreates the fragment; its host then puts a new one in its place.
     */
    public DetatilsFragment() {
    }

    /**
     * The list is shared with the caller's entity, not copied, so later appends also land in that
     * list; with no list the fragment keeps its own. index becomes the starting page.
     */
    public DetatilsFragment(ListVideoEntity listVideoEntity,int pageNum ,int pageSize,int categoryId,int index) {
        if (listVideoEntity.getList() != null) this.mVideoEntityList = listVideoEntity.getList();
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
        mCurPos = index;

    }

    @Override
    public RecommendViewModel initViewModel() {
        return ViewModelProviders
                .of(this,
                        AppViewModelFactory.getInstance(getActivity()
                                .getApplication()))
                .get(RecommendViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(getContext());
        // With no list passed, this fetches pageNum as given, which defaults to 1.
        if(mVideoEntityList==null||mVideoEntityList.size()==0){

            addData();
        }else {

            // The jump to the starting index is made without animation.
            binding.viewpager.setCurrentItem(mCurPos,false);
            // Each load path increments pageNum before calling addData, so the value passed in is
            // lowered first. For example, 3 becomes 2 here, and the next load requests page 3.
            pageNum = pageNum-1;
            // onPageSelected skips the opening page, so a page opened near the end fetches here.
            if (mCurPos >= mVideoEntityList.size() - 5) {
                pageNum++;
                addData();
            }
        }
    }

    private void initVideoView() {
        mVideoView = new VideoView(getContext());
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        // The controller is attached once; startPlay adds each selected page's view to it as a
        // control component.
        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        binding.viewpager.setCurrentItem(mCurPos);
        // Keeps up to four pages on each side attached as RecyclerView children, which is the only
        // place startPlay looks for a page's holder.
        binding.viewpager.setOffscreenPageLimit(4);
        // Each bound holder gets its click handlers here. Every handler looks up its item with the
        // position captured at bind time.
        mTiktok3Adapter = new Tiktok3Adapter(mVideoEntityList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

                holder.tv_preview.setOnClickListener((v) -> {
                    ARouter.getInstance().build("/callshow/preview")
                            .withString("url", mTiktok3Adapter.getmVideoEntityBeans().get(position).getVideoUrl()).navigation();
                });

                holder.tv_swldx.setOnClickListener(v -> {
                    viewModel.setCallShow(getActivity(),mTiktok3Adapter.getmVideoEntityBeans().get(position));
                });

                holder.ll_like.setOnClickListener(v -> {
                    // The visibility of iv_tiktoklikeno is the liked state: GONE means not liked,
                    // so this click marks the item liked. It stores the change with
                    // VideoDatabase.setCollect and posts the item id and new state on the default
                    // EventBus. Otherwise the click undoes both.
                    if(holder.iv_tiktoklikeno.getVisibility()==View.GONE){
                        holder.iv_tiktoklikeno.setVisibility(View.VISIBLE);
                        holder.iv_tiktoklike.setVisibility(View.GONE);
                        VideoDatabase.setCollect(true,mTiktok3Adapter.getmVideoEntityBeans().get(position),0);
                        EventBus.getDefault().post(new CollectionEventBus(mTiktok3Adapter.getmVideoEntityBeans().get(position).id,true));
                    }else {
                        holder.iv_tiktoklikeno.setVisibility(View.GONE);
                        holder.iv_tiktoklike.setVisibility(View.VISIBLE);
                        VideoEntity videoEntity = mTiktok3Adapter.getmVideoEntityBeans().get(position);
                        VideoDatabase.setCollect(false,videoEntity,0);
                        EventBus.getDefault().post(new CollectionEventBus(videoEntity.id,false));
                    }


                });
                if(holder.rl_love!=null){
                    // A double tap only ever sets the liked state; repeating it stores and posts
                    // "true" again.
                    holder.rl_love.setOnDoubleTapListener(view -> {
                        holder.iv_tiktoklikeno.setVisibility(View.VISIBLE);
                        holder.iv_tiktoklike.setVisibility(View.GONE);
                        VideoEntity videoEntity = mTiktok3Adapter.getmVideoEntityBeans().get(position);
                        VideoDatabase.setCollect(true,videoEntity,0);
                        EventBus.getDefault().post(new CollectionEventBus(videoEntity.id,true));
                    });
                }

                holder.ll_setluckbg.setOnClickListener(v -> {
                    viewModel.checkLockWindow(getActivity(), mTiktok3Adapter.getmVideoEntityBeans().get(position));
                });

                holder.llck_setbg.setOnClickListener(view -> {
                    viewModel.checkVideoBg(DetatilsFragment.this, mTiktok3Adapter.getmVideoEntityBeans().get(position));
                });

                holder.ll_share.setOnClickListener(view -> {
                    ToastUtils.showShort("分享");
                });

                holder.ll_setwecharbg.setOnClickListener(v -> {
                    viewModel.setWecharbg(getActivity(), mTiktok3Adapter.getmVideoEntityBeans().get(position));
                });
            }
        };


        binding.viewpager.setAdapter(mTiktok3Adapter);

        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //只能反向滑动一页,不支持多次反向
            private int mCurItem;//当前位置
            private boolean mIsReverseScroll;//是否是反向滑动

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // mCurItem is captured when a drag starts. A scrolled position below it marks the
                // swipe as reverse, and any other differing position marks it as forward.
                if (position == mCurItem) {
                    //没有切换
                    return;
                }
                //position当前位置，大多数情况等于mCurItem
                //position = mCurItem - 1说明反向滑动
                //否则认为是正向滑动
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // The page that is already playing, including the starting index set in the
                // constructor, is skipped; onResume starts playback for that page.
                if (position == mCurPos) return;
                startPlay(position);
                mCurPos = position;

                // Loads the next page only on a forward swipe with no request in flight, once the
                // page is within five of the end. For example, with 20 items, selecting index 15
                // raises pageNum and calls addData.
                if (!mIsReverseScroll && !isloading ) {
                    if(mCurPos >= mVideoEntityList.size()-5){
                        if(!mIsReverseScroll){
                            pageNum++;
                            DetatilsFragment.this.addData();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.viewpager.getCurrentItem();
                }
                // Preloading around mCurPos is paused while dragging or settling and resumed once
                // the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        // The cast relies on the ViewPager2's first child being its internal RecyclerView.
        mViewPagerImpl = (RecyclerView) binding.viewpager.getChildAt(0);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Only attached item views are checked, and each item view's tag is expected to hold its
        // Tiktok3Adapter.ViewHolder. If the holder for the position is not attached, nothing
        // plays.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            Tiktok3Adapter.ViewHolder viewHolder = (Tiktok3Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;

            //释放之前
            mVideoView.release();
            removeViewFormParent(mVideoView);

            VideoEntity videoEntity = mVideoEntityList.get(position);
            // The item's URL goes through PreloadManager.getPlayUrl before it is given to the
            // player.
            String proxyUrl = mPreloadManager.getPlayUrl(videoEntity.getVideoUrl());
            mVideoView.setUrl(proxyUrl);
            mController.addControlComponent(viewHolder.mTikTokView, true);

            // At index 0, the player is drawn beneath the page's other views in the container.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);

            mVideoView.start();
            mCurPos = position;
            break;
        }
    }



    /**
     * Detaches v only when its parent is a FrameLayout. With a null view it does nothing, and with
     * any other parent type the view stays attached.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    public void addData() {
        if (!hasMoveData) {
            return;
        }
        isloading = true;
        // Requests page pageNum of pageSize items for categoryId, with the scheduler and exception
        // transformers applied.
        viewModel.getModel().getVideoByType(pageNum,pageSize,categoryId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<VideoEntity>>>() {

            @Override
            public void onNext(BaseResponse<List<VideoEntity>> listBaseResponse) {
                if (listBaseResponse.isOk()) {
                    if (listBaseResponse.getResult() != null) {
                        // The size is taken before the append so that the insert notice starts at
                        // the first new index. For example, 10 existing items plus 10 results
                        // gives an insert at 10 with a count of 10.
                        int size = mVideoEntityList.size();
                        if (listBaseResponse.getResult().isEmpty()) {
                            hasMoveData = false;
                            return;
                        }
                        mVideoEntityList.addAll(listBaseResponse.getResult());
                        // Tells the pager of the appended items.
                        mTiktok3Adapter.notifyItemRangeInserted(size, listBaseResponse.getResult().size());
                    } else {
                        hasMoveData = false;
                    }
                } else {
                    // A response that is not OK only shows its message; pageNum stays advanced and
                    // hasMoveData stays set.
                    ToastUtils.showLong(listBaseResponse.getMessage());
                }
                isloading = false;
            }

            @Override
            public void onError(Throwable e) {
                // The failed page is asked for again when the user next nears the end.
                pageNum--;
                isloading = false;
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The player is created in initData, so these lifecycle hooks check for null before using
        // it.
        if (mVideoView == null) return;
        mVideoView.pause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        isstop = true;
        if (mVideoView == null) return;
        mVideoView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mVideoView == null) return;
        // Restarts the current player after a stop; the onResume that follows then skips startPlay
        // because of isstop.
        mVideoView.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isstop) {
            isstop = false;
            return;
        }

        // Posting defers startPlay until the pager has laid out its children, since startPlay
        // searches only attached item views.
        binding.viewpager.post(() -> {
            startPlay(mCurPos);
        });
    }

    @Override
    public void onDestroy() {
        // Releases the single player before the fragment is destroyed.
        if (mVideoView != null) {
            mVideoView.release();
        }

        super.onDestroy();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
