/*
 * Sends profile edits to the server through DemoRepository.updateInfo and reports the result with
 * toasts. Both methods run the request through the two RxUtils transformers and pass this view
 * model to doOnSubscribe. On a successful response they post a UserUpdata event; a response that
 * is not ok shows the server's message instead.
 */
package com.fenvelia.callshow.moudel.usre.Info;

import android.app.Application;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.entity.eventbus.UserUpdata;

import io.reactivex.observers.DisposableObserver;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoViewModel extends BaseViewModel<DemoRepository> {

    public UserInfoViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 修改账号昵称
     */
    public void upDataUserName(TextView textView, UserEntity entity, String name) {
        // The new name fills both the first and third arguments, and the user id from the entity
        // goes last.
        model.updateInfo(name, null, name, null,entity.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> userEntityBaseResponse) {
                        if (!userEntityBaseResponse.isOk()) {
                            ToastUtils.showLong(userEntityBaseResponse.getMessage());
                            return;
                        }
                        // The text view and the entity are updated only after the server accepts
                        // the change.
                        textView.setText(name + "");
                        entity.setNickname(name);
                        ToastUtils.showLong("修改成功");
                        // Posted with a null payload, so subscribers learn only that the user
                        // changed, not the new values.
                        EventBus.getDefault().post(new UserUpdata(null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, not only a network fault, ends in the same connection toast.
                        Log.e("网络请求异常", "onError: " + e.toString());
                        ToastUtils.showLong("请检查网络连接");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传账号头像
     */
    public void upDataUserIcon(ImageView imageView, UserEntity entity, String avatar, String name) {
        Log.i("-------------------", "上传头像: " + avatar);

        Log.i("结束", "-----------------");
        // Keeps the current nickname from the entity and sends the Base64 avatar plus the file
        // extension, which arrives in the parameter called name.
        model.updateInfo(entity.getNickname(), avatar, name, null,entity.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<UserEntity>>() {
            @Override
            public void onNext(BaseResponse<UserEntity> userEntityBaseResponse) {
                if (!userEntityBaseResponse.isOk()) {
                    ToastUtils.showLong(userEntityBaseResponse.getMessage());
                    return;
                }
                // Nothing local changes here, unlike the name update. The picker already showed
                // the new picture before the upload, so success only notifies subscribers and
                // shows a toast.
                EventBus.getDefault().post(new UserUpdata(null));
                ToastUtils.showLong("修改成功");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("网络请求异常", "onError: " + e.toString());
                ToastUtils.showLong("请检查网络连接");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
