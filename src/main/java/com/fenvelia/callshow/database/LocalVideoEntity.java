package com.fenvelia.callshow.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A collected or liked video (type 0) or ringtone (type 1) kept on the device. likeType and
 * collectType are 1 when set, 0 or null when not.
 */
@Entity
public class LocalVideoEntity {
    @Id
    private Long id;
    private String thumb;
    private String title;
    private String videoUrl;
    private String author;
    private String tags;
    private Integer likeNum;
    private Integer viewNum;
    private Integer collectNum;
    private String collectNumStr;
    private String viewNumStr;
    private Integer type;
    private Integer likeType;
    private Integer collectType;

    @Generated(hash = 1508829394)
    public LocalVideoEntity(Long id, String thumb, String title, String videoUrl, String author, String tags, Integer likeNum, Integer viewNum, Integer collectNum, String collectNumStr, String viewNumStr, Integer type, Integer likeType, Integer collectType) {
        this.id = id;
        this.thumb = thumb;
        this.title = title;
        this.videoUrl = videoUrl;
        this.author = author;
        this.tags = tags;
        this.likeNum = likeNum;
        this.viewNum = viewNum;
        this.collectNum = collectNum;
        this.collectNumStr = collectNumStr;
        this.viewNumStr = viewNumStr;
        this.type = type;
        this.likeType = likeType;
        this.collectType = collectType;
    }

    @Generated(hash = 1017203532)
    public LocalVideoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThumb() {
        return this.thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTags() {
        return this.tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getLikeNum() {
        return this.likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getViewNum() {
        return this.viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public Integer getCollectNum() {
        return this.collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public String getCollectNumStr() {
        return this.collectNumStr;
    }

    public void setCollectNumStr(String collectNumStr) {
        this.collectNumStr = collectNumStr;
    }

    public String getViewNumStr() {
        return this.viewNumStr;
    }

    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLikeType() {
        return this.likeType;
    }

    public void setLikeType(Integer likeType) {
        this.likeType = likeType;
    }

    public Integer getCollectType() {
        return this.collectType;
    }

    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }
}
