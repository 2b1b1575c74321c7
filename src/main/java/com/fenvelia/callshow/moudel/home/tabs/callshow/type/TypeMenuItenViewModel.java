/*
 * Item view model for one entry in the category menu row. A click on one of the synthetic entries
 * built by TypeViewModel switches the menu between its short form and its full form. A click on
 * any other entry marks it as the only selected one and reloads the video list for its category
 * from page 1.
 */
package com.fenvelia.callshow.moudel.home.tabs.callshow.type;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.TypeMenuEntity;

import me.zhenhui.mvvm.base.ItemViewModel;

public class TypeMenuItenViewModel extends ItemViewModel<TypeViewModel> {
    public ObservableField<TypeMenuEntity> typeMenuEntity = new ObservableField<>();
    public ObservableField<Boolean>  isfous = new ObservableField<>();
    public Drawable drawableImg;
    public TypeMenuItenViewModel(TypeViewModel viewModel, TypeMenuEntity entity) {
        super(viewModel);
        typeMenuEntity.set(entity);
        isfous.set(false);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    public void onItemClick(){
        // the "expand" and "collapse" entries are marked by their icon resource
        if(typeMenuEntity.get().getSrccode()!=null&& typeMenuEntity.get().getSrccode() ==R.mipmap.icon_type_gd){
            viewModel.zhankai();
        }else if(typeMenuEntity.get().getSrccode()!=null&& typeMenuEntity.get().getSrccode() ==R.mipmap.icon_type_shouqi){
            viewModel.shouqi();
        }else{
            // Clearing every entry first leaves at most one isfous set; notifyChange forces a
            // rebind even when set did not change the value.
            for(TypeMenuItenViewModel typeMenuItenViewModel:viewModel.observableListmenu){
                typeMenuItenViewModel.isfous.set(false);
                typeMenuItenViewModel.isfous.notifyChange();
            }
            isfous.set(true);
            isfous.notifyChange();
            // Passing the id switches categoryId in the view model, so later pulls and load-mores
            // stay on this category.
            viewModel.requestVideosByMenuId(typeMenuEntity.get().getId(),true);
        }
    }

    public Drawable getBg(Integer rid){
        // A null resource id yields no drawable instead of a resource lookup.
        if(rid==null){
            return null;
        }
        return  ContextCompat.getDrawable(viewModel.getApplication(),rid);
    }

}
