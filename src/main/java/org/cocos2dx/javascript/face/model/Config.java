package org.cocos2dx.javascript.face.model;

/**
 * The face SDK's licence settings and the current access token. No licence ships with the app, so
 * the licence id is empty and the SDK's licence check refuses.
 */
public class Config {
    public static String licenseID = "";
    public static String licenseFileName = "face.license";
    public static String keyName = "";
    public static String access_token = "";
}
