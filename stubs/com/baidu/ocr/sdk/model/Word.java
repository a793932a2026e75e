package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the OCR SDK's recognised word.
 */
public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
