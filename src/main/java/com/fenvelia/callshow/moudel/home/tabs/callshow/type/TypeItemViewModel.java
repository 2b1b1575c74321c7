/*
 * Item view model for one video card in the category list. It wraps a VideoEntity and reads the
 * video's like and collection state from the local VideoDatabase when it is built. On click it
 * routes to the detail page with the parent view model's whole loaded list and paging state, so
 * the detail screen can continue from the same place.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.type;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.ListVideoEntity;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.utils.StrUtils;
import com.fenvelia.callshow.utils.dao.VideoDatabase;

import me.zhenhui.mvvm.base.ItemViewModel;

public class TypeItemViewModel extends ItemViewModel<TypeViewModel> {
    public ObservableField<VideoEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> iscollection = new ObservableField<>();
    public Drawable drawableImg;

    public TypeItemViewModel(TypeViewModel viewModel, VideoEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        if(entity!=null){
            // The like flag is written onto the entity itself, so the same instance kept in the
            // parent's datalist carries it as well.
            entity.setIslike(VideoDatabase.isLike(entity.id));
        }
        // Collection state is kept in this observable field, which upItemForEventBUs later
        // re-reads from the database.
        this.iscollection.set(VideoDatabase.iscollection(entity.getId()));
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }
    public void onItemClick(VideoEntity videoEntity) {
        // index is this item's position in observableList, which matches datalist because both
        // lists are filled together in the same order; indexOf gives -1 if the item is no longer
        // in the list.
        ARouter.getInstance().build("/callshow/xiangqing")
                .withSerializable("data", videoEntity).
                withSerializable("list", new ListVideoEntity(viewModel.datalist))
                .withSerializable("pageNum", viewModel.pageNum)
                .withSerializable("pageSize", viewModel.pageSize)
                .withSerializable("categoryId", viewModel.categoryId)
                .withSerializable("index", viewModel.observableList.indexOf(this))
                .navigation(viewModel.getApplication());

    }
    public String getStr(Integer  integer) {
        return StrUtils.getStr(integer);
    }

}
