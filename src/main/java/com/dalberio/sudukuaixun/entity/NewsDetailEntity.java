/*
 * Holds one article's detail for its page: title, author, release time, HTML body, an optional
 * video, view count, origin and the author's avatar.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * 资讯详情. releaseTime and pageviewsAmount are String: they go straight to TextView.setText.
 */
public class NewsDetailEntity extends BaseEntity {

    private String title;
    private String author;
    /**
     * Kept as the server's formatted text, so no date parsing happens on the client.
     */
    private String releaseTime;
    /** HTML */
    private String content;
    /**
     * May be null; readers must check it before starting playback.
     */
    private String videoUrl;
    private String pageviewsAmount;
    /** "System" hides the author's avatar */
    private String fromType;
    private String headPortraitImg;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPageviewsAmount() {
        return pageviewsAmount;
    }

    public String getFromType() {
        return fromType;
    }

    public String getHeadPortraitImg() {
        return headPortraitImg;
    }
}
