/*
 * Shows a list backed by TypeViewModel and reloads it from local data in several cases: on first
 * data init, on every resume, and on pull-to-refresh. The fragment subscribes to the default
 * EventBus while it exists. Each CollectionEventBus event is handed to the view model so it can
 * update the matching item. Registration happens when the layout is requested and is undone in
 * onDestroy, so the subscription lasts for the fragment's whole life.
 */
package com.fenvelia.callshow.moudel.usre.collection.videofragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.FragmentCollectionvideoBinding;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel;

import me.zhenhui.mvvm.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionVideoFragment extends BaseFragment<FragmentCollectionvideoBinding, TypeViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy; greenrobot EventBus refuses a second
        // registration of the same subscriber while it is still registered.
        EventBus.getDefault().register(this);

        return R.layout.fragment_collectionvideo;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * MAIN delivery runs the handler on the UI thread, so the view model can change data-bound
     * items directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userCollection(CollectionEventBus data) {

        viewModel.upItemForEventBUs(data);

    }

    @Override
    public void onResume() {
        // Reloads each time the fragment comes back to the foreground, so changes made on other
        // screens show up.
        viewModel.getLocalData();
        super.onResume();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public TypeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TypeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getLocalData();
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once (0 ms delay, success) before reloading;
                // the later finishLoadMore with noMoreData true keeps the load-more footer from
                // asking for further pages.
                binding.smartrefreshlayout.finishRefresh(0, true, false);
                viewModel.getLocalData();
                binding.smartrefreshlayout.finishLoadMore(0, true, true);
            }
        });
        // Marks "no more data" from the start, because the list is loaded in one piece rather than
        // paged.
        binding.smartrefreshlayout.finishLoadMore(0, true, true);
    }
}
