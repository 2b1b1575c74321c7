/*
 * Keeps local like and collect flags for videos as LocalVideoEntity rows in one table. findById is
 * the shared lookup. setLike and setCollect insert a row the first time, update it afterwards, and
 * delete it once neither flag is set. The two converters map between a row and a VideoEntity in
 * both directions.
 */
package com.fenvelia.callshow.utils.dao;

import com.fenvelia.callshow.database.LocalVideoEntity;
import com.fenvelia.callshow.database.LocalVideoEntityDao;
import com.fenvelia.callshow.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频数据库api
 */

public class VideoDatabase {
    public VideoDatabase() {
    }


    /**
     * 根据type和CollectType查找想应的视频集合
     */
    public static List<VideoEntity> getAllVideosByLike(int videotype ,int CollectType){
        // Always returns a list, empty when no row matches; a row is kept only if both its type
        // and its collect value equal the arguments.
        List<VideoEntity> data=new ArrayList<>();
        List<LocalVideoEntity> list = DataBaseManage.getInstance().getVideoManage()
                .queryBuilder()
                .where(LocalVideoEntityDao.Properties.Type.eq(videotype),
                        LocalVideoEntityDao.Properties.CollectType.eq(CollectType))
                .build().list();
        if(list!=null&&list.size()!=0){
            for (LocalVideoEntity entity:list
                 ) {
                data.add( LocalToEntity(entity) );
            }
        }
        return data;
    }


    /*
     以下关于喜欢的操作
     */

    /**
     *查看是否喜欢
     */
    public static boolean isLike(int id){
        // A missing row reads as not liked.
        LocalVideoEntity entity = findById(id);
        if(entity==null){
            return false;
        }
        // Null or 0 means not liked and any other value counts as liked, while iscollection below
        // accepts only exactly 1.
        if(entity.getLikeType()==null||entity.getLikeType()==0){
            return false;
        }else {
            return true;
        }
    }

    /**
     * 查找是否收藏
     */
    public static boolean iscollection(int id){
        LocalVideoEntity entity = findById(id);
        if(entity==null){
            return false;
        }
        if(entity.getCollectType()!=null&&entity.getCollectType().intValue()==1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 查找是否存在
     */
    public static LocalVideoEntity findById(int id){
        List<LocalVideoEntity> list = DataBaseManage.getInstance().getVideoManage()
                .queryBuilder()
                .where(LocalVideoEntityDao.Properties.Id.eq(id))
                .build().list();
        // Returns the first row with this id, or null when none exists.
        if(list!=null&&list.size()!=0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 设置喜欢状态；本地没有该条目时以type插入数据库
     */

    public static boolean setLike(boolean isLike,VideoEntity entity,int type){

        if(entity==null){
            return false;

        }
        LocalVideoEntity video = findById(entity.id);
        if(video==null){
            // Only a new row takes the type argument; an existing row keeps its stored type and
            // only its flag changes.
            video=EntityToLocal(entity,type);//转换成数据库实体
            if(isLike){
                video.setLikeType(1);
            }else {
                video.setLikeType(0);
            }
            DataBaseManage.getInstance().getVideoManage().insert(video);
        }else {

            //数据库有该数据时
            if(isLike){
                video.setLikeType(1);
                DataBaseManage.getInstance().getVideoManage().update(video);
            }else {
                //修改喜欢和完全删除，如果收藏状态正位，只将喜欢设置为零，如果收藏状态为0
                if(video.getCollectType()==null||video.getCollectType()==0){
                    DataBaseManage.getInstance().getVideoManage().delete(video);
                }else {
                    video.setLikeType(0);
                    DataBaseManage.getInstance().getVideoManage().update(video);
                }
            }

        }
        // Returns true whenever the entity is non-null, whether the row was inserted, updated or
        // deleted.
        return true;
    }


    /**
     * 设置收藏状态；本地没有该条目时以type插入数据库
     */
    public static boolean setCollect(boolean isCollect,VideoEntity entity,int type){

        if(entity==null){
            return false;
        }
        LocalVideoEntity video = findById(entity.id);
        if(video==null){
            video=EntityToLocal(entity,type);
            if(isCollect){
                video.setCollectType(1);
            }else {
                video.setCollectType(0);
            }
            DataBaseManage.getInstance().getVideoManage().insert(video);
        }else {

            //数据库有该数据时
            if(isCollect){
                video.setCollectType(1);
                DataBaseManage.getInstance().getVideoManage().update(video);
            }else {
                //修改收藏和完全删除，如果喜欢状态正位，只将收藏设置为零，如果喜欢状态为0
                if(video.getLikeType()==null||video.getLikeType()==0){
                    DataBaseManage.getInstance().getVideoManage().delete(video);
                }else {
                    video.setCollectType(0);
                    DataBaseManage.getInstance().getVideoManage().update(video);
                }
            }

        }
        return true;
    }



    public static VideoEntity LocalToEntity(LocalVideoEntity localVideoEntity){
        VideoEntity entity=new VideoEntity();
        // Needs a non-null id; the type and the like and collect flags are not copied into the
        // VideoEntity.
        entity.setId(localVideoEntity.getId().intValue());
        entity.setThumb(localVideoEntity.getThumb());
        entity.setTitle(localVideoEntity.getTitle());
        entity.setVideoUrl(localVideoEntity.getVideoUrl());
        entity.setAuthor(localVideoEntity.getAuthor());
        entity.setTags(localVideoEntity.getTags());
        entity.setLikeNum(localVideoEntity.getLikeNum());
        entity.setViewNum(localVideoEntity.getViewNum());
        entity.setCollectNum(localVideoEntity.getCollectNum());
        entity.setCollectNumStr(localVideoEntity.getCollectNumStr());
        entity.setViewNumStr(localVideoEntity.getViewNumStr());
        return  entity;
    }

    public static LocalVideoEntity EntityToLocal(VideoEntity entity,int type){
        LocalVideoEntity localVideoEntity=new LocalVideoEntity();
        // The int id is widened to the long key, so a later findById(entity.id) finds this row.
        localVideoEntity.setId((long) entity.getId());
        localVideoEntity.setThumb(entity.getThumb());
        localVideoEntity.setTitle(entity.getTitle());
        localVideoEntity.setVideoUrl(entity.getVideoUrl());
        localVideoEntity.setAuthor(entity.getAuthor());
        localVideoEntity.setTags(entity.getTags());
        localVideoEntity.setLikeNum(entity.getLikeNum());
        localVideoEntity.setViewNum(entity.getViewNum());
        localVideoEntity.setCollectNum(entity.getCollectNum());
        localVideoEntity.setCollectNumStr(entity.getCollectNumStr());
        localVideoEntity.setViewNumStr(entity.getViewNumStr());
        localVideoEntity.setType(type);
        return localVideoEntity;
    }

}
