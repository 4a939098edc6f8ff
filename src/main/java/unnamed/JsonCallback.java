/*
 * Callback interface with a single method taking a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback
{
	public void onResponse(JSONObject json);
}
