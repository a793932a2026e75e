/*
 * Camera screen that, when capture reports the "IDCardFront" tag, starts IdCardRecognizeActivity
 * for result with code 1000 on the UI thread, passing the fixed pic.jpg path. It registers itself
 * with ExampleApplication by class name on creation and removes that entry on destruction.
 */
package com.baidu.ocr.api.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;

import org.cocos2dx.javascript.face.ExampleApplication;

public class CameraExpActivity extends CameraActivity {

    private void showToast(String msg) {
        // The toast is created empty and the text is set afterwards.
        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the request code used in v; other results only reach the superclass.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // w() runs before the toast, and only when RESULT_OK comes with an Intent.
                w();
                showToast(data.getStringExtra("err_msg"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExampleApplication.addDestroyActivity(this, CameraExpActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExampleApplication.removeDestroyActivity(CameraExpActivity.class.getName());
    }

    @Override
    public void v(final String path) {
        // The superclass handles path first; the follow-up is posted to the UI thread because it
        // starts an activity.
        super.v(path);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String filePath = new File(getFilesDir(), "pic.jpg").getAbsolutePath();
                // path is compared as a tag, not used as a file. Only "IDCardFront" starts
                // recognition, and the image is always read from pic.jpg in the files directory.
                if (!TextUtils.isEmpty(path)) {
                    if ("IDCardFront".equals(path)) {
                        // 身份证正面拍摄完成
                        Intent intent = new Intent(CameraExpActivity.this, IdCardRecognizeActivity.class);
                        // "front" becomes the card side set on IDCardParams in the recognizer.
                        intent.putExtra("idCardSide", "front");
                        intent.putExtra("filePath", filePath);
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
    }
}
