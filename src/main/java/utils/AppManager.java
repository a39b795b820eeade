/*
 * Keeps a static stack of the activities that register through addActivity, so that screens can be
 * closed by class or all at once; the singleton object itself holds no state.
 */
package utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 页面栈管理
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /** 页面创建时加入 */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** 结束这个类的所有页面 */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids ConcurrentModificationException as the loop
                // goes on; every instance of the class is closed, not only the top one.
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** 结束所有页面 */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
