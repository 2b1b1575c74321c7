package com.fenvelia.callshow.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a loaded video list to the details screen as one Serializable extra.
 */
public class ListVideoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept by reference; the list's own class must also be Serializable for the extra to be
     * written.
     */
    List<VideoEntity> list;

    public ListVideoEntity(List<VideoEntity> list) {
        this.list = list;
    }

    public List<VideoEntity> getList() {
        return list;
    }
}
