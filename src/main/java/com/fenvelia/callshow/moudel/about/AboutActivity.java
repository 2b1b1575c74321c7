/*
 * About screen whose rows open two web pages, the feedback screen or a contact dialog. Navigation
 * goes through ARouter paths, and the web rows pass the page address as the url extra. The
 * dialog's action copies a fixed contact string to the system clipboard and shows a toast. The
 * dialog is created on the first tap and then reused.
 */
package com.fenvelia.callshow.moudel.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityAboutBinding;
import com.fenvelia.callshow.views.dialog.ContactDialog;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.ToastUtils;

@Route(path = "/callshow/about")
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {

    private ContactDialog contactDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        // Returns a fixed variable ID of 1 to the base class.
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        binding.llYsxy.setOnClickListener(view -> {
            // This row and the next open the same web route and differ only in the url extra.
            ARouter.getInstance().build("/callshow/web").withString("url", "http://art.example/article?id=71").navigation(AboutActivity.this);
        });
        binding.llYhys.setOnClickListener(view -> {
            ARouter.getInstance().build("/callshow/web").withString("url", "http://art.example/article?id=70").navigation(AboutActivity.this);
        });
        binding.llYjfk.setOnClickListener(view -> {
            ARouter.getInstance().build("/callshow/feedback").navigation(AboutActivity.this);
        });
        binding.llLxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and cached in contactDialog, so repeated taps reuse one dialog, and
                // the isShowing check keeps show from being called on a dialog already on screen.
                if (contactDialog == null) {
                    contactDialog = new ContactDialog(AboutActivity.this, view -> {
                        copy("123456789", AboutActivity.this);
                        ToastUtils.showLong("复制成功");
                    });
                }
                if (!contactDialog.isShowing()) {
                    contactDialog.show();
                }
            }
        });

    }

    /**
     * Takes a View so it can act as a click handler, and only finishes the activity.
     */
    public void back(View view) {
        finish();
    }

    /**
     * 复制到剪切板
     *
     * @param copyStr
     * @param context
     */
    public static void copy(String copyStr, Context context) {
        // Needs a Context that can supply the clipboard service, and the new clip gets a null
        // label before it replaces the primary clip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText(null, copyStr);
        clipboard.setPrimaryClip(clipData);

        // 检查剪贴板是否有内容
        if (clipboard.hasPrimaryClip()) {
            // 从系统剪贴板中获得内容
            clipData = clipboard.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            item.getText();
        }
    }

}
