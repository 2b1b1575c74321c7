package com.fenvelia.callshow.entity.eventbus;

import com.fenvelia.callshow.entity.UserEntity;

/**
 * Posted after the profile changed, so screens showing the user load it again.
 */
public class UserUpdata {

    /**
     * Kept as given; the constructor neither copies nor checks it.
     */
    UserEntity userEntity;

    public UserUpdata(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }
}
