/*
 * Item view model for one help entry, holding the entry and an expanded flag that open() flips
 * each time it is called.
 */
package com.fenvelia.callshow.moudel.help;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.entity.HelpEntity;

import me.zhenhui.mvvm.base.ItemViewModel;

public class HelpItemViemModel extends ItemViewModel<HelpViewModel> {

    public ObservableField<HelpEntity> helpEntity = new ObservableField<>();
    /**
     * Starts as false so the first open() reads a non-null value, and that first call sets it to
     * true.
     */
    public ObservableField<Boolean>isOpen=new ObservableField<>(false);

    public HelpItemViemModel(@NonNull HelpViewModel viewModel, HelpEntity entity) {
        super(viewModel);
        helpEntity.set(entity);
    }

    public void open() {
        isOpen.set(!isOpen.get());
        isOpen.notifyChange();
    }
}
