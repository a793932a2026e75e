package org.cocos2dx.javascript.face.utils;

/**
 * The type parameter is named String and hides java.lang.String, so t may be any type.
 */
public interface SimpleCallBack<String>{
    public void onResult(int code, String t);
}
