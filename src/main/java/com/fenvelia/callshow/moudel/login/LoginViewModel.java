package com.fenvelia.callshow.moudel.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenvelia.callshow.data.DemoRepository;

import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.bus.event.SingleLiveEvent;
import me.zhenhui.mvvm.utils.ToastUtils;

/**
 * 登录页: the name and password typed into activity_login, kept through the repository's local
 * store and filled in again from it when the screen opens.
 */
public class LoginViewModel extends BaseViewModel<DemoRepository> {
    //用户名的绑定
    public ObservableField<String> userName = new ObservableField<>("");
    //密码的绑定
    public ObservableField<String> password = new ObservableField<>("");

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //密码开关观察者: true shows the password as text, false hides it
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    public LoginViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
        //从本地取得数据绑定到View层
        userName.set(model.getUserName());
        // Filled once at construction from what the repository last saved; later saves do not
        // refresh these fields.
        password.set(model.getPassword());
    }

    /**
     * 清除用户名 (the clear button of the name field)
     */
    public void clearUserName() {
        userName.set("");
    }

    /**
     * 密码显示开关: flips between shown and hidden; LoginActivity applies it to etPassword.
     */
    public void passwordShowSwitch() {
        // Before the first toggle the event holds null, which counts as hidden, so the first tap
        // shows the password.
        Boolean shown = uc.pSwitchEvent.getValue();
        uc.pSwitchEvent.setValue(shown == null || !shown);
    }

    /**
     * 登录: both fields are required; the entered name and password are kept locally.
     */
    public void login() {
        // TextUtils.isEmpty treats null and "" alike, so a field emptied by clearUserName also
        // blocks login.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        //保存账号密码
        model.saveUserName(userName.get());
        // Saved together, and only after both checks pass; nothing here contacts a server.
        model.savePassword(password.get());
        ToastUtils.showShort("账号密码已保存");
    }
}
