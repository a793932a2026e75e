/*
 * A singleton that takes identity-check and liveness requests from the JavaScript layer, checks
 * camera and microphone permissions, configures the face SDK from the console config and reports
 * results back through AppActivity.callJSFunc. init must run first: it stores the Activity that
 * every later step uses and starts OCR token, console config and face SDK license setup.
 * onFaceRecognize parses name, ID number and card type into static fields and validates them,
 * startFaceRecognize sends them to faceRecognize, and handleResult judges the reply and clears
 * those fields. onStartLiveCheck leads to startFaceLiveness, which returns only the captured
 * image. Both start methods first call setFaceQualityConfig, which reloads the consoleConfig field
 * that they then read.
 */
package org.cocos2dx.javascript.face;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.idl.face.api.manager.FaceVerifyManager;
import com.baidu.idl.face.api.manager.InitCallback;
import com.baidu.idl.face.api.manager.VerifyResultCallback;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import face.liveness.LivenessManager;
import face.liveness.model.LivenessConfig;
import face.liveness.model.LivenessSetting;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.face.manager.ConsoleConfigManager;
import org.cocos2dx.javascript.face.model.Config;
import org.cocos2dx.javascript.face.model.ConsoleConfig;
import org.cocos2dx.javascript.face.model.LivenessVsIdcardResult;
import org.cocos2dx.javascript.face.utils.PoliceCheckResultParser;
import org.cocos2dx.javascript.face.utils.ToastUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceRMgr  {

    private static FaceRMgr instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FaceRMgr getInstance(){
        if (instance == null){
            instance = new FaceRMgr();
        }
        return instance;
    }

    /**
     * Static, so it is shared by every use of this class; every toast, permission check and SDK
     * call reads it, so init must have run before any other public method.
     */
    private static Activity context;
    /**
     * Name, ID number and card type of the pending request: filled by onFaceRecognize, read by
     * startFaceRecognize and handleResult, then reset to "" and -1 once a result is handled.
     */
    private static String mName = "";
    private static String id_Card = "";
    private static String TAG = "FaceRMgr";
    /**
     * -1 stands for no pending card type.
     */
    private static int currentType = -1;
    /**
     * Null until setFaceQualityConfig first runs; both start methods dereference it right after
     * that call, which is why the call has to come first.
     */
    private ConsoleConfig consoleConfig;

    public void init(Activity ctx){
        Log.i(TAG," init");
        // The Activity passed in last is kept, so a recreated Activity replaces the destroyed one.
        if(context != ctx){
            FaceRMgr.context = ctx;
        }
        // Requests the OCR access token asynchronously; success and failure are only logged, with
        // success meaning a non-empty token came back.
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                if(!TextUtils.isEmpty(result.getAccessToken())) {
                    Log.i("ocr callback","ocr init success!");
                }
            }
            @Override
            public void onError(OCRError ocrError) {
                Log.i("ocr callback", "resultCode:" + ocrError.getErrorCode() + ",resultMsg:" + ocrError.getMessage());
            }
        },context.getApplicationContext());
        // The returned config is discarded here; setFaceQualityConfig fetches it again before each
        // check.
        ConsoleConfigManager.getInstance(context.getApplicationContext()).getConfig();
        // Initialises the face SDK with the license ID, license file and key name from Config; the
        // callback only logs its code, so a failed init shows up only in the log.
        FaceVerifyManager
                .getInstance()
                .init(context,  Config.licenseID, Config.licenseFileName, Config.keyName, new InitCallback() {
                    @Override
                    public void onResult(int resultCode, String resultMsg) {
                        Log.i("init callback", "resultCode:" + resultCode + ",resultMsg:" + resultMsg);
                    }
                });
    }

    /**
     * handleResult compares it with "FaceLiveness" to decide which score counts; any other value,
     * including the initial "", selects the comparison score against the console risk threshold.
     */
    private String recogType = "";

    //身份认证
    public void onFaceRecognize(String json){
        // Expects JSON with string fields AccessToken, Name and IDCard and an int CardType; the
        // token goes into the shared Config.access_token, where both start methods read it.
        Log.i(TAG," onFaceRecognize");
        // A JSON error stops the request here, before any check runs on fields of an earlier
        // request.
        try {
            JSONObject data = new JSONObject(json);
            Config.access_token = data.getString("AccessToken");
            mName = data.getString("Name");
            id_Card = data.getString("IDCard");
            currentType = data.getInt("CardType");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // A failed check only shows a toast; no callback reaches the script in that case.
        if(!FaceComm.isChineseName(mName)){
            ToastUtils.showCustomToast(context,"请填写正确的姓名");
        }else if(!FaceComm.isIDCardValid(id_Card,currentType)){
            ToastUtils.showCustomToast(context,"请填写正确的身份证");
        }else{
            // Below Android 6.0 permissions are granted at install time, so the runtime check is
            // skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                startFaceRecognize();
            } else {
                /**
                 * 检查权限
                 */
                boolean selfPermission = (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED);

                if (selfPermission) {
                    startFaceRecognize();
                } else {
                    // When the system says a rationale should be shown for either permission,
                    // meaning the user declined before, the script gets {"Code":203} through
                    // backOpenSettingPerm instead of a new system prompt.
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(AppActivity.mInstance, android.Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(AppActivity.mInstance, android.Manifest.permission.RECORD_AUDIO);
                    if (showRequestPermission) {
                        Log.i(TAG, "=====onFaceRecognize if======");
                        JSONObject data = new JSONObject();
                        try {
                            data.put("Code",203);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The JSON is placed inside single quotes in a JS call string; it holds
                        // only a number, so nothing in it clashes with the quotes.
                        AppActivity.callJSFunc("window.Platform.backOpenSettingPerm('" + data.toString() + "')");
                    } else {
                        Log.i(TAG, "=====onFaceRecognize else======");
                        // Request code 203 matches the Code sent to the script in the other
                        // branch; this method does not start the check after the user answers.
                        ActivityCompat.requestPermissions(
                                AppActivity.mInstance,
                                new String[]{android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.RECORD_AUDIO},
                                203);
                    }

                }
            }
        }
    }

    //活体检测
    public void onStartLiveCheck(){
        // Same permission flow as onFaceRecognize but with no input to parse; the request uses
        // whatever Config.access_token was last stored.
        Log.i(TAG," onFaceCollect");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startFaceLiveness();
        } else {
            /**
             * 检查权限
             */
            boolean selfPermission = (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED);

            if (selfPermission) {
                startFaceLiveness();
            } else {
                boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(AppActivity.mInstance, android.Manifest.permission.CAMERA) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(AppActivity.mInstance, android.Manifest.permission.RECORD_AUDIO);
                if (showRequestPermission) {
                    Log.i(TAG, "=====onFaceCollect if======");
                    JSONObject data = new JSONObject();
                    try {
                        data.put("Code",203);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppActivity.callJSFunc("window.Platform.backOpenSettingPerm('" + data.toString() + "')");
                } else {
                    ActivityCompat.requestPermissions(
                            AppActivity.mInstance,
                            new String[]{android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.RECORD_AUDIO},
                            203);
                }

            }
        }
    }

    /**
     * 执行活体检测
     */
    private void startFaceLiveness() {
        // Loads consoleConfig and pushes the quality and liveness settings into LivenessManager
        // before the SDK call below.
        setFaceQualityConfig();
        Map<String, Object> data = new HashMap<>();
        data.put("access_token", Config.access_token);
        data.put("plan_id", consoleConfig.getPlanId()); // 计划ID
        FaceVerifyManager.getInstance().faceLiveness(context, data, new VerifyResultCallback() {
            @Override
            public void onResult(final int resultCode, final Map<String, Object> resultMap) {
                // The SDK callback is moved onto the Activity's UI thread before JS calls are
                // made.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG,"=======resultCode dataStr==="+resultCode);
                        Log.i(TAG,"=======resultMap dataStr==="+String.valueOf(resultMap));
                        // -102 is reported as a cancel, 0 as success; any other code produces no
                        // callback to the script.
                        if(resultCode==-102){
                            AppActivity.callJSFunc("window.Platform.backCancleCollect()");
                        } else if (resultCode == 0) {
                            // The dec_image field of resultJson is sent as Img; if parsing fails,
                            // Img is left out and the script still receives "{}".
                            String result = (String) resultMap.get("resultJson");
                            JSONObject data = new JSONObject();
                            try {
                                JSONObject resultObj = new JSONObject(result);
                                data.put("Img",resultObj.getString("dec_image"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AppActivity.callJSFunc("window.Platform.backFaceRecognize('" + data.toString() + "')");
                        }
                    }
                });
            }
        });
    }

    /**
     * Merges the pending identity fields with the console's image-quality and liveness control
     * levels into one request map.
     */
    private void startFaceRecognize() {
        setFaceQualityConfig();
        Map<String, Object> data = new HashMap<>();
        data.put("access_token", Config.access_token);
        data.put("plan_id", consoleConfig.getPlanId()); // 计划ID
        data.put("verify_type", currentType);
        data.put("name", mName);
        data.put("id_card_number",id_Card);
        data.put("quality_control", consoleConfig.getOnlineImageQuality());
        data.put("liveness_control", consoleConfig.getOnlineLivenessQuality());
        FaceVerifyManager.getInstance().faceRecognize(context, data, new VerifyResultCallback() {
            @Override
            public void onResult(final int resultCode, final Map<String, Object> resultMap) {
                Log.i("FileUtil","====onCallback: "+resultCode+"  =="+resultMap.get("resultJson"));
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(resultCode,resultMap);
                    }
                });
            }
        });
    }

    /**
     * Code -102 reports a cancel, 0 checks the parsed result, and any other code shows the SDK
     * message; the identity fields are cleared at the end except on the early returns.
     */
    private void handleResult(final int resultCode, final Map<String, Object> resultMap){
        if (resultCode == -102) {
            AppActivity.callJSFunc("window.Platform.backCancleCollect()");
        } else if (resultCode == 0) {
            String result = (String) resultMap.get("resultJson");
            LivenessVsIdcardResult faceLivenessResult = new PoliceCheckResultParser().parse(result);
            // A null parse result ends silently; the return skips the clearing at the end, so the
            // fields stay until the next onFaceRecognize overwrites them.
            if (faceLivenessResult==null){
                return;
            }
            // Risk level 1 or 2 rejects the attempt whatever the score is.
            if (faceLivenessResult.getRiskLevel()==1||faceLivenessResult.getRiskLevel()==2){
                Log.i(TAG," handleResult RiskLevel" );
                ToastUtils.showCustomToast(context,"身边核验失败");
                return;
            }
            boolean isSuccess = false;
            if ("FaceLiveness".equals(recogType)){
                // For example 0.79 fails and 0.8 passes.
                isSuccess = faceLivenessResult.getFaceliveness() >= 0.8;
            }else{
                // For example, with a risk score of 80 in the console, a score of 80 passes and
                // 79.9 fails.
                isSuccess = faceLivenessResult.getScore() >= consoleConfig.getRiskScore();
            }
            if (isSuccess) {
                Log.i(TAG," handleResult Success" );
                JSONObject data = new JSONObject();
                try {
                    JSONObject resultObj = new JSONObject(result);
                    data.put("Name",mName);
                    data.put("ID_Card",id_Card);
                    data.put("Img",resultObj.getString("dec_image"));
                    // Cleared once the values are in data, so the JSON sent below still carries
                    // them.
                    mName = "";
                    id_Card = "";
                    currentType = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppActivity.callJSFunc("window.Platform.backFaceRecognize('" + data.toString() + "')");
            } else {
                Log.i(TAG," handleResult Failure" );
                ToastUtils.showCustomToast(context,"请确保是本人操作且人脸采集");
            }
        } else {
            // For example code 1 with resultMsg "x" shows "1:x".
            ToastUtils.showCustomToast(context,resultCode+":"+resultMap.get("resultMsg"));
        }
        mName = "";
        id_Card = "";
        currentType = -1;
    }

    /**
     * 活体检测参数配置
     *
     */
    private void setFaceLivenessConfig(LivenessConfig faceConfig) {
        // Stays null when the live type is none of 0 to 3, and is then passed to
        // setLivenessSettings as null.
        LivenessSetting settingBuilder = null;
        try {
            // Type 0 turns on color and action liveness with the console actions, 1 action only
            // plus an attempt limit, 2 neither with just a quality threshold, 3 color only with no
            // threshold set here.
            if (consoleConfig.getFaceLiveType()==0){
                faceConfig.setIsOpenColorLive(true);
                faceConfig.setIsOpenActionLive(true);
                settingBuilder = faceConfig.getLivenessSetting();
                settingBuilder.livenessTypes.addAll(consoleConfig.getActions());
                settingBuilder.qualityThreshold = consoleConfig.getLiveScore();
            }else if (consoleConfig.getFaceLiveType()==1){
                faceConfig.setIsOpenColorLive(false);
                faceConfig.setIsOpenActionLive(true);
                settingBuilder = faceConfig.getLivenessSetting();
                settingBuilder.livenessTypes.addAll(consoleConfig.getActions());
                settingBuilder.attemptLimit = consoleConfig.getFaceActionNum();
                settingBuilder.qualityThreshold = consoleConfig.getLiveScore();
            }else if (consoleConfig.getFaceLiveType()==2){
                faceConfig.setIsOpenColorLive(false);
                faceConfig.setIsOpenActionLive(false);
                settingBuilder = faceConfig.getLivenessSetting();
                settingBuilder.qualityThreshold = consoleConfig.getLiveScore();
            }else if (consoleConfig.getFaceLiveType()==3){
                faceConfig.setIsOpenColorLive(true);
                faceConfig.setIsOpenActionLive(false);
                settingBuilder = faceConfig.getLivenessSetting();
            }
            faceConfig.setLivenessSettings(settingBuilder);
            // Installs the assembled config in the LivenessManager singleton; if anything above
            // throws, the exception is printed and setConfig is skipped.
            LivenessManager.getInstance().setConfig(faceConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片质量检测参数配置
     */
    private void setFaceQualityConfig() {
        // Read again on each check, so console changes take effect on the next start.
        consoleConfig = ConsoleConfigManager.getInstance(context.getApplicationContext()).getConfig();
        try {
            // 图片检测配置
            LivenessConfig qualityConfig = new LivenessConfig();
            qualityConfig.setRecordEnabled(false);
            qualityConfig.setBlurnessValue(consoleConfig.getBlur());//模糊度
            qualityConfig.setBrightnessValue(consoleConfig.getIllumination());//光照阈值
            qualityConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());//曝光阈值
            qualityConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());//左眼遮挡阈值
            qualityConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());//右眼遮挡阈值
            qualityConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());//鼻子遮挡阈值
            qualityConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());//嘴巴遮挡阈值
            qualityConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());//左脸颊遮挡阈值
            qualityConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());//右脸颊遮挡阈值
            qualityConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());//下巴遮挡阈值
            qualityConfig.setHeadPitchValue(consoleConfig.getPitch()); //人脸姿态角pitch
            qualityConfig.setHeadYawValue(consoleConfig.getYaw()); //人脸姿态角yaw
            qualityConfig.setHeadRollValue(consoleConfig.getRoll()); //人脸姿态角roll
            qualityConfig.setVideoMode(false);
            qualityConfig.setPreviewEnabled(true);
            qualityConfig.setOutputImageType(0);
            qualityConfig.setIgnoreRecordError(true);
            qualityConfig.setActiveStrict(true);
            setFaceLivenessConfig(qualityConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
