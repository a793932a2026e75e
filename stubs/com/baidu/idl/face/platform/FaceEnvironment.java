package com.baidu.idl.face.platform;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the face SDK's environment: the actions used when none are configured.
 */
public class FaceEnvironment {
    public static final List<LivenessTypeEnum> livenessTypeDefaultList =
            Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth);
}
