/*
 * Background choices held by LivenessConfig, which defaults to WHITE.
 */
package face.liveness.model;

public enum BackgroundType {
	WHITE, BLACK, CUSTOM
}
