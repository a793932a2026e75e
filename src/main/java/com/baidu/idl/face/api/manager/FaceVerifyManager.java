/*
 * Runs a face liveness check, or a liveness check plus identity check, from one shared instance.
 * init prepares LH and the LivenessManager and reports to an InitCallback. faceLiveness or
 * faceRecognize adds a recogType entry to the caller's map and passes it to startVerify, which
 * stores the callback in the shared field, validates the map and calls startCollect. A liveness
 * failure with code 1 and request info opens CollectVerifyActivity through launchCollectActivity.
 * Other failures go to the stored callback, which is then set to null so a failure is reported
 * only once.
 */
package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.idl.face.api.CollectVerifyActivity;
import com.baidu.idl.face.api.utils.CollectDataHolder;
import com.baidu.idl.face.api.utils.ErrorCodeMapper;
import com.baidu.liantian.ac.LH;

import face.liveness.LivenessManager;
import face.liveness.callback.LivenessInitListener;
import face.liveness.callback.LivenessResultListener;
import face.liveness.model.LicenseInfo;
import face.liveness.model.LivenessResult;
import face.liveness.model.ResultExtras;

import java.util.HashMap;
import java.util.Map;

/**
 * sdk管理
 */
public class FaceVerifyManager {
    /**
     * Shared by checkParam, startVerify and the liveness listener. Each startVerify call
     * overwrites it and each failure report resets it to null, so a newer call replaces any
     * earlier caller.
     */
    public VerifyResultCallback callback;
    public Map params;

    private FaceVerifyManager() {
    }

    /**
     * 初始化
     *
     * @param context 应用程序运行的Context
     * @param devKey 开发key
     * @param devInfo 开发信息
     * @param scene 场景参数
     * @param callback 初始化结果回调
     */
    public void init(final Context context, String devKey, String devInfo, String scene,
                     final InitCallback callback) {
        LH.setAgreePolicy(context.getApplicationContext(), true);
        LH.init(context.getApplicationContext(), devKey, null, scene);

        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.appId = devKey;
        licenseInfo.appKey = devInfo;

        // Success and failure both reach the same InitCallback.onResult and differ only by
        // resultCode and message; on failure the engine's message follows "face init failed:".
        LivenessManager.getInstance().initialize(context, licenseInfo, new LivenessInitListener() {
            @Override
            public void onSuccess(int resultCode, String message) {
                if (callback != null) {
                    callback.onResult(resultCode, "face init success!");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                if (callback != null) {
                    callback.onResult(resultCode, "face init failed:" + message);
                }
            }
        });
    }

    /**
     * 仅动作活体检测入口
     *
     * @param context 应用程序运行的Context
     * @param params 检测接口参数
     * @param callback 检测结果回调
     */
    public void faceLiveness(Context context, Map<String, Object> params,
                             VerifyResultCallback callback) {
        // A null map returns without any callback, so the caller hears nothing. A non-null map is
        // changed in place by the recogType entry.
        if (params == null) {
            return;
        }
        this.params = params;

        if (params != null) {
            // startVerify reads this entry to decide whether name and id_card_number are also
            // required.
            params.put("recogType", "FaceLiveness");
        }
        startVerify(context, params, callback);
    }

    /**
     * 动作活体检测和身份核验入口
     *
     * @param context 应用程序运行的Context
     * @param params 检测接口参数
     * @param callback 检测结果回调
     */
    public void faceRecognize(Context context, Map<String, Object> params,
                              VerifyResultCallback callback) {
        if (params == null) {
            return;
        }
        this.params = params;

        if (params != null) {
            params.put("recogType", "FaceRecognize");
        }
        startVerify(context, params, callback);
    }

    /**
     * Returns true only when key maps to a non-empty String. A missing key, a non-String value
     * such as an Integer, or an empty string reports resultCode with message under "resultMsg" and
     * clears the callback. For example, a missing access_token yields -1002. It reads the callback
     * field, so startVerify must set that field first.
     */
    private boolean checkParam(Map<String, Object> params, String key,
                               int resultCode, String message) {
        if (!params.containsKey(key)) {
            if (callback != null) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("resultMsg", message);
                callback.onResult(resultCode, map);
                callback = null;
            }
            return false;
        }
        if (!(params.get(key) instanceof String)) {
            if (callback != null) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("resultMsg", message);
                callback.onResult(resultCode, map);
                callback = null;
            }
            return false;
        }
        if (TextUtils.isEmpty((String) params.get(key))) {
            if (callback != null) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("resultMsg", message);
                callback.onResult(resultCode, map);
                callback = null;
            }
            return false;
        }
        return true;
    }

    public static FaceVerifyManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 开始检测采集模块
     *
     * @param context Context
     * @param params 参数
     */
    private void startCollect(Context context, Map<String, Object> params) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here. onSuccess is empty, so this listener only reacts to failures.
        LivenessManager.getInstance().startLiveness((Activity) context, null, new LivenessResultListener() {
            @Override
            public void onSuccess(ResultExtras resultExtras) {
            }

            @Override
            public void onFailure(LivenessResult livenessResult) {
                if (livenessResult == null) {
                    return;
                }
                // When getConfig().isOpenActionLive() is true, failures are not handled here.
                if (LivenessManager.getInstance().getConfig().isOpenActionLive()) {
                    return;
                }
                int errorCode = livenessResult.getErrorCode();
                // Code 1 with request info hands over to the collect activity. For any other code
                // the text comes from ErrorCodeMapper, e.g. -310 gives the camera-open-failed
                // string.
                if (errorCode == 1) {
                    if (livenessResult.getRequestInfo() != null) {
                        launchCollectActivity(context, params, livenessResult);
                    }
                } else if (callback != null) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("resultMsg", context.getResources().getString(ErrorCodeMapper.getErrorResId(errorCode)));
                    callback.onResult(errorCode, map);
                    FaceVerifyManager.getInstance().callback = null;
                }
            }
        });
    }

    /**
     * 检测开始前，检查参数
     *
     * @param params 参数
     * @param callback 结果回调
     */
    private void startVerify(Context context, Map<String, Object> params,
                             VerifyResultCallback callback) {
        if (callback == null || params == null) {
            return;
        }
        this.callback = callback;

        // This check runs before parameter validation, so it takes precedence even when
        // access_token is also missing. It is skipped entirely when VerifyConfig.isEnabled() is
        // false.
        if (!LH.isInitSuc(1) && VerifyConfig.getInstance().isEnabled()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("resultMsg", "安全模块未下载成功");
            callback.onResult(-1005, map);
            FaceVerifyManager.getInstance().callback = null;
            return;
        }

        if (!checkParam(params, "access_token", -1002, "accessToken参数不合法")) {
            return;
        }

        // Only the recognize flow needs identity fields. Checks stop at the first failure, so at
        // most one parameter error is reported.
        if ("FaceRecognize".equals(params.get("recogType"))) {
            if (!checkParam(params, "name", -1003, "姓名参数不合法")) {
                return;
            }

            if (!checkParam(params, "id_card_number", -1004, "证件号参数不合法")) {
                return;
            }
        }
        startCollect(context, params);
    }

    /**
     * 启动采集流程
     *
     * @param context Context
     * @param params 参数
     * @param livenessResult 检测结果
     */
    private void launchCollectActivity(Context context, Map<String, Object> params, LivenessResult livenessResult) {
        Intent intent;
        if (params != null) {
            intent = new Intent(context, CollectVerifyActivity.class);
            // When VerifyConfig is enabled, the request data goes through the CollectDataHolder
            // singleton, not the Intent; only sKey and xDeviceId travel as extras.
            if (VerifyConfig.getInstance().isEnabled()) {
                CollectDataHolder.getInstance().setData(livenessResult.getRequestInfo().data);
                intent.putExtra("sKey", livenessResult.getRequestInfo().sKey);
                intent.putExtra("xDeviceId", livenessResult.getRequestInfo().xDeviceId);
            }

            // accessToken reads access_token, which startVerify has already checked is non-empty.
            intent.putExtra("path", livenessResult.getRequestInfo().path);
            intent.putExtra("accessToken", (String) params.get("access_token"));
            intent.putExtra("recogType", (String) params.get("recogType"));
            context.startActivity(intent);
        }
    }

    private static final class InstanceHolder {
        private static final FaceVerifyManager instance = new FaceVerifyManager();
    }
}
