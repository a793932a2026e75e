package com.baidu.liantian.g;

import android.content.Context;

/**
 * Stand-in for the security module's shared state: whether a cloud-control interface answers the
 * load check (h_3, g), and the application context (e_2).
 */
public class a_2 {
    public static boolean h_3;
    public static com.baidu.liantian.a0.a_2 g;
    public static Context e_2;
}
