/*
 * Empty Serializable type sent to the liveness screen as the "livenessOption" intent extra.
 */
package face.liveness.model;

import java.io.Serializable;

public class LivenessOption implements Serializable {
}
