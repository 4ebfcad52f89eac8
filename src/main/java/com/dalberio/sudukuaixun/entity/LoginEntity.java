/*
 * Holds what a login reply returns: a token, the member id, a login time kept as a long and the
 * first-login flag. toString lists all four fields for debug output.
 */
package com.dalberio.sudukuaixun.entity;

public class LoginEntity extends BaseEntity {

    private String  token;
    private int     memberId;
    private long    loginTime;
    /** 首次验证码登录 */
    private boolean isFirst;

    public String getToken() {
        return token;
    }

    public int getMemberId() {
        return memberId;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public boolean isIsFirst() {
        return isFirst;
    }

    @Override
    public String toString() {
        return "LoginEntity{" +
                "token='" + token + '\'' +
                ", memberId=" + memberId +
                ", loginTime=" + loginTime +
                ", isFirst=" + isFirst +
                '}';
    }
}
