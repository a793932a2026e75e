package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the OCR SDK's camera screen. There is no camera here: the picture is the file
 * already at the output path, so once created the screen hands its content type (the intent extra
 * "contentType") to v, as a camera would once it took the picture.
 */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v(getIntent().getStringExtra("contentType"));
    }

    /**
     * The picture of the given content type is taken.
     */
    public void v(String contentType) {
    }

    /**
     * Restarts the camera preview, which doesn't exist here.
     */
    public void w() {
    }
}
