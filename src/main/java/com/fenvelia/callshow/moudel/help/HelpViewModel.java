/*
 * Supplies the help list: an observable list of item view models, plus the item binding that pairs
 * each one with the item_help_view layout. addData fills the list with three fixed
 * question-and-answer entries.
 */
package com.fenvelia.callshow.moudel.help;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.HelpEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.zhenhui.mvvm.base.BaseViewModel;

public class HelpViewModel extends BaseViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<HelpItemViemModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<HelpItemViemModel> itemBinding = ItemBinding.of(1, R.layout.item_help_view);

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Each call appends three new items to observableList without clearing it first, and each item
     * holds this view model as its parent.
     */
    public void addData(){
        observableList.add(new HelpItemViemModel(this,new HelpEntity("Q1:","为何不能注册?","为给用户提供更好的服务，我们对设备注册进行了限制，每个设备只能注册1个帐号，请您理解。")));
        observableList.add(new HelpItemViemModel(this,new HelpEntity("Q2:","：如何退出APP?","点击手机的返回键或者主菜单键即可退出")));
        observableList.add(new HelpItemViemModel(this,new HelpEntity("Q3:","显示网络错误？","检查网络状态畅通后重新启动APP")));
    }
}
