/*
 * Singleton entry point that initializes the face SDK, pushes configuration into it and starts a
 * liveness screen. The initialize callbacks set the initialized flag, and every launch forwards
 * that flag as the "initSuccess" extra, so a start made before init succeeds sends false.
 * setConfig stores the LivenessConfig, hands it to the SDK as its face config and applies the
 * recording flags. startLiveness stores the result listener in LivenessCallbackHolder, picks a
 * picture or video activity from the video mode, the device list and the color and action flags,
 * and writes the action flag into the SDK config before starting that activity.
 */
package face.liveness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import face.liveness.callback.LivenessInitListener;
import face.liveness.callback.LivenessResultListener;
import face.liveness.holder.LivenessCallbackHolder;
import face.liveness.model.LicenseInfo;
import face.liveness.model.LivenessConfig;
import face.liveness.model.LivenessOption;
import face.liveness.model.LivenessResult;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.FaceActionLivenessActivity;
import com.baidu.idl.face.platform.ui.FaceActionLivenessVideoActivity;
import com.baidu.idl.face.platform.ui.FaceColorLivenessActivity;
import com.baidu.idl.face.platform.ui.FaceColorLivenessVideoActivity;
import com.baidu.idl.face.platform.ui.FaceSilenceLivenessActivity;
import com.baidu.idl.face.platform.ui.FaceSilenceLivenessVideoActivity;
import com.baidu.liantian.ac.LH;

public class LivenessManager {
    private static LivenessManager instance = new LivenessManager();
    /**
     * Set only by the init callbacks: false until initSuccess runs, and false again after any
     * initFailure.
     */
    private boolean                initialized;
    /**
     * Starts as a default LivenessConfig, so startLiveness has a config to read even if setConfig
     * was never called.
     */
    private LivenessConfig config = new LivenessConfig();

    public static LivenessManager getInstance() {
        return instance;
    }

    public LivenessConfig getConfig() {
        return config;
    }

    public void initialize(Context context, LicenseInfo info, final LivenessInitListener listener) {
        FaceSDKManager.getInstance().initialize(context, info.appId, info.appKey, new IInitCallback() {
            @Override
            public void initFailure(int errCode, String msg) {
                initialized = false;
                if (listener != null) {
                    // Translates the SDK code; for example, 11 becomes BDFACELICENSE_TIME_EXPIRED
                    // and is reported as 1011 with the message "[BDFACELICENSE_TIME_EXPIRED]".
                    LivenessErrorCode code = LivenessErrorMapper.toErrorCode(errCode);
                    errCode = code.getCode();
                    msg = "[" + code + "]";
                    listener.onFailure(errCode, msg);
                }
            }

            @Override
            public void initSuccess() {
                initialized = true;
                if (listener != null) {
                    // Code 0 maps to BDFACEOK, so success always reports 1000 with the message
                    // "[BDFACEOK]".
                    LivenessErrorCode code = LivenessErrorMapper.toErrorCode(0);
                    int errCode = code.getCode();
                    String msg = "[" + code + "]";
                    listener.onSuccess(errCode, msg);
                }
            }
        });
    }

    /**
     * 设置配置
     */
    public void setConfig(LivenessConfig config) {
        this.config = config;
        // LivenessConfig is a FaceConfig, so the same object goes to the SDK, while the recorder
        // flags are set separately through LH.
        FaceSDKManager.getInstance().setFaceConfig(config);
        applyRecordSettings(config);

    }

    public void startLiveness(Activity activity, LivenessOption options, LivenessResultListener listener) {
        // Without a listener there is no way to report an outcome, so the call returns before
        // changing any state.
        if (listener == null) {
            return;
        }

        if (LH.isProcessRunnning()) {
            // 已有检测流程在运行，直接返回
            return;
        }

        // A missing activity is reported through the listener with error code -1, before the
        // listener is stored.
        if (activity == null) {
            LivenessResult livenessResult = new LivenessResult();
            livenessResult.setErrorCode(-1);
            listener.onFailure(livenessResult);
            return;
        }

        // Held in the shared holder rather than in this call, and each start replaces the previous
        // listener.
        LivenessCallbackHolder.getInstance().callback = listener;

        // In picture mode the picture activities are used with frame extraction off.
        if (!config.isVideoMode()) {
            startLivenessActivity(activity, options, false);

        } else {
            // 列表中的条目格式为 品牌_型号，匹配当前设备时改用抽帧模式
            boolean isCompatible = false;
            if (config.getLivenessTypes() == null || config.getLivenessTypes().size() == 0) {
                isCompatible = false;
            } else {
                // Every entry is checked with no early exit, and one match is enough. For example,
                // "Xyz_A1" gives brand "Xyz" and model "A1", each compared case-sensitively with
                // Build.BRAND and Build.MODEL; any text after a second underscore is ignored.
                for (int i = 0; i < config.getLivenessTypes().size(); i++) {
                    String infoString = config.getLivenessTypes().get(i);
                    String brand = infoString.split("_")[0];
                    String model = infoString.split("_")[1];
                    if (brand.equals(android.os.Build.BRAND) && model.equals(Build.MODEL)) {
                        isCompatible = true;
                    }
                }
            }

            // A listed device in video mode gets the picture activities with frameExtraction true
            // instead of the video activities.
            if (isCompatible) {
                startLivenessActivity(activity, options, true);

            } else {
                // The four branches cover every color/action combination. Color alone and color
                // plus action both open the color screen and differ only in the action flag
                // written to the SDK.
                if (config.isOpenColorLive() && !config.isOpenActionLive()) {
                    setActionLivenessEnabled(false);
                    launchLivenessActivity(activity, FaceColorLivenessVideoActivity.class, false, initialized, options);
                } else if (!config.isOpenColorLive() && !config.isOpenActionLive()) {
                    setActionLivenessEnabled(false);
                    launchLivenessActivity(activity, FaceSilenceLivenessVideoActivity.class, false, initialized, options);

                } else if (!config.isOpenColorLive() && config.isOpenActionLive()) {
                    setActionLivenessEnabled(true);
                    launchLivenessActivity(activity, FaceActionLivenessVideoActivity.class, false, initialized, options);
                } else if (config.isOpenColorLive() && config.isOpenActionLive()) {
                    setActionLivenessEnabled(true);
                    launchLivenessActivity(activity, FaceColorLivenessVideoActivity.class, false, initialized, options);
                }
            }
        }
    }

    private void startLivenessActivity(Activity activity, LivenessOption options, boolean isFrameVideo) {
        // This is the same mapping as the video branch, using picture activities: neither flag
        // opens the silent screen, and action alone opens the action screen.
        if (config.isOpenColorLive() && !config.isOpenActionLive()) {
            setActionLivenessEnabled(false);
            launchLivenessActivity(activity, FaceColorLivenessActivity.class, isFrameVideo, initialized, options);

        } else if (!config.isOpenColorLive() && !config.isOpenActionLive()) {
            setActionLivenessEnabled(false);
            launchLivenessActivity(activity, FaceSilenceLivenessActivity.class, isFrameVideo, initialized, options);

        } else if (!config.isOpenColorLive() && config.isOpenActionLive()) {
            setActionLivenessEnabled(true);
            launchLivenessActivity(activity, FaceActionLivenessActivity.class, isFrameVideo, initialized, options);

        } else if (config.isOpenColorLive() && config.isOpenActionLive()) {
            setActionLivenessEnabled(true);
            launchLivenessActivity(activity, FaceColorLivenessActivity.class, isFrameVideo, initialized, options);

        }

    }
    /**
     * Packs the options, the frame-extraction flag and the init result as extras under the keys
     * "livenessOption", "frameExtraction" and "initSuccess", then starts the activity from the
     * caller's context.
     */
    private void launchLivenessActivity(Context context, Class<?> cls, boolean isFrameVideo, boolean initSucc, LivenessOption options) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("livenessOption", options);
        intent.putExtra("frameExtraction", isFrameVideo);
        intent.putExtra("initSuccess", initSucc);
        context.startActivity(intent);

    }

    /**
     * Reads the SDK's current face config, changes only the action flag and stores it back.
     */
    private void setActionLivenessEnabled(boolean isEnabled) {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        faceConfig.setIsOpenActionLive(isEnabled);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

    private void applyRecordSettings(LivenessConfig config) {
        // Recorder errors are ignored by default. A null config also turns off building a video on
        // failure, which matches LivenessConfig's own defaults.
        boolean isIgnoreRecorderError = true;

        if (config == null) {
            LH.setBuildVedioWhenFailure(false);
        } else {
            LH.setBuildVedioWhenFailure(config.isBuildVideoOnFailure());
            isIgnoreRecorderError = config.isIgnoreRecordError();
        }

        LH.setIgnoreRecordError(isIgnoreRecorderError);

    }
}
