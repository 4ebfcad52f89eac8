// Stand-in for Getui's PushManager (com.igexin.sdk), which no registry serves: accepts the app's push service and
// intent service classes. The Getui push cloud is not rebuilt, so nothing connects.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentService) {
    }
}
