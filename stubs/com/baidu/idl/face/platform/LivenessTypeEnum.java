package com.baidu.idl.face.platform;

/**
 * Stand-in for the face SDK's liveness actions (the SDK is a native engine not to be had here):
 * the actions that the console config names.
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadUp, HeadDown
}
