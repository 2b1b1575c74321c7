/*
 * Single access point for user credentials and server data. It implements both the local and the
 * HTTP data-source contracts and forwards every call unchanged to the matching source it was built
 * with. Credential reads and writes go to the local source. Every network method returns the
 * Observable from the HTTP source as is, adding no caching, threading or error handling. One
 * shared instance is kept in a static field, created on the first getInstance call and dropped by
 * destroyInstance.
 */
package com.fenvelia.callshow.data;

import com.fenvelia.callshow.data.source.HttpDataSource;
import com.fenvelia.callshow.data.source.LocalDataSource;
import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.entity.BottomMenuEntity;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.entity.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.zhenhui.mvvm.base.BaseModel;
import me.zhenhui.mvvm.http.BaseResponse;

public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * volatile keeps the unlocked first null check in getInstance from seeing a partly constructed
     * repository.
     */
    private static volatile DemoRepository INSTANCE;

    private final HttpDataSource mHttpDataSource;

    private final LocalDataSource mLocalDataSource;

    private DemoRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking: the arguments are used only when no instance exists; once one does,
     * later calls return it and ignore whatever sources they pass.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a fresh repository from the sources it is
     * given, while holders of the old reference keep using the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }


    /**
     * Network methods pass paging and id arguments through without checking them.
     */
    @Override
    public Observable<BaseResponse<List<TypeMenuEntity>>> getVideoMenue() {
        return mHttpDataSource.getVideoMenue();
    }

    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getVideoByType(int pageNo, int pageSize, int categoryId) {
        return mHttpDataSource.getVideoByType(pageNo, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getCommend(int pageNo, int pageSize) {
        return mHttpDataSource.getCommend(pageNo, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<TypeMenuEntity>>> getRingToneMenu() {
        return mHttpDataSource.getRingToneMenu();
    }

    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getRingToneByMenu(int pageNo, int pageSize, long categoryId) {
        return mHttpDataSource.getRingToneByMenu(pageNo, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> deviceIdLogin(String sign, long inviterId) {
        return mHttpDataSource.deviceIdLogin(sign, inviterId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return mHttpDataSource.userInfo();
    }

    @Override
    public Observable<BaseResponse<List<BottomMenuEntity>>> bottomMenu() {
        return mHttpDataSource.bottomMenu();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> updateInfo(String nickName, String awator, String extName, String sign, int userId) {
        return mHttpDataSource.updateInfo(nickName, awator, extName, sign, userId);
    }

    @Override
    public Observable<BaseResponse<Appconfig>> appconfig() {
        return mHttpDataSource.appconfig();
    }


}
