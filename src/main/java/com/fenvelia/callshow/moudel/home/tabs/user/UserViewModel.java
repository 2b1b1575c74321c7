/*
 * View model behind the profile tab. getUserInfo resets islogin from the stored islogin flag,
 * which defaults to true, then loads the user through the repository and publishes it in user. The
 * id, name and icon getters fall back to placeholder text or an empty string unless islogin is
 * true and the value is non-null. Because of this, the view shows a logged-out state from the same
 * user data.
 */
package com.fenvelia.callshow.moudel.home.tabs.user;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.entity.UserEntity;

import io.reactivex.observers.DisposableObserver;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.http.BaseResponse;
import me.zhenhui.mvvm.utils.RxUtils;
import me.zhenhui.mvvm.utils.SPUtils;
import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * 我的模块
 */
public class UserViewModel extends BaseViewModel<DemoRepository> {
  public ObservableField<UserEntity> user = new ObservableField<>();
  public ObservableField<Boolean> islogin = new ObservableField<>();

  public UserViewModel(Application application, DemoRepository model) {
    super(application, model);
  }

  public void getUserInfo() {
    islogin.set(SPUtils.getInstance().getBoolean("islogin", true));
    // doOnSubscribe ties the request to the view model. A successful response also saves the user
    // as JSON under the key user, while a failed one only shows its message as a toast.
    model
        .userInfo()
        .compose(RxUtils.schedulersTransformer()) //线程调度
        .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
        .doOnSubscribe(this) //请求与ViewModel周期同步
        .subscribe(new DisposableObserver<BaseResponse<UserEntity>>() {
          @Override
          public void onNext(BaseResponse<UserEntity> baseResponse) {
            if (baseResponse.isOk()) {
              UserEntity result = baseResponse.getResult();
              user.set(result);
              user.notifyChange();
              if (!islogin.get()) setNologin();
              SPUtils.getInstance().put("user", new Gson().toJson(result));
            } else {
              ToastUtils.showLong(baseResponse.getMessage());
            }
          }

          @Override
          public void onError(Throwable throwable) {
            Log.e("网络请求异常", "onError: " + throwable.toString());
            ToastUtils.showLong("请检查网络连接");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Example: id 5 while logged in gives "ID:5"; a null id or a logged-out state gives the
   * placeholder. islogin must already be set, as getUserInfo does, before these getters are
   * called.
   */
  public String getUserID(Integer id) {
    if (id != null && islogin.get()) {
      return "ID:" + id.toString();
    }
    return "未登陆";
  }

  public String getUserName(String name) {
    if (name != null && islogin.get()) {
      return name;
    }
    return "点击登陆";
  }

  public String geticonUrl(String url) {
    if (url != null && islogin.get()) {
      return url;
    }
    return "";
  }

  /**
   * Only re-notifies islogin so bindings re-read the getters above; it does nothing when logged
   * in.
   */
  public void setNologin() {
    if (!islogin.get()) {
      islogin.notifyChange();
    }
  }
}
