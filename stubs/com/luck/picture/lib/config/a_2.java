package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media types (its dependencies are not reachable here).
 */
public class a_2 {
    /**
     * Images only.
     */
    public static int o() {
        return 1;
    }
}
