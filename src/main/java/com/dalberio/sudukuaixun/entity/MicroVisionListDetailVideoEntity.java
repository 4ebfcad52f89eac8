/*
 * Holds one video's detail: cover image, video URL, title, and its review and like counts as ints,
 * which read 0 when the reply omits them.
 */
package com.dalberio.sudukuaixun.entity;

public class MicroVisionListDetailVideoEntity extends BaseEntity {

    private String coverImage;
    private String videoUrl;
    private String title;
    private int    reviewAmount;
    private int    likesAmount;

    public String getCoverImage() {
        return coverImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public int getLikesAmount() {
        return likesAmount;
    }
}
