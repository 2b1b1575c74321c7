package com.fenvelia.callshow.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.fenvelia.callshow.R;

import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * 修改昵称: opens with the current name; "确定" hands the new name to the caller, which closes the
 * dialog. An empty name is not handed on.
 */
public class UpdataNameDialog extends Dialog {

    public UpdataNameDialog(@NonNull Context context, String name, OnUpdataNameListener listener) {
        super(context, R.style.ScDialog);
        setContentView(R.layout.dialog_updata_name);
        // The width is 80% of the screen, e.g. 864 px on a 1080 px wide display. The height
        // follows the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText etName = findViewById(R.id.et_name);
        etName.setText(name);
        // Puts the cursor after the last character, so typing adds to the current name.
        etName.setSelection(etName.getText().length());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed, so a name of only spaces counts as empty. It gets the toast and the dialog
            // stays open.
            String newName = etName.getText().toString().trim();
            if (newName.isEmpty()) {
                ToastUtils.showShort("请输入昵称");
                return;
            }
            // The dialog does not close itself; the listener decides.
            listener.onName(newName);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnUpdataNameListener {
        void onName(String name);
    }
}
