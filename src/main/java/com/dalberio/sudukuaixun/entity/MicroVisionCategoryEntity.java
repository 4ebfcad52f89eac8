/*
 * Carries the list of video categories. Each entry pairs the server's id and name with a select
 * flag that the client toggles to mark which category is chosen.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 微视分类
 */
public class MicroVisionCategoryEntity extends BaseEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseEntity {

        private int               id;
        private String            categoryName;
        /** 选中状态, client only */
        private transient boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing here keeps the flag unique across the list, so code that selects one entry must
         * clear the others itself.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
