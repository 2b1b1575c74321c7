/*
 * Declares the server calls the app makes, each returning an RxJava Observable of a BaseResponse
 * wrapping the payload. These cover category menus, paged video and ringtone lists, device login,
 * user info and updates, the bottom menu and app configuration.
 */
package com.fenvelia.callshow.data.source;

import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.entity.BottomMenuEntity;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.entity.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.zhenhui.mvvm.http.BaseResponse;

/**
 * Paged calls take pageNo and pageSize. The video category id is an int while the ringtone
 * category id is a long, and both implementations shown pass each through with its own type.
 */
public interface HttpDataSource {
    //获取视频菜单
    Observable<BaseResponse<List<TypeMenuEntity>>> getVideoMenue();

    //根据视频类型获取视频
    Observable<BaseResponse<List<VideoEntity>>> getVideoByType(int pageNo, int pageSize, int categoryId);

    //推荐视频
    Observable<BaseResponse<List<VideoEntity>>> getCommend(int pageNo, int pageSize);

    //获取电话铃声菜单
    Observable<BaseResponse<List<TypeMenuEntity>>> getRingToneMenu();

    //根据菜单获取电话铃声
    Observable<BaseResponse<List<VideoEntity>>> getRingToneByMenu(int pageNo, int pageSize, long categoryId);

    /**
     * 唯一设备注册
     */
    Observable<BaseResponse<UserEntity>> deviceIdLogin(String sign, long inviterId);

    /**
     * 返回用户信息
     */
    Observable<BaseResponse<UserEntity>> userInfo();


    /**
     * 获取底部菜单
     */
    Observable<BaseResponse<List<BottomMenuEntity>>> bottomMenu();

    /**
     * 修改个人信息
     */
    Observable<BaseResponse<UserEntity>> updateInfo(String nickName, String awator, String extName, String sign, int userId);

    /**
     * 获取配置
     */
    Observable<BaseResponse<Appconfig>> appconfig();
}
