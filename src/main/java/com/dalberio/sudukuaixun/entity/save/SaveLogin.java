/*
 * Persists the logged-in member's id and login time in Hawk key-value storage under two fixed
 * keys. The getters return 0 when nothing is stored, and clear removes both keys.
 */
package com.dalberio.sudukuaixun.entity.save;

import com.orhanobut.hawk.Hawk;

public class SaveLogin {

    public static void save(int memberId, long loginTime){
        Hawk.put("MEMBER_ID", memberId);
        Hawk.put("LOGIN_TIME", loginTime);
    }

    public static int getMemberId() {
        return Hawk.get("MEMBER_ID", 0);
    }

    public static long getLoginTime() {
        return Hawk.get("LOGIN_TIME", 0L);
    }

    public static void clear(){
        Hawk.delete("MEMBER_ID");
        Hawk.delete("LOGIN_TIME");
    }
}
