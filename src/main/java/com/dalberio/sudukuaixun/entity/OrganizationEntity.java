/*
 * Pairs a cover image URL with a title for one list item; either may be null if the reply omits
 * it.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * 单位证书/文件
 */
public class OrganizationEntity extends BaseEntity {

    private String coverImage;
    private String title;

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }
}
