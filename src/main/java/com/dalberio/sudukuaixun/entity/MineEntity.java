/*
 * Holds the profile fields a member page shows, plus a nested count object with graphic,
 * subscription and fan totals. Only display fields are kept; the id, area and township codes and
 * type that MemberEntity has are left out.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * 我的 (same /app/member/info reply as MemberEntity, read with its counts)
 */
public class MineEntity extends BaseEntity {

    private String    headPortraitImg;
    private String    nickName;
    private String    introduction;
    private String    phone;
    private String    areaName;
    private String    townShipName;
    private String    address;
    /**
     * Null when the reply has no count object, so check it for null before asking for totals.
     */
    private CountBean count;

    public String getHeadPortraitImg() {
        return headPortraitImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTownShipName() {
        return townShipName;
    }

    public String getAddress() {
        return address;
    }

    public CountBean getCount() {
        return count;
    }

    /**
     * Each total is an int and reads 0 when absent.
     */
    public static class CountBean extends BaseEntity {

        private int graphicCount;
        private int subscribeCount;
        private int fansCount;

        public int getGraphicCount() {
            return graphicCount;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public int getFansCount() {
            return fansCount;
        }
    }
}
