/*
 * Holds a member's profile as read-only strings covering identity, contact, avatar, introduction
 * and location. For location, area and townShip each come with a matching Name field for display,
 * plus a free-text address. None of these has a setter, so the object only changes by being read
 * again from a reply.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * 会员信息. All String: SaveMember keeps them in Hawk and reads them back as String.
 */
public class MemberEntity extends BaseEntity {

    private String id;
    private String userName;
    private String nickName;
    private String phone;
    private String actualName;
    private String headPortraitImg;
    private String introduction;
    private String area;
    private String areaName;
    private String townShip;
    private String townShipName;
    private String address;
    /**
     * type is passed through as text, and nothing here interprets it.
     */
    private String type;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getActualName() {
        return actualName;
    }

    public String getHeadPortraitImg() {
        return headPortraitImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTownShip() {
        return townShip;
    }

    public String getTownShipName() {
        return townShipName;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }
}
