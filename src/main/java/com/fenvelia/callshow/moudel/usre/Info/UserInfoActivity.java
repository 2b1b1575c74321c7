/*
 * Shows the signed-in user's id, nickname and avatar, read from a JSON string in shared
 * preferences. The user can change the nickname or the avatar through UserInfoViewModel. A
 * nickname edit goes through UpdataNameDialog. An avatar edit first asks for a runtime permission,
 * then opens a one-image gallery picker with square crop and compression, encodes the file to
 * Base64 on a worker thread and uploads it from the main thread. Both edits use the parsed
 * userEntity, from which the view model reads the user id.
 */
package com.fenvelia.callshow.moudel.usre.Info;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.maiya.call.phone.manager.CallerShowPermissionManager;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.app.AppViewModelFactory;
import com.fenvelia.callshow.databinding.ActivityUserBinding;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.utils.Base64File;
import com.fenvelia.callshow.utils.CallShowPermissionUtils;
import com.fenvelia.callshow.utils.GlideEngine;
import com.fenvelia.callshow.views.dialog.UpdataNameDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

@Route(path = "/callshow/userinfo")
public class UserInfoActivity extends BaseActivity<ActivityUserBinding, UserInfoViewModel> {
    private UserEntity userEntity;
    UpdataNameDialog updataNameDialog = null;

    @Override
    public UserInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing key gives the empty-string default, so null and empty both mean no stored user
        // and the page stays blank.
        String user = SPUtils.getInstance().getString("user", "");
        Log.i(TAG, "initData: user" + user);
        // Returning here also skips the close-button listener set at the end of this method.
        if (null == user || user.equals("")) {
            return;
        }
        // Gson returns null for input such as the JSON literal null, and the next check catches
        // that case.
        userEntity = new Gson().fromJson(user, UserEntity.class);
        if (userEntity == null) {
            return;
        }
        binding.tvId.setText(userEntity.getId() + "");
        binding.tvName.setText(userEntity.getNickname() + "");
        Glide
            .with(this)
            .load(userEntity.getAvatar() + "")
            .placeholder(android.R.color.white)
            .into(binding.ivIcon);
        binding.ivFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void editName(View view) {
        // The callback gets the new name. The dialog closes as soon as the request starts, before
        // the server replies, and the label changes only if the server accepts the name.
        updataNameDialog = new UpdataNameDialog(this, binding.tvName.getText().toString(), data -> {
            viewModel.upDataUserName(binding.tvName, userEntity, data);
            updataNameDialog.dismiss();
        });
        updataNameDialog.show();
    }

    public void updataIcon(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(CallShowPermissionUtils.SET_HOME_UPDATAICON)
                .onGranted(data -> {
                    selectIcon();
                }).onDenied(data -> {
            // A permission that has been permanently denied cannot be asked for again at runtime,
            // so the user is sent to the repair flow. In every denied case, a camera permission
            // request and a toast follow.
            if (AndPermission.hasAlwaysDeniedPermission(UserInfoActivity.this, data)) {
                CallShowPermissionUtils.toRepair();
            }
            CallerShowPermissionManager.getInstance().toRequestForType(CallerShowPermissionManager.TYPE_CAMERA, UserInfoActivity.this);
            ToastUtils.showLong("请打开相机权限");
        }).start();
    }

    private void selectIcon() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .isPreviewImage(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(10)
                .maxSelectNum(1)    // 最大图片选择数量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            LocalMedia bean = result.get(0);
                            String mime_type = bean.getMimeType();
                            Log.i(TAG, "onResult: 文件类型" + mime_type);
                            // Compression is on, so the compressed copy's path is used for both
                            // the preview and the upload.
                            String path = bean.getCompressPath();
                            Glide
                                .with(UserInfoActivity.this)
                                .load(path)
                                .placeholder(android.R.color.white)
                                .into(binding.ivIcon);
                            Log.i(TAG, "onResult: 图片压缩后路径" + path);

                            File file = new File(path);
                            Log.i(TAG, "onResult: 文件大小" + file.length());
                            // The extension comes from the MIME subtype: image/png splits into
                            // image and png, giving png. A type with no slash keeps the jpg
                            // default.
                            String[] split = mime_type.split("/");
                            String ext = "jpg";
                            if (split != null && split.length > 1) {
                                ext = split[1];
                            }
                            // Copied into a final local because the lambda below can only capture
                            // effectively final variables.
                            String finalExt = ext;
                            // Reading and encoding the file runs off the main thread. The upload
                            // call is posted back with runOnUiThread because it is handed a view.
                            new Thread(() -> {
                                String s = Base64File.encodeImage(path, finalExt);
                                runOnUiThread(() -> {
                                    viewModel.upDataUserIcon(binding.ivIcon, userEntity, s, finalExt);
                                });
                            }).start();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
