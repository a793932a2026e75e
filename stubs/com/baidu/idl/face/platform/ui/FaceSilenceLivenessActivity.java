package com.baidu.idl.face.platform.ui;

/**
 * Stand-in for one of the face SDK's liveness screens; see FaceLivenessActivity.
 */
public class FaceSilenceLivenessActivity extends FaceLivenessActivity {
}
