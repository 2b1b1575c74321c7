package com.fenvelia.callshow.data.source.http.service;

import com.fenvelia.callshow.entity.Appconfig;
import com.fenvelia.callshow.entity.BottomMenuEntity;
import com.fenvelia.callshow.entity.TypeMenuEntity;
import com.fenvelia.callshow.entity.UserEntity;
import com.fenvelia.callshow.entity.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.zhenhui.mvvm.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The API of the call-show server. Pages are 1-based. The device is known to the server by the
 * headers every request carries (see HeaderInterceptor). A null @Field is left out of the form.
 */
public interface DemoApiService {
    //获取视频菜单
    @GET("api/video/menu")
    Observable<BaseResponse<List<TypeMenuEntity>>> getVideoMenue();

    //根据视频类型获取视频
    @GET("api/video/list")
    Observable<BaseResponse<List<VideoEntity>>> getVideoByType(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("categoryId") int categoryId);

    //推荐视频
    @GET("api/video/recommend")
    Observable<BaseResponse<List<VideoEntity>>> getCommend(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取电话铃声菜单
    @GET("api/ringtone/menu")
    Observable<BaseResponse<List<TypeMenuEntity>>> getRingToneMenu();

    //根据菜单获取电话铃声
    @GET("api/ringtone/list")
    Observable<BaseResponse<List<VideoEntity>>> getRingToneByMenu(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("categoryId") long categoryId);

    /**
     * 唯一设备注册
     */
    @FormUrlEncoded
    @POST("api/user/deviceIdLogin")
    Observable<BaseResponse<UserEntity>> deviceIdLogin(@Field("sign") String sign, @Field("inviterId") long inviterId);

    /**
     * 返回用户信息
     */
    @GET("api/user/info")
    Observable<BaseResponse<UserEntity>> userInfo();

    /**
     * 获取底部菜单
     */
    @GET("api/app/bottomMenu")
    Observable<BaseResponse<List<BottomMenuEntity>>> bottomMenu();

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("api/user/updateInfo")
    Observable<BaseResponse<UserEntity>> updateInfo(@Field("nickName") String nickName, @Field("awator") String awator, @Field("extName") String extName, @Field("sign") String sign, @Field("userId") int userId);

    /**
     * 获取配置
     */
    @GET("api/app/config")
    Observable<BaseResponse<Appconfig>> appconfig();
}
