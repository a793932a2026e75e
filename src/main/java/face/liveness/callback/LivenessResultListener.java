/*
 * Receives the outcome of a liveness run; LivenessManager reports a missing activity through
 * onFailure.
 */
package face.liveness.callback;

import face.liveness.model.LivenessResult;
import face.liveness.model.ResultExtras;

public interface LivenessResultListener {
    void onSuccess(ResultExtras resultExtras);
    void onFailure(LivenessResult livenessResult);
}
