/*
 * Base screen that, on creation, calls c_2 with a background color and a true flag, then asks for
 * camera permission at runtime with request code 99; the answer arrives in
 * onRequestPermissionsResult.
 */
package com.baidu.ocr.api.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.ocr.res.ColorRes;
import b.a.b.c.h.c_2;

import java.util.ArrayList;
import java.util.List;

public class BasePermissionActivity extends Activity {

    /**
     * On API 23 and above, requests only permissions not yet granted, here just CAMERA; if it is
     * already granted nothing is requested and no result callback follows. code comes back as
     * requestCode.
     */
    public void requestCameraPermission(int code) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 6.0 以下无需动态申请CAMERA权限
                return;
            }

            List<String> permissionList = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (permissionList.size() >= 1) {
                String[] permissions = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    permissions[i] = permissionList.get(i);
                }
                requestPermissions(permissions, code);
                return;
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed request leaves the screen
            // running without the permission.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c_2.b(this, ColorRes.background);
        c_2.a(this,true);
        // Subclasses that call super.onCreate trigger this request before their own setup
        // continues.
        requestCameraPermission(99);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
            }
        }
    }

}
