package com.fenvelia.callshow.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvelia.callshow.R;

/**
 * 联系客服: shows the service number; "复制" hands the tap to the caller (which copies it) and closes.
 */
public class ContactDialog extends Dialog {

    public ContactDialog(@NonNull Context context, View.OnClickListener onCopyListener) {
        super(context, R.style.ScDialog);
        setContentView(R.layout.dialog_contact);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            onCopyListener.onClick(v);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
