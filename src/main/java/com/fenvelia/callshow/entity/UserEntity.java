package com.fenvelia.callshow.entity;

/**
 * The user of this device as the server answers it; also saved as JSON under SP "user".
 */
public class UserEntity {

    /**
     * Integer, so an id the server leaves out stays null rather than 0; unboxing it without a
     * check throws.
     */
    Integer id;
    String nickname;
    /**
     * URL of the avatar image.
     */
    String avatar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
