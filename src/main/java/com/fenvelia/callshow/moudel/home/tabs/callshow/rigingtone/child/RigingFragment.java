/*
 * Shows a list of ringtone rows backed by RigingViewModel. When the fragment has arguments, the
 * list is fetched page by page for the stored menu id. When it has none, the list is loaded once
 * from the collected entries in the local database. initData passes a RefreshCallBack to the view
 * model so it can end the SmartRefreshLayout's refresh and load-more animations. The fragment
 * registers with EventBus while building its view and unregisters in onDestroy. Each collection
 * event it receives is forwarded to the view model so matching rows update their collected flag.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentRingtonelistBinding;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.utils.callback.RefreshCallBack;

import me.zhenhui.mvvm.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 铃声库
 */
public class RigingFragment extends BaseFragment<FragmentRingtonelistBinding, RigingViewModel> {


     /**
      * Used when the system recreates the fragment; its arguments are restored with it.
      */
     public RigingFragment() {
     }

     /**
      * Only the menu id is kept, under "menuid", so it survives recreation. A null entity leaves
      * the arguments null, which makes initData show the local collection list instead.
      */
     public RigingFragment(TypeMenuEntity menuEntity) {
         if (menuEntity != null) {
             Bundle bundle = new Bundle();
             bundle.putInt("menuid", menuEntity.getId());
             setArguments(bundle);
         }
    }

    @Override
    public RigingViewModel initViewModel() {
        // The view model is scoped to this fragment, so each tab instance holds its own list and
        // paging state.
        return  ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RigingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated call of
        // this method from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_ringtonelist;
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    @Override
    public void initData() {

        // setCallshowMp3 later uses this activity for the permission request and the download, so
        // it is stored before any row can be tapped.
        viewModel.setActivity(getActivity());
        super.initData();
        if (getArguments() != null) {
            int menuid = getArguments().getInt("menuid");

            // The three-argument callback ends a load-more and the no-argument one ends a
            // pull-to-refresh. The view model picks between them by request type.
            viewModel.setRefreshCallBack(new RefreshCallBack() {
                @Override
                public void finishRefresh(int delayed, boolean success, Boolean noMoreData) {
                    binding.smartrefreshlayout.finishLoadMore(delayed, success, noMoreData);
                }

                @Override
                public void finishRefresh() {
                    binding.smartrefreshlayout.finishRefresh();
                }
            });
            // Passing true resets paging to page 1. Rows are cleared only when the response
            // succeeds.
            viewModel.requestVideosByMenuId(menuid, true);
            //下拉刷新
            binding.smartrefreshlayout.setOnRefreshListener(refreshLayout -> {


                viewModel.requestVideosByMenuId(menuid, true);

            });
            //上拉加载
            binding.smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {

                // Passing false asks for the next page. The view model returns at once once an
                // earlier page came back empty.
                viewModel.requestVideosByMenuId(menuid, false);
            });
        } else {
            viewModel.setRefreshCallBack(new RefreshCallBack() {
                @Override
                public void finishRefresh(int delayed, boolean success, Boolean noMoreData) {
                    binding.smartrefreshlayout.finishLoadMore(delayed, success, noMoreData);
                }

                @Override
                public void finishRefresh() {
                    binding.smartrefreshlayout.finishRefresh();
                }
            });
            // The local list has no paging, so only pull-to-refresh reloads it.
            viewModel.requestLocal(true);
            binding.smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
                viewModel.requestLocal(true);
                // Load-more is closed again with noMoreData true after every reload, so the footer
                // never offers more collected items.
                binding.smartrefreshlayout.finishLoadMore(0, true, true);
            });
            //禁止加载刷新
            binding.smartrefreshlayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the observable fields and list
     * require wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userCollection(CollectionEventBus eventBus) {
        viewModel.upItemForEventBUs(eventBus);
    }
}
