/*
 * Integer codes that name kinds of events; each value is distinct, so a handler can branch on
 * them.
 */
package com.dalberio.sudukuaixun.constant;

public class EventConstant {

    public static final int UPDATE_LOGIN = 100;//更新登录状态

    public static final int FORGET_PASSWORD = 101;

    public static final int FORGET_PASSWORD_FALSE = 102;

    public static final int CATEGORY_ENTITY = 103;

    public static final int UPDATE_PERSON_INFO = 200;//更新个人信息
}
