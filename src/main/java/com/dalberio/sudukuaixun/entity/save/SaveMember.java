/*
 * Copies a MemberEntity's profile fields into Hawk storage so they can be read later without the
 * entity, using one fixed string key per field. Each getter reads one key and falls back to an
 * empty string when nothing is stored, and clear removes the same keys. Until save has run, every
 * getter returns that empty default.
 */
package com.dalberio.sudukuaixun.entity.save;

import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.orhanobut.hawk.Hawk;

public class SaveMember {

    /**
     * Each getter's key must match the key written here; renaming a key on only one side makes
     * that getter silently return its empty default. memberEntity must be non-null, because its
     * getters are called on it directly.
     */
    public static void save(MemberEntity memberEntity){
        Hawk.put("ID", memberEntity.getId());
        Hawk.put("USER_NAME", memberEntity.getUserName());
        Hawk.put("NICK_NAME", memberEntity.getNickName());
        Hawk.put("PHONE", memberEntity.getPhone());
        Hawk.put("ACTUAL_NAME", memberEntity.getActualName());
        Hawk.put("HEAD_PORTRAITIMG", memberEntity.getHeadPortraitImg());
        Hawk.put("INTRODUCTION", memberEntity.getIntroduction());
        Hawk.put("AREA", memberEntity.getArea());
        Hawk.put("AREA_NAME", memberEntity.getAreaName());
        Hawk.put("AREA", memberEntity.getArea());
        Hawk.put("TOWN_SHIP", memberEntity.getTownShip());
        Hawk.put("TOWN_SHIP_NAME", memberEntity.getTownShipName());
        Hawk.put("ADDRESS", memberEntity.getAddress());
        Hawk.put("TYPE", memberEntity.getType());
    }

    public static String getId() {
        return Hawk.get("ID", "");
    }

    public static String getUserName() {
        return Hawk.get("USER_NAME", "");
    }

    public static String getNickName() {
        return Hawk.get("NICK_NAME", "");
    }

    public static String getPhone() {
        return Hawk.get("PHONE", "");
    }

    public static  String getActualName() {
        return Hawk.get("ACTUAL_NAME", "");
    }

    public static String getHeadPortraitImg() {
        return Hawk.get("HEAD_PORTRAITIMG", "");
    }

    public static String getIntroduction() {
        return Hawk.get("INTRODUCTION", "");
    }

    public static String getArea() {
        return Hawk.get("AREA", "");
    }

    public static String getAreaName() {
        return Hawk.get("AREA_NAME", "");
    }

    public static String getTownShip() {
        return Hawk.get("TOWN_SHIP", "");
    }

    public static String getTownShipName() {
        return Hawk.get("TOWN_SHIP_NAME", "");
    }

    public static String getAddress() {
        return Hawk.get("ADDRESS", "");
    }

    public static String getType() {
        return Hawk.get("TYPE", "");
    }

    /**
     * Only the profile keys are removed here. The MEMBER_ID and LOGIN_TIME keys kept by SaveLogin
     * stay until SaveLogin.clear is called.
     */
    public static void clear(){
        Hawk.delete("ID");
        Hawk.delete("USER_NAME");
        Hawk.delete("NICK_NAME");
        Hawk.delete("PHONE");
        Hawk.delete("ACTUAL_NAME");
        Hawk.delete("HEAD_PORTRAITIMG");
        Hawk.delete("INTRODUCTION");
        Hawk.delete("AREA");
        Hawk.delete("AREA_NAME");
        Hawk.delete("AREA");
        Hawk.delete("TOWN_SHIP");
        Hawk.delete("TOWN_SHIP_NAME");
        Hawk.delete("ADDRESS");
        Hawk.delete("TYPE");
    }
}
