/*
 * Failure payload passed to LivenessResultListener.onFailure, holding a numeric error code and the
 * request details from the liveness library.
 */
package face.liveness.model;

import com.baidu.liantian.ac.RequestInfo;

public class LivenessResult {
	private RequestInfo requestInfo;
	/**
	 * LivenessManager sets this to -1 when started without an activity; -1 is a raw value outside
	 * the LivenessErrorCode range.
	 */
	private int errorCode;

	public RequestInfo getRequestInfo() {
		return requestInfo;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setRequestInfo(RequestInfo requestInfo) {
		this.requestInfo = requestInfo;
	}

	public void setMessage(String message)
	{
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
