/*
 * Decides a boolean flag for a named module and latches it in a static field. loadFlag returns a
 * latched true at once. Otherwise, when a_2.h_3 is set, it asks the object in a_2.g. If not, it
 * reflects into the module's ac.F singleton and the cp method of ac.FI. When that reflective path
 * fails, readCachedFlag supplies the last stored value from shared preferences, and
 * buildStorageName maps a module name to a preference file name.
 */
package com.baidu.liantian.loader;

import android.app.Activity;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class ModuleLoader {

    public static String cfgPrefix = "";
    /**
     * Only a true value stops further checks; a false result is worked out again on every call.
     */
    public static boolean loaded = false;

    public static String prefsName = "";
    public static boolean ready = false;

    public static boolean loadFlag(String moduleName) {

        try {

            if (loaded) {
                return true;
            }

            // In this branch a null a_2.g leaves loaded unchanged, which is false on first use.
            if (com.baidu.liantian.g.a_2.h_3) {
                com.baidu.liantian.a0.a_2 yunkongInterface = com.baidu.liantian.g.a_2.g;
                if (yunkongInterface != null) {
                    loaded = yunkongInterface.a();
                }
                return loaded;
            }

            try {
                // For moduleName "x" this loads com.baidu.x.ac.F; getInstance is static, so the
                // class passed as receiver is ignored.
                Class<?> class_f = Class.forName("com.baidu." + moduleName + ".ac.F");
                Object f = class_f.getDeclaredMethod("getInstance").invoke(class_f);
                Class<?> class_FI = Class.forName("com.baidu." + moduleName + ".ac.FI");
                Method cp_Method = null;
                Method[] methods = class_FI.getDeclaredMethods();
                // The first declared method named cp is taken, whatever its parameters.
                for (Method method : methods) {
                    if ("cp".equals(method.getName())) {
                        cp_Method = method;
                        break;
                    }
                }
                // A null Boolean from cp fails on unboxing and lands in the catch below, which,
                // like a wrong return type, falls back to the stored flag.
                loaded = cp_Method == null ? readCachedFlag()
                        : (Boolean) cp_Method.invoke(f, com.baidu.liantian.g.a_2.e_2) ;
            } catch (Throwable e) {
                // 如果拿不到插件的检测结果,自己去读上次检测的结果
                loaded = readCachedFlag();
            }
        } catch (Throwable e) {
        }
        return loaded;
    }

    public static boolean readCachedFlag() {
        boolean yes = false;
        try {
            // Any exception here yields false, as does a missing s_a_pl key.
            SharedPreferences sf = com.baidu.liantian.g.a_2.e_2.getSharedPreferences(prefsName,
                    Activity.MODE_PRIVATE);
            if (sf == null) {
                sf = com.baidu.liantian.g.a_2.e_2.getSharedPreferences(
                        "leroadcfg", Activity.MODE_PRIVATE);
            }
            yes = sf.getBoolean("s_a_pl", false);
        } catch (Throwable e) {
        }
        return yes;
    }


    /**
     * 根据模块名生成配置存储名
     */
    public static String buildStorageName(String moduleName) {
        // For "abc" this gives "leroadabccfg_st" and for "enan" "wm_leroadcfg_st"; matching
        // ignores case, and the first and last branches build the same form.
        String txt = "";
        try {
            if ("sofire".equalsIgnoreCase(moduleName)) {
                txt = "leroad" + moduleName + "cfg";
            } else if ("puying".equalsIgnoreCase(moduleName)) {
                txt = "bdhcfg";
            } else if ("enan".equalsIgnoreCase(moduleName)) {
                txt = "wm_leroadcfg";
            } else {
                txt = "leroad" + moduleName + "cfg";
            }
            txt = txt + "_st";
        } catch (Throwable e) {
        }
        return txt;
    }
}
