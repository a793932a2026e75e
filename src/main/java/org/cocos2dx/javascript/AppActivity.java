/*
 * Starts the native side of the app and routes script calls to it. onCreate keeps this activity in
 * a static field, hands the location service to LocationMgr, initialises FaceRMgr with this
 * activity and starts LongRunningService. The static entries forward to singleton managers. The
 * picture picker's result and the location permission answer come back here and go to those
 * managers by request code.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import org.cocos2dx.javascript.albm.PictureMgr;
import org.cocos2dx.javascript.face.FaceRMgr;
import org.cocos2dx.javascript.location.LocationMgr;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher. JS calls the static entries below and gets its answers through callJSFunc.
 */
public class AppActivity extends Activity {
    /**
     * Set in onCreate; onOpenPict reads it, so a call before the activity is created passes null.
     */
    public static AppActivity mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        LocationMgr.lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        FaceRMgr.getInstance().init(this);
        startService(new Intent(this, LongRunningService.class));
    }

    public static void callJSFunc(String js) {
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }

    /**
     * Opens the location settings so the user can turn GPS on.
     */
    public void onOpenGPSSMance() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void onFaceRecognize(String json) {
        FaceRMgr.getInstance().onFaceRecognize(json);
    }

    public static void onStartLiveCheck() {
        FaceRMgr.getInstance().onStartLiveCheck();
    }

    public static void onLocation() {
        LocationMgr.getInstance().onLocation();
    }

    public static void onOpenPict(int type) {
        PictureMgr.getInstance().onOpenPict(mInstance, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whatever resultCode is, so a cancelled pick reaches onNotResult as well,
        // possibly with null data.
        if (requestCode == 188) {
            PictureMgr.getInstance().onNotResult(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 202 is the location permission request; other codes are left to the superclass alone.
        if (requestCode == 202) {
            LocationMgr.getInstance().onRequestPermissionsResult(permissions, grantResults);
        }
    }
}
