/*
 * Lazily created singleton carrying the JSON request data that FaceVerifyManager stores before
 * starting CollectVerifyActivity; that data is not put in the Intent.
 */
package com.baidu.idl.face.api.utils;

import org.json.JSONObject;

public class CollectDataHolder {
    private static CollectDataHolder instance = null;
    private String[] keys;
    private JSONObject data;

    public static CollectDataHolder getInstance() {
        if (instance == null) {
            synchronized (CollectDataHolder.class) {
                if (instance == null) {
                    instance = new CollectDataHolder();
                }
            }
        }
        return instance;
    }

    public String[] getKeys() {
        return keys;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * Each call replaces the previous data; nothing here clears it between runs.
     */
    public void setData(JSONObject data) {
        this.data = data;
    }
}
