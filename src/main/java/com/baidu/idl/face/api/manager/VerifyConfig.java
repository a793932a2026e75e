package com.baidu.idl.face.api.manager;

import com.baidu.idl.face.api.VerifyCallback;
import com.baidu.idl.face.api.params.ParamsBuilder;
import com.baidu.idl.face.api.utils.HttpManager;

/**
 * Process-wide settings. The enabled flag controls the security-module check and the extra collect
 * data in FaceVerifyManager.
 */
public class VerifyConfig {
    private static volatile VerifyConfig instance;
    private String mingjingUrl = "https://aip.baidubce.com/rest/2.0/face/v4/mingjing/verify";
    private String faceVerifyUrl = "https://aip.baidubce.com/rest/2.0/face/v4/faceverify";
    private boolean enabled = true;

    private VerifyConfig() {
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully constructed
     * instance.
     */
    public static VerifyConfig getInstance() {
        if (instance == null) {
            synchronized (VerifyConfig.class) {
                if (instance == null) {
                    instance = new VerifyConfig();
                }
            }
        }
        return instance;
    }

    public String getMingjingUrl() {
        return mingjingUrl;
    }

    public String getFaceVerifyUrl() {
        return faceVerifyUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Delegates to HttpManager. The callback runs on the main thread.
     */
    public void post(String url, ParamsBuilder params, VerifyCallback<String> callback) {
        HttpManager.getInstance().post(url, params, callback);
    }
}
