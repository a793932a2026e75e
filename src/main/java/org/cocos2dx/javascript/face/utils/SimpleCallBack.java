package org.cocos2dx.javascript.face.utils;

/**
 * Reports a code together with a value of type T.
 */
public interface SimpleCallBack<T>{
    public void onResult(int code, T t);
}
