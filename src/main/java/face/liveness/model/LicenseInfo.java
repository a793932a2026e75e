/*
 * Credentials that LivenessManager.initialize passes to the face SDK's initialization.
 */
package face.liveness.model;

public class LicenseInfo {
    public String appId;

    public String appKey;
}
