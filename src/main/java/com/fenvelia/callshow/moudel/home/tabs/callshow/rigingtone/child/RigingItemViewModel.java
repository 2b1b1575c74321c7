/*
 * Holds one ringtone row: a VideoEntity and an isShow flag for its expanded buttons. Taps go
 * through the parent RigingViewModel. Expanding closes the previously open row and posts the row's
 * URL, or an empty string, on RxBus. Collecting writes to VideoDatabase and posts a
 * CollectionEventBus. Setting a ringtone hands the entity to the parent's permission and download
 * flow.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.entity.eventbus.CollectionEventBus;
import com.fenvelia.callshow.utils.dao.VideoDatabase;

import me.zhenhui.mvvm.base.ItemViewModel;

import org.greenrobot.eventbus.EventBus;

public class RigingItemViewModel extends ItemViewModel<RigingViewModel> {
    public ObservableField<VideoEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public Drawable drawableImg ;
    public RigingItemViewModel(RigingViewModel viewModel, VideoEntity ringingToneEntity) {
        super(viewModel);
        entity.set(ringingToneEntity);
        isShow.set(false);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.ic_launcher);

    }
    //显示隐藏收藏按钮
    public void itemshowclick() {
        // The old state is read and hindAll is called before the toggle. Tapping an open row again
        // therefore lets hindAll see it still open and post an empty string.
        Boolean showstatus = isShow.get();
        //首先隐藏所有视频
        viewModel.hindAll(viewModel.observableList.indexOf(this));
        if (showstatus) {

            isShow.set(false);
        } else {
            //取一次最新状态
            boolean iscollection = VideoDatabase.iscollection(entity.get().id);
            // The collected flag is re-read from the database before the row opens, so the button
            // shows the stored value rather than the one loaded with the list.
            entity.get().setIscollection(iscollection);
            entity.notifyChange();
            isShow.set(true);
        }
        isShow.notifyChange();

    }
    //收藏点击事件
    public void shoucang() {
        //先获取当前收藏状态
        boolean iscollection = entity.get().iscollection;
        VideoEntity videoEntity = entity.get();
        //操作收藏改变
        VideoDatabase.setCollect(!iscollection,videoEntity, 1);
        videoEntity.setIscollection(!iscollection);
        // Setting the same object again does not notify observers, so notifyChange is what
        // refreshes the bound views.
        entity.set(videoEntity);
        entity.notifyChange();


        //发送通知
        EventBus.getDefault().post(new CollectionEventBus(entity.get().id, !iscollection));
        // Un-collecting removes the row right away only in the local collection list. Menu lists
        // just keep the updated flag.
        if (iscollection) {
            //收藏状态下为取消收藏、
            //如果为刚进入时视频列表之下需要直接删除 如果不是则只需要更新状态完成即可
            if (viewModel.isLocal)
            viewModel.observableList.remove(this);
        }
        //本地如果为空则提示缺省页
        if(viewModel.observableList.size()==0){
            // An emptied list sets isnulldata so the empty view appears.
            viewModel.isnulldata.setValue(true);
        }
    }
    //设置铃声事件
    public void setriging(){
        VideoEntity videoEntity = entity.get();
        viewModel.setCallshowMp3(videoEntity);
    }

    /**
     * Returns an empty string for null so bound text never shows "null".
     */
    public String getNubText(Integer num){
    if(num!=null){
        return num.toString();
    }else{
        return "";
    }
    }
    public String toChar(String str){
        if(str!=null){
            return str;
        }
        return "";
    }
}
