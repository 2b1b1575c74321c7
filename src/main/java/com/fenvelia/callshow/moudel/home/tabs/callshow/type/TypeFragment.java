/*
 * Hosts the category video screen, with its data held in TypeViewModel. initData asks for the
 * category menu, gives the view model a callback that ends the refresh layout's pull and load-more
 * animations, and maps both gestures onto video page requests. The fragment also listens for
 * CollectionEventBus events on the main thread so the view model can re-read the collection state
 * of matching items. EventBus registration is tied to initContentView and removed in onDestroy.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentTypeBinding;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.moudel.home.tabs.callshow.adapter.TypeItemAdapter;
import com.fenvelia.callshow.utils.callback.RefreshCallBack;

import java.util.ArrayList;
import java.util.List;

import me.zhenhui.mvvm.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeFragment extends BaseFragment<FragmentTypeBinding, TypeViewModel> {
    List<TypeItemBean> list = new ArrayList<>();
    private TypeItemAdapter typeItemAdapter;
    private int selectIndex = 0;

    @Override
    public TypeViewModel initViewModel() {
        // The factory is taken from the host activity's application, so this needs the fragment to
        // be attached, with getActivity() not null.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TypeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens when the layout id is requested, and onDestroy undoes it; it is
        // guarded because the view can be built again while the fragment stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_type;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initContentView; without it EventBus keeps a reference to
        // the destroyed fragment and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userCollection(CollectionEventBus collectionEventBus) {
        // Runs on the main thread, so the view model can update its observable fields directly.
        viewModel.upItemForEventBUs(collectionEventBus);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the menu is requested here; a successful menu response starts page 1 of the first
        // category itself.
        viewModel.requestMenueNetWork();
        // The two methods end different gestures: the three-argument form closes a load-more, and
        // the no-argument form closes a pull refresh and clears the no-more-data flag so paging
        // can start again.
        viewModel.setRefreshCallBack(new RefreshCallBack() {
            @Override
            public void finishRefresh(int delayed, boolean success, Boolean noMoreData) {
                binding.smartrefreshlayout.finishLoadMore(delayed, success, noMoreData);

            }

            @Override
            public void finishRefresh() {
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.setNoMoreData(false);
            }
        });
        binding.smartrefreshlayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // A pull restarts the current category from page 1 and empties the list.
            viewModel.requestVideosByMenuId(true);
        });
        binding.smartrefreshlayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // Asks for the next page of the current category; the view model ignores this once a
            // page has come back empty.
            viewModel.requestVideosByMenuId(false);
            binding.smartrefreshlayout.finishRefresh(1, false, false);
        });

    }


}
