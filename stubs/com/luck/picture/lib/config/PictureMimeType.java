package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media types (its dependencies are not reachable here).
 */
public class PictureMimeType {
    /**
     * Images only.
     */
    public static int ofImage() {
        return 1;
    }
}
