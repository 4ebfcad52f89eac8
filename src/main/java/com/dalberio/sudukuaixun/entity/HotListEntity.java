package com.dalberio.sudukuaixun.entity;

/**
 * 热门推荐; blank cards are made with the no-arg constructor and have no image.
 */
public class HotListEntity extends BaseEntity {

    private String hotImage;

    public String getHotImage() {
        return hotImage;
    }
}
