package com.fenvelia.callshow.entity;

import java.io.Serializable;

/**
 * A video or a ringtone as the server lists it (ringtones use videoUrl for their mp3). It is
 * passed between screens as an extra, so it is Serializable. iscollection and islike are local
 * state, not sent by the server.
 */
public class VideoEntity implements Serializable {

    /**
     * Kept at 1; changing it makes an entity serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public, so callers may read or write it directly, not only through getId and setId.
     */
    public int id;
    String thumb;
    String title;
    String videoUrl;
    String author;
    String tags;
    /**
     * Boxed counts stay null when the server omits them; unboxing a missing one throws
     * NullPointerException.
     */
    Integer likeNum;
    Integer viewNum;
    Integer collectNum;
    /**
     * Display texts of the counts, e.g. "1.2万".
     */
    String collectNumStr;
    String viewNumStr;

    /**
     * Never filled by the server reply, so both start false after parsing and must be set locally;
     * they travel with the entity when it is passed as an extra.
     */
    public boolean iscollection;
    boolean islike;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public String getCollectNumStr() {
        return collectNumStr;
    }

    public void setCollectNumStr(String collectNumStr) {
        this.collectNumStr = collectNumStr;
    }

    public String getViewNumStr() {
        return viewNumStr;
    }

    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }

    public boolean isIscollection() {
        return iscollection;
    }

    public void setIscollection(boolean iscollection) {
        this.iscollection = iscollection;
    }

    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
    }
}
