package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

/**
 * Stand-in for the OCR SDK's ID-card result, read from the service's answer: the image status and
 * the six fields, each null when the answer lacks it.
 */
public class IDCardResult {
    private final JSONObject answer;

    public IDCardResult(JSONObject answer) {
        this.answer = answer;
    }

    private Word word(String key) {
        return answer.has(key) ? new Word(answer.optString(key)) : null;
    }

    public String getImageStatus() {
        return answer.optString("image_status");
    }

    public Word getName() {
        return word("name");
    }

    public Word getGender() {
        return word("gender");
    }

    public Word getEthnic() {
        return word("ethnic");
    }

    public Word getBirthday() {
        return word("birthday");
    }

    public Word getAddress() {
        return word("address");
    }

    public Word getIdNumber() {
        return word("id_number");
    }
}
