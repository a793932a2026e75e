package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;

import face.liveness.holder.LivenessCallbackHolder;
import face.liveness.model.LivenessResult;

/**
 * Stand-in for the face SDK's liveness screens: a camera screen with no camera. Once created it
 * reports -310 (the camera can't be opened) to the pending liveness callback and finishes.
 */
public class FaceLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivenessResult result = new LivenessResult();
        result.setErrorCode(-310);
        LivenessCallbackHolder.getInstance().callback.onFailure(result);
        finish();
    }
}
