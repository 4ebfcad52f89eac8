/*
 * Carries one page of category entries in content, which is null when the reply has no such field.
 * Each entry holds the server's id, name, image, area and organisation type. It also has
 * localImageId, which the client sets itself to carry a bundled icon alongside categoryImage.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 分类分页 (townships, communities, organisations, merchant categories)
 */
public class CategoryEntity extends BaseEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseEntity {

        private int     id;
        private String  categoryName;
        private String  categoryImage;
        /** 非空为单位, 空为乡镇/社区 */
        private String  organizationType;
        private String  areaName;
        /** 本地图标, client only */
        private transient Integer localImageId;

        public int getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getOrganizationType() {
            return organizationType;
        }

        public String getAreaName() {
            return areaName;
        }

        /**
         * Returns null until setLocalImageId is called; the field is transient and is not expected
         * to come from the reply.
         */
        public Integer getLocalImageId() {
            return localImageId;
        }

        public void setLocalImageId(Integer localImageId) {
            this.localImageId = localImageId;
        }
    }
}
