/*
 * Wraps the parsed console JSON and reads each setting from it on demand, so nothing is checked up
 * front. A missing key falls back to the org.json default for its getter's type, and only
 * getActions can throw.
 */
package org.cocos2dx.javascript.face.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The console's face settings, read from its JSON under the getters' names.
 */
public class ConsoleConfig {
    private final JSONObject json;

    public ConsoleConfig(JSONObject json) {
        this.json = json;
    }

    public String getPlanId() {
        // optString gives an empty string when the key is missing.
        return json.optString("planId");
    }

    public String getOnlineImageQuality() {
        return json.optString("onlineImageQuality");
    }

    public String getOnlineLivenessQuality() {
        return json.optString("onlineLivenessQuality");
    }

    public float getRiskScore() {
        // optDouble gives NaN for a missing or non-numeric value and the cast keeps NaN, so the
        // float getters return NaN rather than 0 when a key is absent.
        return (float) json.optDouble("riskScore");
    }

    /**
     * 0 colour and actions, 1 actions, 2 silent, 3 colour.
     */
    public int getFaceLiveType() {
        // A missing key reads as 0, the same as the first mode.
        return json.optInt("faceLiveType");
    }

    public List<LivenessTypeEnum> getActions() {
        List<LivenessTypeEnum> actions = new ArrayList<>();
        JSONArray names = json.optJSONArray("actions");
        for (int i = 0; names != null && i < names.length(); i++) {
            // Each name must match a LivenessTypeEnum constant exactly, as valueOf throws
            // IllegalArgumentException otherwise; a missing actions array gives an empty list.
            actions.add(LivenessTypeEnum.valueOf(names.optString(i)));
        }
        return actions;
    }

    public int getFaceActionNum() {
        return json.optInt("faceActionNum");
    }

    public float getLiveScore() {
        return (float) json.optDouble("liveScore");
    }

    public float getBlur() {
        return (float) json.optDouble("blur");
    }

    public float getIllumination() {
        return (float) json.optDouble("illumination");
    }

    public float getMaxIllumination() {
        return (float) json.optDouble("maxIllumination");
    }

    public float getLeftEyeOcclu() {
        return (float) json.optDouble("leftEyeOcclu");
    }

    public float getRightEyeOcclu() {
        return (float) json.optDouble("rightEyeOcclu");
    }

    public float getNoseOcclu() {
        return (float) json.optDouble("noseOcclu");
    }

    public float getMouthOcclu() {
        return (float) json.optDouble("mouthOcclu");
    }

    public float getLeftCheekOcclu() {
        return (float) json.optDouble("leftCheekOcclu");
    }

    public float getRightCheekOcclu() {
        return (float) json.optDouble("rightCheekOcclu");
    }

    public float getChinOcclu() {
        return (float) json.optDouble("chinOcclu");
    }

    public int getPitch() {
        // optInt truncates a fractional number, so 12.9 reads as 12; a missing key gives 0.
        return json.optInt("pitch");
    }

    public int getYaw() {
        return json.optInt("yaw");
    }

    public int getRoll() {
        return json.optInt("roll");
    }
}
