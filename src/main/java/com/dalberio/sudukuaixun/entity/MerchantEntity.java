/*
 * Carries one page of merchants in content, each entry with average price, name, cover, distance,
 * view count, open state and coupon price for a list row. The Double and Integer fields stay null
 * when the reply omits them, so display code must guard them before formatting.
 */
package com.dalberio.sudukuaixun.entity;

import java.util.List;

/**
 * 商家分页
 */
public class MerchantEntity extends BaseEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseEntity {

        private String  averagePrice;
        private String  storeName;
        private String  coverImage;
        /** 距离, km */
        private Double  distance;
        private Integer pageviewsAmount;
        private boolean isOpen;
        private Double  couponPrice;

        public String getAveragePrice() {
            return averagePrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public Double getDistance() {
            return distance;
        }

        public Integer getPageviewsAmount() {
            return pageviewsAmount;
        }

        /**
         * isOpen reads false when the reply lacks it.
         */
        public boolean isIsOpen() {
            return isOpen;
        }

        public Double getCouponPrice() {
            return couponPrice;
        }
    }
}
