/*
 * Runs ID card OCR on an image file named in the Intent and reports the outcome through
 * FaceVerifyManager's callback. onCreate sets the layout, registers the screen, binds views and
 * starts a spinning loading image, then reads idCardSide and filePath and starts recognition. The
 * SDK listener moves to the UI thread. A fixed set of error codes switches to a retry view and
 * keeps the screen open. Other outcomes, except a null error or result, build a result map, call
 * the callback, clear it and call destroyAllActivitys.
 */
package com.baidu.ocr.api.activitys;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ocr.res.IconRes;
import app.ocr.res.IdRes;
import app.ocr.res.LayoutRes;

import com.baidu.idl.face.api.manager.FaceVerifyManager;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.face.ExampleApplication;

public class IdCardRecognizeActivity extends BasePermissionActivity {


    // 配置项
    private String idCardSide;
    /**
     * Kept so onRetry can repeat the same request.
     */
    private String filePath;

    // 识别结果
    private String userName;
    /**
     * Filled only from a normal recognition; a field whose Word is null stays null in the result
     * map.
     */
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idcardNumber;

    // 视图
    private ImageView animImage;
    private TextView idIngText;
    private TextView checkNetText;
    private TextView netErrorText;
    private Button retryButton;
    private Button returnHomeButton;

    // 动画
    private ObjectAnimator rotationAnimator;

    private void cancelAnimation() {
        // Null until startRotation runs.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator.end();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without an Intent no recognition starts and the spinner keeps turning.
        if (intent == null) {
            return;
        }
        idCardSide = intent.getStringExtra("idCardSide");
        filePath = intent.getStringExtra("filePath");

        recognize(idCardSide, filePath);
    }

    private void bindViews() {
        animImage = findViewById(IdRes.image_anim);
        idIngText = findViewById(IdRes.text_id_ing);
        netErrorText = findViewById(IdRes.text_net_error);
        checkNetText = findViewById(IdRes.text_check_net);
        retryButton = findViewById(IdRes.btn_retry);
        returnHomeButton = findViewById(IdRes.btn_return_home);

        // Started before recognize so the spinner shows while the request runs.
        startRotation(animImage);
    }

    private void recognize(final String idCardSide, final String filePath) {
        IDCardParams idCardParams = new IDCardParams();
        idCardParams.setImageFile(new File(filePath));
        idCardParams.setIdCardSide(idCardSide);
        idCardParams.setDetectDirection(true);

        OCR.getInstance(this).recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onError(final OCRError error) {
                // The views and the callback are touched only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null error returns without a callback or finishing, so the spinner
                        // keeps running.
                        if (error == null) {
                            return;
                        }
                        // These codes do not end the flow: the spinner stops, the icon changes,
                        // the retry and return controls appear, and no callback is made.
                        if (error.getErrorCode() == 216630 || error.getErrorCode() == 216634
                                || error.getErrorCode() == 282000
                                || error.getErrorCode() == 282100
                                || error.getErrorCode() == 282102
                                || error.getErrorCode() == 282112
                                || error.getErrorCode() == 283504) {

                            cancelAnimation();
                            animImage.setImageResource(IconRes.icon_verify_network);
                            idIngText.setVisibility(View.GONE);
                            checkNetText.setVisibility(View.VISIBLE);
                            netErrorText.setVisibility(View.VISIBLE);
                            retryButton.setVisibility(View.VISIBLE);
                            returnHomeButton.setVisibility(View.VISIBLE);
                            return;
                        }

                        Map<String, Object> data = new HashMap<>();
                        // Both branches send the path and the code. These two codes get a fixed
                        // re-capture message instead of the SDK text. For 216200 the map holds
                        // resultCode 216200 and that message, and 216200 is also the first
                        // callback argument.
                        if (error.getErrorCode() == 216200 || error.getErrorCode() == 216633) {
                            data.put("imagePath", filePath);
                            data.put("resultCode", error.getErrorCode());
                            data.put("resultMsg", "身份证信息识别错误，请重新采集");
                        }else{
                            data.put("imagePath", filePath);
                            data.put("resultCode", error.getErrorCode());
                            data.put("resultMsg", error.getMessage());
                        }
                        FaceVerifyManager.getInstance().callback.onResult(error.getErrorCode(), data);

                        // Each outcome is delivered once. The listener is cleared, then every
                        // registered screen is finished.
                        FaceVerifyManager.getInstance().callback = null;
                        ExampleApplication.destroyAllActivitys();
                    }
                });
            }

            @Override
            public void onResult(final IDCardResult idCardResult) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (idCardResult == null) {
                            return;
                        }
                        Map<String, Object> data = new HashMap<>();

                        // Any status other than normal is reported as resultCode -1 with a message
                        // chosen by status. For example, blurred gives the low-quality message,
                        // and a status not listed gives an empty message.
                        if (!"normal".equals(idCardResult.getImageStatus())) {
                            String errType = "";
                            if ("reversed_side".equals(idCardResult.getImageStatus())) {
                                errType = "请采集身份证正面信息";
                            } else if ("non_idcard".equals(idCardResult.getImageStatus())
                                    || "other_type_card".equals(idCardResult.getImageStatus())
                                    || "unknown".equals(idCardResult.getImageStatus())) {
                                errType = "请采集正确的身份证信息";
                            } else if ("blurred".equals(idCardResult.getImageStatus())
                                    || "over_exposure".equals(idCardResult.getImageStatus())
                                    || "over_dark".equals(idCardResult.getImageStatus())) {
                                errType = "身份证照片质量低，请重新采集";
                            } else {
                                errType = "";
                            }

                            data.put("imagePath", filePath);
                            data.put("resultCode", -1);
                            data.put("resultMsg", errType);

                            FaceVerifyManager.getInstance().callback.onResult(-1,data);

                        }else{
                            // Each Word is copied only if present.
                            Word name = idCardResult.getName();
                            Word gender = idCardResult.getGender();
                            Word ethnic = idCardResult.getEthnic();
                            Word birthday = idCardResult.getBirthday();
                            Word address = idCardResult.getAddress();
                            Word idcard = idCardResult.getIdNumber();

                            if (name != null) {
                                userName = name.getWords();
                            }
                            if (gender != null) {
                                IdCardRecognizeActivity.this.gender = gender.getWords();
                            }
                            if (ethnic != null) {
                                IdCardRecognizeActivity.this.ethnic = ethnic.getWords();
                            }
                            if (birthday != null) {
                                IdCardRecognizeActivity.this.birthday = birthday.getWords();
                            }
                            if (address != null) {
                                IdCardRecognizeActivity.this.address = address.getWords();
                            }
                            if (idcard != null) {
                                idcardNumber = idcard.getWords();
                            }
                            // Success sends code 0 with the six card fields and the image path.
                            data.put("resultCode", 0);
                            data.put("resultMsg", "ocr recog success!");
                            data.put("userName",  userName);
                            data.put("idcardNumber", idcardNumber);
                            data.put("gender", IdCardRecognizeActivity.this.gender);
                            data.put("ethnic", IdCardRecognizeActivity.this.ethnic);
                            data.put("birthday", IdCardRecognizeActivity.this.birthday);
                            data.put("address", IdCardRecognizeActivity.this.address);
                            data.put("imagePath", filePath);
                            FaceVerifyManager.getInstance().callback.onResult(0, data);
                        }

                        FaceVerifyManager.getInstance().callback = null;
                        ExampleApplication.destroyAllActivitys();
                    }
                });
            }
        });
    }

    private void startRotation(ImageView image) {
        // One full turn per 1000 ms, restarting from 0 until cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(image, "rotation", 0, 360);
        rotationAnimator.setDuration(1000);
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnimator.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_id_recognize);
        // Registered by class name; onDestroy removes the same key.
        ExampleApplication.addDestroyActivity(this, IdCardRecognizeActivity.class.getName());
        // bindViews must come before readIntentExtras, because the listener in recognize updates
        // the bound views.
        bindViews();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExampleApplication.removeDestroyActivity(IdCardRecognizeActivity.class.getName());
    }

    /**
     * Undoes what the retry branch of onError changed, then starts a fresh animator before running
     * recognize again with the saved extras.
     */
    public void onRetry(View v) {
        animImage.setImageResource(IconRes.icon_loading);
        idIngText.setVisibility(View.VISIBLE);
        checkNetText.setVisibility(View.GONE);
        netErrorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        returnHomeButton.setVisibility(View.GONE);
        startRotation(animImage);
        recognize(idCardSide, filePath);
    }

    public void onReturnHome(View v) {
        // Closes only this screen; the callback is neither called nor cleared.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing restarts the spinner when the screen returns, except onRetry.
        cancelAnimation();
    }
}
