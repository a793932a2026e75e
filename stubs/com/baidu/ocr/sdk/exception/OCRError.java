package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the OCR SDK's error: a code and a message.
 */
public class OCRError extends Exception {
    private final int code;

    public OCRError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
