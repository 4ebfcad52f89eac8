package com.dalberio.sudukuaixun.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推用户自定义推送服务, handed to PushManager.initialize. The stand-in push SDK needs nothing from it.
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
