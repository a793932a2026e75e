package com.baidu.idl.face.platform;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;

/**
 * Stand-in for the face SDK's manager. Its licence check always refuses: with no licence id the
 * status is 1 (not initialised), with no licence file among the assets 12 (local file), and
 * otherwise 2, as no engine here can decrypt a licence.
 */
public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return instance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName,
                           IInitCallback callback) {
        int status = 2;
        if (TextUtils.isEmpty(licenseId)) {
            status = 1;
        } else {
            try {
                context.getAssets().open(licenseFileName).close();
            } catch (IOException e) {
                status = 12;
            }
        }
        callback.initFailure(status, "license status " + status);
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
