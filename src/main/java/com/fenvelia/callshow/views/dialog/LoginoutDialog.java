package com.fenvelia.callshow.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvelia.callshow.R;

/**
 * 退出登录: asks before logging out; the caller learns the answer (true: log out) and the dialog
 * closes.
 */
public class LoginoutDialog extends Dialog {

    public LoginoutDialog(@NonNull Context context, OnLoginoutListener listener) {
        super(context, R.style.ScDialog);
        setContentView(R.layout.dialog_loginout);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            listener.onLoginout(true);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            listener.onLoginout(false);
            dismiss();
        });
    }

    public interface OnLoginoutListener {
        void onLoginout(boolean flag);
    }
}
