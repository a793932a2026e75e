package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the OCR SDK's client. There is no OCR service here: the token is made locally, and
 * recognition reads the service's answer from a JSON file beside the image ("<image>.json"),
 * either {"error_code", "error_msg"} or {"image_status"} with name, gender, ethnic, birthday,
 * address and id_number. A missing image or answer is reported as error 216200.
 */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onResult(new AccessToken(UUID.randomUUID().toString()));
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File answerFile = new File(params.imageFile.getPath() + ".json");
                JSONObject answer;
                try {
                    if (!params.imageFile.exists()) {
                        throw new java.io.IOException("no image");
                    }
                    answer = new JSONObject(new String(Files.readAllBytes(answerFile.toPath()),
                            StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.onError(new OCRError(216200, "image or answer missing: " + e.getMessage()));
                    return;
                }
                if (answer.has("error_code")) {
                    listener.onError(new OCRError(answer.optInt("error_code"), answer.optString("error_msg")));
                } else {
                    listener.onResult(new IDCardResult(answer));
                }
            }
        }).start();
    }
}
