/*
 * Holds one news list item: id, title, author, view count, cover layout and its image URLs, the
 * top and hot flags, and the content category. toString lists every field for logging.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 资讯条目
 */
public class NewsEntityContent extends BaseEntity {

    /**
     * Kept as int, so a missing id reads 0.
     */
    private int          id;
    /** ThreePicture, SinglePicture, Text */
    private String       coverType;
    private String       title;
    private String       author;
    /**
     * Boxed, so a missing count stays null.
     */
    private Integer      pageviewsAmount;
    /**
     * Nothing here ties the list's size to coverType, so a row that reads three images for
     * ThreePicture must check the size first; the list itself may be null.
     */
    private List<String> coverImages;
    private boolean      isTop;
    private boolean      isHot;
    /** "Graphic" = 图文 */
    private String       contentCategory;

    public int getId() {
        return id;
    }

    public String getCoverType() {
        return coverType;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getPageviewsAmount() {
        return pageviewsAmount;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public String getContentCategory() {
        return contentCategory;
    }

    @Override
    public String toString() {
        return "NewsEntityContent{" +
                "id=" + id +
                ", coverType='" + coverType + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", pageviewsAmount=" + pageviewsAmount +
                ", coverImages=" + coverImages +
                ", isTop=" + isTop +
                ", isHot=" + isHot +
                ", contentCategory='" + contentCategory + '\'' +
                '}';
    }
}
