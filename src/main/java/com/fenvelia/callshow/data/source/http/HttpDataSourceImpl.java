/*
 * Network-backed HttpDataSource that turns each contract call into the same-named call on a
 * DemoApiService and returns its Observable unchanged. One instance is held in a static field.
 * getInstance builds it around the first service it receives, and destroyInstance drops it so a
 * later call can wrap a different service.
 */
package com.fenvelia.callshow.data.source.http;

import com.fenvelia.callshow.data.source.HttpDataSource;
import com.fenvelia.callshow.data.source.http.service.DemoApiService;
import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.entity.BottomMenuEntity;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.entity.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.zhenhui.mvvm.http.BaseResponse;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile lets the unlocked null check in getInstance see only a fully constructed instance.
     */
    private static volatile HttpDataSourceImpl INSTANCE;

    private DemoApiService apiService;


    /**
     * A service passed after the instance exists is ignored; the first caller's service stays in
     * use until destroyInstance.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * Each method forwards its arguments in the same order and adds no validation, retry or
     * scheduling, leaving subscription setup to the caller.
     */
    @Override
    public Observable<BaseResponse<List<TypeMenuEntity>>> getVideoMenue() {
        return apiService.getVideoMenue();
    }

    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getVideoByType(int pageNo, int pageSize, int categoryId) {
        return apiService.getVideoByType(pageNo, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getCommend(int pageNo, int pageSize) {
        return apiService.getCommend(pageNo, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<TypeMenuEntity>>> getRingToneMenu() {
        return apiService.getRingToneMenu();
    }

    /**
     * categoryId stays a long here, unlike the int category id of getVideoByType.
     */
    @Override
    public Observable<BaseResponse<List<VideoEntity>>> getRingToneByMenu(int pageNo, int pageSize, long categoryId) {
        return apiService.getRingToneByMenu(pageNo, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> deviceIdLogin(String sign, long inviterId) {
        return apiService.deviceIdLogin(sign, inviterId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return apiService.userInfo();
    }

    @Override
    public Observable<BaseResponse<List<BottomMenuEntity>>> bottomMenu() {
        return apiService.bottomMenu();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> updateInfo(String nickName, String awator, String extName, String sign, int userId) {
        return apiService.updateInfo(nickName, awator, extName, sign, userId);
    }

    @Override
    public Observable<BaseResponse<Appconfig>> appconfig() {
        return apiService.appconfig();
    }
}
