/*
 * Extends the SDK's FaceConfig with wrapper options: video mode, a list of brand_model device
 * entries, liveness settings, background, and recording and preview flags.
 * LivenessManager.setConfig hands the whole object to the SDK and reads the video mode, the device
 * list and the record flags, while the inherited color and action flags choose the screen.
 */
package face.liveness.model;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LivenessConfig extends FaceConfig {
    private boolean videoMode = false;

    /**
     * Entries are "brand_model" strings. When the list is null (the default) or empty, no device
     * uses frame extraction in video mode.
     */
    private List<String> livenessTypes = null;

    /**
     * Always the same instance, because setLivenessSettings copies values into it rather than
     * replacing it.
     */
    private LivenessSetting livenessSetting = new LivenessSetting();

    private BackgroundType backgroundType = BackgroundType.WHITE;

    private boolean recordEnabled = true;

    private boolean previewEnabled = true;

    /**
     * These defaults match LivenessManager's null-config path: recorder errors are ignored and no
     * video is built on failure.
     */
    private boolean ignoreRecordError = true;

    private boolean buildVideoOnFailure = false;

    public BackgroundType getBackgroundType() {
        return backgroundType;
    }

    public LivenessSetting getLivenessSetting() {
        return livenessSetting;
    }

    public List<String> getLivenessTypes() {
        return livenessTypes;
    }

    public boolean isIgnoreRecordError() {
        return ignoreRecordError;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    public boolean isBuildVideoOnFailure() {
        return buildVideoOnFailure;
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public void setIgnoreRecordError(boolean ignoreRecordError) {
        this.ignoreRecordError = ignoreRecordError;
    }

	public void setPreviewEnabled(boolean previewEnabled) {
		this.previewEnabled = previewEnabled;
	}

    public void setLivenessSettings(LivenessSetting livenessSetting) {
        // The input types are copied first, so passing this config's own LivenessSetting keeps its
        // types instead of losing them to clear().
        List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
        livenessTypes.addAll(livenessSetting.livenessTypes);
        // When the input list is empty, the SDK default types replace the current list.
        if (livenessSetting.livenessTypes.size() == 0) {
            this.livenessSetting.livenessTypes.clear();
            this.livenessSetting.livenessTypes.addAll(FaceEnvironment.livenessTypeDefaultList);
        } else {
            this.livenessSetting.livenessTypes.clear();
            this.livenessSetting.livenessTypes.addAll(livenessTypes);
        }
        // Only the types and attemptLimit are copied; qualityThreshold keeps its current value.
        this.livenessSetting.attemptLimit = livenessSetting.attemptLimit;

    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void setRecordEnabled(boolean recordEnabled) {
        this.recordEnabled = recordEnabled;
    }
}
