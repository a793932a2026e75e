package org.cocos2dx.javascript.face.utils;

import org.cocos2dx.javascript.face.model.LivenessVsIdcardResult;
import org.json.JSONObject;

/**
 * Reads the verify answer's "result": risk_level, face_liveness and score.
 */
public class PoliceCheckResultParser {
    /**
     * Null when the answer isn't JSON or lacks its result, risk level or score.
     */
    public LivenessVsIdcardResult parse(String json) {
        try {
            JSONObject result = new JSONObject(json).getJSONObject("result");
            return new LivenessVsIdcardResult(result.getInt("risk_level"),
                    result.optDouble("face_liveness", 0), result.getDouble("score"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
