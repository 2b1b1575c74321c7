package com.fenvelia.callshow.data.source.local;

import com.fenvelia.callshow.data.source.LocalDataSource;

import me.zhenhui.mvvm.utils.SPUtils;

/**
 * Keeps the user name and password in the app's SharedPreferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private volatile static LocalDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: volatile ensures other threads see a fully built instance once they
     * skip the lock.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance() then builds a new instance. The stored values stay in
     * SharedPreferences.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public String getUserName() {
        // The keys must match the save methods exactly, "UserName" and "password", or reads miss
        // the stored value.
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }
}
