package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Stand-in for the OCR SDK's result listener: onResult on success, onError on failure.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
