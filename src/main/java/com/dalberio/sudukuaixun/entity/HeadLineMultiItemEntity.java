/*
 * One row of the headline list. Its itemType, one of the five constants, picks the layout through
 * getItemType, which the adapter library's multi-item support reads. Each row wraps a
 * NewsEntityContent, and pageLevel can come from a constructor or from setPageLevel.
 */
package com.dalberio.sudukuaixun.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HeadLineMultiItemEntity implements MultiItemEntity{

    /** 普通单个条目 */
    public static final int NORMAL_TYPE = 1;
    /** 普通多个条目 */
    public static final int NORMAL_MULTI_TYPE = 2;
    /** 超大图广告条目 */
    public static final int ADVERTISEMENT_LARGE_TYPE = 3;
    /** 超小图广告条目 */
    public static final int ADVERTISEMENT_SMALL_TYPE = 4;
    /** 多图广告 */
    public static final int ADVERTISEMENT_MULTI_TYPE = 5;

    /**
     * Fixed at construction and has no setter, so a row's layout type cannot change afterwards.
     */
    private int               itemType;
    private NewsEntityContent data;
    private NewsTopEntity     topData;
    /**
     * It stays 0 when the two-argument constructor is used, unless setPageLevel is called later.
     */
    private int               pageLevel;

    public int getPageLevel(){
        return pageLevel;
    }

    public void setPageLevel(int pageLevel){
        this.pageLevel = pageLevel;
    }

    public NewsEntityContent getData(){
        return data;
    }

    public NewsTopEntity getTopData(){
        return topData;
    }


    public HeadLineMultiItemEntity(int itemType, NewsEntityContent data){
        this.itemType = itemType;
        this.data = data;
    }

    public HeadLineMultiItemEntity(int itemType, int pageLevel, NewsEntityContent data){
        this.itemType = itemType;
        this.data = data;
        this.pageLevel = pageLevel;
    }

    /**
     * Returns the constructor's itemType unchanged; values outside 1 to 5 are not rejected here.
     */
    @Override
    public int getItemType(){
        return itemType;
    }
}
