package com.baidu.idl.face.api.manager;

import java.util.Map;

/**
 * 活体检测结果回调
 */
public interface VerifyResultCallback {
    /**
     * 活体检测结果回调
     *
     * @param resultCode 活体检测错误码
     * @param resultObject 活体检测结果信息
     */
    void onResult(int resultCode, Map<String, Object> resultObject);
}
