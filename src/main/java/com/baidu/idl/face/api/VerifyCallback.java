package com.baidu.idl.face.api;

import com.baidu.idl.face.api.exception.VerifyException;

/**
 * The answer of a verify request, on the main thread.
 */
public interface VerifyCallback<T> {
    void onSuccess(T result);

    void onError(VerifyException error);
}
