/*
 * Setters only store their values and only the two liveness flags can be read back, so no
 * threshold set here changes anything, unlike the SDK class whose values drive its capture engine.
 */
package com.baidu.idl.face.platform;

/**
 * Stand-in for the face SDK's capture settings: it holds what the app sets, for an engine that is
 * not here.
 */
public class FaceConfig {
    private boolean isOpenColorLive;
    private boolean isOpenActionLive;
    private boolean activeStrict;
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private int outputImageType;

    public boolean isOpenColorLive() {
        return isOpenColorLive;
    }

    public boolean isOpenActionLive() {
        return isOpenActionLive;
    }

    public void setIsOpenColorLive(boolean isOpenColorLive) {
        this.isOpenColorLive = isOpenColorLive;
    }

    public void setIsOpenActionLive(boolean isOpenActionLive) {
        this.isOpenActionLive = isOpenActionLive;
    }

    public void setActiveStrict(boolean activeStrict) {
        this.activeStrict = activeStrict;
    }

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setBrightnessMaxValue(float brightnessMaxValue) {
        this.brightnessMaxValue = brightnessMaxValue;
    }

    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) {
        this.occlusionLeftEyeValue = occlusionLeftEyeValue;
    }

    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) {
        this.occlusionRightEyeValue = occlusionRightEyeValue;
    }

    public void setOcclusionNoseValue(float occlusionNoseValue) {
        this.occlusionNoseValue = occlusionNoseValue;
    }

    public void setOcclusionMouthValue(float occlusionMouthValue) {
        this.occlusionMouthValue = occlusionMouthValue;
    }

    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) {
        this.occlusionLeftContourValue = occlusionLeftContourValue;
    }

    public void setOcclusionRightContourValue(float occlusionRightContourValue) {
        this.occlusionRightContourValue = occlusionRightContourValue;
    }

    public void setOcclusionChinValue(float occlusionChinValue) {
        this.occlusionChinValue = occlusionChinValue;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }
}
