package com.baidu.idl.face.api.manager;

/**
 * 初始化回调
 */
public interface InitCallback {
    /**
     * 初始化回调
     * @param code 返回码
     * @param message 返回描述信息
     */
    void onResult(int code, String message);
}
