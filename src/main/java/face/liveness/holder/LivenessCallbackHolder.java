package face.liveness.holder;

import face.liveness.callback.LivenessResultListener;

/**
 * Keeps the listener of the liveness run in progress for the liveness screens.
 */
public class LivenessCallbackHolder {
    private static final LivenessCallbackHolder instance = new LivenessCallbackHolder();
    public LivenessResultListener callback;

    public static LivenessCallbackHolder getInstance() {
        return instance;
    }
}
