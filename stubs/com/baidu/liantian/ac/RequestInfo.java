package com.baidu.liantian.ac;

import org.json.JSONObject;

/**
 * Stand-in for the security module's collected request: its data and the keys to send with it.
 * The face collected is the data's "image" field (Base64), which the verify server compares.
 */
public class RequestInfo {
    public JSONObject data;
    public String sKey;
    public String xDeviceId;
    public String path;
}
