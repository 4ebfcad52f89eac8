/*
 * Carries one page of house listings in content, each entry a flat set of display fields. View
 * count, propery and purchaseTime are Integer rather than int, so an absent value stays null and a
 * reader must check it before unboxing. isTop is a plain boolean and reads false when missing.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 房屋分页
 */
public class HouseListEntity extends BaseEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseEntity {

        private String  coverImage;
        private String  title;
        private Integer pageviewsAmount;
        private String  price;
        private String  houseType;
        private String  acreage;
        private Integer propery;
        private Integer purchaseTime;
        private boolean isTop;
        /** NewHouse, RentingHouse, Shop, SecondHandHouse */
        private String  type;

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public Integer getPageviewsAmount() {
            return pageviewsAmount;
        }

        public String getPrice() {
            return price;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getAcreage() {
            return acreage;
        }

        public Integer getPropery() {
            return propery;
        }

        public Integer getPurchaseTime() {
            return purchaseTime;
        }

        /**
         * The getter is named isIsTop after the field isTop, so callers must use that exact name.
         */
        public boolean isIsTop() {
            return isTop;
        }

        public String getType() {
            return type;
        }
    }
}
