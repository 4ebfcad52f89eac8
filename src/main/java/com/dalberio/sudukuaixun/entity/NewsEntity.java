/*
 * One page of news results: a page size and the list of news contents on that page.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

public class NewsEntity extends BaseEntity{

    @Override
    public String toString(){
        // The content list is printed with the list's own toString, so a null list prints as null.
        return "NewsEntity{" +
                "pageSize=" + pageSize +
                ", content=" + content +
                '}';
    }

    /**
     * Defaults to 0 and content to null until the setters or deserialization fill them in.
     */
    private int                     pageSize;
    private List<NewsEntityContent> content;

    public List<NewsEntityContent> getContent(){
        return content;
    }

    public void setContent(List<NewsEntityContent> content){
        this.content = content;
    }

    public int getPageSize(){
        return pageSize;
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

}
