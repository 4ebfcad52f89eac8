package com.dalberio.sudukuaixun.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理: StaticActivity adds itself in onCreate and removes itself in onDestroy.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManager get() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有Activity (退出应用)
     */
    public void finishActivities() {
        finishActivitiesWithoutTarget(null);
    }

    /**
     * Finishes every tracked activity that is not an instance of cls (all of them when cls is null).
     */
    public void finishActivitiesWithoutTarget(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (cls == null || !cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
