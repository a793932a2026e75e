/*
 * Application subclass holding process-wide static settings for liveness detection and a registry
 * of activities to finish together. onCreate records the instance and tries to suppress the
 * hidden-API warning dialog. Outside LeakCanary's analyzer process, it also installs LeakCanary
 * and starts the network monitor. Activities register under a name with addDestroyActivity and
 * leave with removeDestroyActivity, and destroyAllActivitys finishes every registered one.
 */
package org.cocos2dx.javascript.face;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.squareup.leakcanary.LeakCanary;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.javascript.face.network.NetWorkMonitorManager;

public class ExampleApplication extends Application {
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static List<String> livenessColorList = new ArrayList<>();
    public static boolean isOpenSound = true;
    public static boolean isOpenVideoRecord = false;
    public String cacheData;
    private static ExampleApplication exampleApplication;
    /**
     * Keyed by name, so registering a second activity under the same name replaces the first.
     * Entries are strong references until removed.
     */
    private static Map<String, Activity> destroyMap = new HashMap<>();

    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    /**
     * Entries stay in the map after finish, so a later call finishes the same activities again
     * unless they were removed.
     */
    public static void destroyAllActivitys() {
        Set<String> keySet = destroyMap.keySet();
        for (String key : keySet) {
            destroyMap.get(key).finish();
        }
    }

    public static void removeDestroyActivity(String key) {
        destroyMap.remove(key);
    }

    public static List<String> phoneList = new ArrayList<>();

    /**
     * 关闭隐藏API的警告弹窗
     */
    private void disableAPIDialog() {
        // The work below applies only from Android P on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            // Gets the process's ActivityThread through its static currentActivityThread, then
            // sets its mHiddenApiWarningShown flag so the warning counts as already shown. Any
            // reflection failure is printed and ignored.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the running application once onCreate has stored it. Before that, it returns a new
     * instance with no attached context.
     */
    public static ExampleApplication getInstance() {
        if (exampleApplication == null) {
            exampleApplication = new ExampleApplication();
        }
        return exampleApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that getInstance returns the real Application during the rest of setup.
        exampleApplication = this;
        disableAPIDialog();
        // In LeakCanary's analyzer process, setup stops here, and neither the install nor the
        // network monitor runs.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        NetWorkMonitorManager.getInstance().init(this);
    }

}
