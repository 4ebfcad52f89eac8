/*
 * Carries one page of videos together with that page's number. Each entry has an id, a cover, a
 * title, a view count, the author's name and the image shown beside the author. The id and the
 * view count are ints, so missing values read 0 rather than null.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 微视分页
 */
public class MicroVisionListEntity extends BaseEntity {

    /**
     * Reads 0 if the reply omits it.
     */
    private int               pageNumber;
    private List<ContentBean> content;

    public int getPageNumber() {
        return pageNumber;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseEntity {

        private int    id;
        private String coverImage;
        private String title;
        private int    pageviewsAmount;
        /** 发布者头像 */
        private String categoryImage;
        private String author;

        public int getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public int getPageviewsAmount() {
            return pageviewsAmount;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getAuthor() {
            return author;
        }
    }
}
