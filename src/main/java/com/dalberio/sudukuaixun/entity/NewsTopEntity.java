package com.dalberio.sudukuaixun.entity;

/**
 * 置顶资讯 (HeadLineMultiItemEntity.topData; nothing fills it yet)
 */
public class NewsTopEntity extends BaseEntity {
}
