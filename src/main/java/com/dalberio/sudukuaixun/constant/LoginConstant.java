/*
 * String keys for the stored login time and member id.
 */
package com.dalberio.sudukuaixun.constant;

public class LoginConstant {

    //登录时间
    public static final String LOGIN_TIME = "LOGIN_TIME";

    public static final String MEMBER_ID  = "MEMBER_ID";
}
