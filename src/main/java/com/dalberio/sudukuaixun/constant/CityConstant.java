/*
 * String keys for stored city ids and a city list.
 */
package com.dalberio.sudukuaixun.constant;

public class CityConstant {

    //城镇编号
    public static final String CITY_IDS = "CITY_IDS";

    //String类型
    public static final String CITY_LIST = "CITY_LIST";
}
