/*
 * Collects request fields in one HashMap that HttpManager.post turns into the JSON body; the named
 * setters write fixed keys such as "sdk_version" and "sec_level".
 */
package com.baidu.idl.face.api.params;

import java.util.HashMap;
import java.util.Map;

/**
 * http参数构造
 */
public class ParamsBuilder implements ParamsProvider {
    private Map<String, Object> params = new HashMap<String, Object>();

    @Override
    public Map<String, Object> getParams() {
        // Returns the field itself, not a copy, so changes made through it alter this builder's
        // contents.
        return params;
    }

    public void putArray(String key, String[] value) {
        // A null value is skipped and leaves any earlier value for the key in place; putBoolean
        // has no such check.
        if (value != null) {
            params.put(key, value);
        }
    }

    public void putBoolean(String key, boolean value) {
        params.put(key, value);
    }

    public void putString(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public void putAll(Map<String, Object> paramsSet) {
        if (paramsSet != null) {
            params.putAll(paramsSet);
        }
    }

    public void setApp(String app) {
        putString("app", app);
    }

    public void setData(String data) {
        putString("data", data);
    }

    public void setScene(String scene) {
        putString("scene", scene);
    }

    public void setSdkVersion(String sdkVersion) {
        putString("sdk_version", sdkVersion);
    }

    public void setSecLevel(String secLevel) {
        putString("sec_level", secLevel);
    }
}
