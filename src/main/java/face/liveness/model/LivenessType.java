package face.liveness.model;

/**
 * 活体检测类型
 */
public enum LivenessType {
    /**
     * 静默活体
     */
    SILENTLIVENESS,

    /**
     * 动作活体
     */
    ACTIONLIVENESS,

    /**
     * 炫彩活体
     */
    COLORLIVENESS,

    /**
     * 炫彩+动作
     */
    ACTIONCOLORLIVENESS
}
