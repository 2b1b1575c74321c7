/*
 * Shows ringtone categories as tabs and plays the selected ringtone in binding.mp3view. On init it
 * installs an Mp3Lister on the view model that starts or pauses the player. It then loads the
 * category menu, which fills a ViewPager linked to the tab strip. The lifecycle methods pause the
 * player, resume it or release it.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentRingtoneBinding;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.moudel.home.tabs.callshow.adapter.RigingFragementAdapter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.zhenhui.mvvm.base.BaseFragment;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

public class RigingtonesFragment  extends BaseFragment<FragmentRingtoneBinding, RigingtonesViewModel> {
    /**
     * This is set in onStop and cleared in onResume. Pause then resume restarts playback. Pause,
     * stop, start, resume only clears the flag, so the player stays paused after the fragment was
     * fully hidden.
     */
    private boolean isstop = false;
    public RigingtonesFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ringtone;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RigingtonesViewModel initViewModel() {
        // The factory is built from the Application, so the repository it supplies is not tied to
        // this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RigingtonesViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // start releases the current player before setting the new URL. Each new URL therefore
        // replaces the playing track and loops it, rather than stacking players.
        viewModel.setMp3Lister(new RigingtonesViewModel.Mp3Lister() {
            @Override
            public void start(String url) {
                binding.mp3view.release();
                binding.mp3view.setUrl(url);
                binding.mp3view.setLooping(true);
                binding.mp3view.start();
            }

            @Override
            public void pase() {
                binding.mp3view.pause();
            }
        });
        // This runs after the listener is set, so playback events can arrive while the menu is
        // still loading.
        getHttpData();
    }
    private void getHttpData() {
        // Passing the view model to doOnSubscribe hands it this subscription's Disposable, because
        // it is accepted as a Consumer of Disposable.
        viewModel.getModel().getRingToneMenu().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new DisposableObserver<BaseResponse<List<TypeMenuEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TypeMenuEntity>> typeMenuEntityBaseResponse) {
                        // On a failed response only the message is shown. The pager keeps no
                        // adapter and there is no retry.
                        if (!typeMenuEntityBaseResponse.isOk()) {
                            ToastUtils.showLong(typeMenuEntityBaseResponse.getMessage());
                            return;
                        }
                        // The child fragment manager makes each tab page nested in this fragment,
                        // so the pages follow its lifecycle.
                        binding.viewPager.setAdapter(new RigingFragementAdapter(getChildFragmentManager(),typeMenuEntityBaseResponse.getResult()));
                        binding.viewPager.setCurrentItem(0);
                        // With autoRefresh set to false, the tabs are built from the adapter now
                        // and are not rebuilt if the adapter's data changes later.
                        binding.tabs.setupWithViewPager(binding.viewPager,false);


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("网络请求异常", "onError: " + e.toString());
                        ToastUtils.showLong("获取数据失败" + e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The binding may not exist if the view was never created, so the player is released only
        // when both are present.
        if (binding!=null&&binding.mp3view!=null)
            binding.mp3view.release();
    }

    @Override
    public void onStop() {
        isstop = true;
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, this resume follows a stop, so the flag is cleared and the player
        // is left paused.
        if (binding!=null&&binding.mp3view!=null){
            if (isstop)
                isstop = false;
            else
                binding.mp3view.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (binding!=null&&binding.mp3view!=null)
            binding.mp3view.pause();
    }

}
