package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's chosen item: its file path.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
