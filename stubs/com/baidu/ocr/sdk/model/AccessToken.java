package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the OCR SDK's access token.
 */
public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getAccessToken() {
        return token;
    }
}
