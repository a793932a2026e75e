/*
 * Liveness type list and retry limit, which setLivenessSettings copies into LivenessConfig.
 */
package face.liveness.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 活体检测设置
 */
public class LivenessSetting implements Serializable {
    /**
     * 活体检测类型设置
     */
    public List<LivenessTypeEnum> livenessTypes;

    /**
     * 活体检测重试次数
     */
    public int attemptLimit;

    /**
     * 活体检测图片评分阀值
     */
    @Deprecated
    public float qualityThreshold;

    /**
     * The type list starts empty, and setLivenessSettings replaces an empty list with the SDK
     * default list; the retry limit defaults to 3.
     */
    public LivenessSetting() {
        livenessTypes = new ArrayList<LivenessTypeEnum>();
        attemptLimit = 3;
        qualityThreshold = 0.8f;
    }
}
