package com.baidu.liantian.ac;

import android.content.Context;

import com.baidu.liantian.g.a_2;

/**
 * Stand-in for the security module's entry (the module itself is not to be had here). init keeps
 * the application context where the module loader reads it, and module 1 counts as ready once the
 * user has agreed to the policy.
 */
public class LH {
    private static boolean agreePolicy;
    private static boolean moduleReady;
    private static boolean buildVideoWhenFailure;
    private static boolean ignoreRecordError;

    public static void setAgreePolicy(Context context, boolean agree) {
        agreePolicy = agree;
    }

    public static void init(Context context, String appKey, String secKey, String scene) {
        a_2.e_2 = context.getApplicationContext();
        moduleReady = agreePolicy;
    }

    public static boolean isInitSuc(int module) {
        return module == 1 && moduleReady;
    }

    /**
     * No other detection process runs here.
     */
    public static boolean isProcessRunnning() {
        return false;
    }

    public static void setBuildVedioWhenFailure(boolean build) {
        buildVideoWhenFailure = build;
    }

    public static void setIgnoreRecordError(boolean ignore) {
        ignoreRecordError = ignore;
    }
}
