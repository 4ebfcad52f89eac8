package com.dalberio.sudukuaixun.constant;

/**
 * App-wide storage keys for the token and login state, server base URLs, and a page size of 10
 * items.
 */
public class Constant {

    /**零时Token*/
    public static final String TOKEN = "TOKEN";

    /**用户登录状态*/
    public static final String IS_LOGIN = "IS_LOGIN";

    /**BaseUrl*/
    public static final String API_SERVER_BASE_URL = "http://www.news-app.example/";
    /**测试服BaseUrl*/
    public static final String API_TEST_SERVER_BASE_URL = "http://192.168.50.89:8080";

    /**分页Size*/
    public static final int PAGE_SIZE = 10;
}
