/*
 * Collects string key-value pairs into a map and is handed to LivenessResultListener.onSuccess.
 */
package face.liveness.model;

import java.util.HashMap;

public class ResultExtras {
	private HashMap params = new HashMap();

	public void put(String key, String value)
	{
		params.put(key, value);
	}

	public void setTimestamp(long timestamp)
	{
	}

	public void setTag(String s)
	{
	}
}
