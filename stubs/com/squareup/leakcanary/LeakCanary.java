package com.squareup.leakcanary;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for LeakCanary 1.x (an AAR only): there is no heap analyzer here.
 */
public class LeakCanary {
    /**
     * Whether this process is the analyzer's own process: never, as there is none.
     */
    public static boolean isInAnalyzerProcess(Context context) {
        return false;
    }

    /**
     * Install: there is nothing to watch with.
     */
    public static void install(Application application) {
    }
}
