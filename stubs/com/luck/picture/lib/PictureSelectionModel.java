package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for PictureSelector's options: the system's image picker has no layout or count
 * options, so the five option setters change nothing, and forResult(requestCode) opens the picker
 * for several images.
 */
public class PictureSelectionModel {
    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public void b(int option) {
    }

    public void c(boolean option) {
    }

    public void d(int option) {
    }

    public void e(int option) {
    }

    public void f(int option) {
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, requestCode);
    }
}
