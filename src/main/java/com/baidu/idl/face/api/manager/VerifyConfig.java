/*
 * Lazily created singleton holding the two service endpoint addresses and an enabled flag; it
 * forwards posts to HttpManager.
 */
package com.baidu.idl.face.api.manager;

import com.baidu.idl.face.api.VerifyCallback;
import com.baidu.idl.face.api.params.ParamsBuilder;
import com.baidu.idl.face.api.utils.HttpManager;

import java.net.URI;

public class VerifyConfig {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile VerifyConfig instance;
    private String mingjingUrl = "https://aip.baidubce.com/rest/2.0/face/v4/mingjing/verify";
    private String faceVerifyUrl = "https://aip.baidubce.com/rest/2.0/face/v4/faceverify";
    /**
     * Starts true and nothing in this class changes it; FaceVerifyManager reads it.
     */
    private boolean enabled = true;

    private VerifyConfig() {
    }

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

    /**
     * Points both addresses at another server, e.g. "http://127.0.0.1:8080"; their paths stay.
     */
    public void setServer(String server) {
        // Only the path of the current address is kept, so calling this again with another server
        // still works. A trailing slash on server gives a doubled slash.
        mingjingUrl = server + URI.create(mingjingUrl).getPath();
        faceVerifyUrl = server + URI.create(faceVerifyUrl).getPath();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void post(String url, ParamsBuilder params, VerifyCallback<String> callback) {
        HttpManager.getInstance().post(url, params, callback);
    }
}
