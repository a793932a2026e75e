/*
 * Receives the outcome of LivenessManager.initialize as a mapped code and the constant's name in
 * brackets.
 */
package face.liveness.callback;

public interface LivenessInitListener {
    void onSuccess(int code, String msg);
    void onFailure(int code, String msg);
}
