/*
 * Checked exception holding an integer result code and a message; HttpManager.postError builds one
 * for request failures and hands it to the callback's onError.
 */
package com.baidu.idl.face.api.exception;

public class VerifyException extends Exception {
    private Throwable cause;
    private int code;
    private String message;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
