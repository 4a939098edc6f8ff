/*
 * Maps numeric error codes to messages from JSON configs, using methods of its superclass hy under
 * the name "bdp_error". getErrorInfo first tries the config from c, then the one from a(context,
 * "bdp_error", false), and last the bdp_request_net_error string, so it never returns null.
 * fetchErrorConfig passes an ErrorConfigTask to the inherited a, and that task's callback checks
 * new configs with checkErrorConfig.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ErrorConfigManager extends com.baidu.bdgame.sdk.obf.hy {

    /**
     * Looks up the code as a string key, so 404 reads "404". When that value is missing or empty,
     * the "Default" entry is used, or null if "Default" is missing too.
     */
    private static String readErrorMessage(final JSONObject jsonObject, int code) {
        String message = jsonObject.optString(String.valueOf(code));

        return TextUtils.isEmpty(message) ? jsonObject.optString("Default", null) : message;
    }

    /**
     * This method and loadErrorConfig are both static synchronized, so they lock the same class
     * object and never run at the same time.
     */
    static synchronized boolean checkErrorConfig(Context context, JSONObject jsonObject) {
        return a(context, jsonObject, "bdp_error");
    }

    private static com.baidu.bdgame.sdk.obf.jb loadErrorInfo(final Context context, final int code) {
        JSONObject jsonObject = loadErrorConfig(context);

        if (jsonObject != null) {

            String message = readErrorMessage(jsonObject, code);

            if (!TextUtils.isEmpty(message)) {
                return new com.baidu.bdgame.sdk.obf.jb(code, message);
            }
        }

        return null;
    }

    private static synchronized JSONObject loadErrorConfig(Context context) {
        return c(context, "bdp_error");
    }

    private static com.baidu.bdgame.sdk.obf.jb loadFallbackErrorInfo(final Context context, int code) {
        JSONObject jsonObject = loadFallbackErrorConfig(context);

        if (jsonObject != null) {

            String message = readErrorMessage(jsonObject, code);

            if (!TextUtils.isEmpty(message)) {
                return new com.baidu.bdgame.sdk.obf.jb(code, message);
            }
        }

        return null;
    }

    private static JSONObject loadFallbackErrorConfig(Context context) {
        return a(context, "bdp_error", false);
    }

    protected int getNetworkCode(Context context) {
        String networkCode = com.baidu.bdgame.sdk.obf.kg.d(context);

        int code = 0;

        // Any parse failure, including null or non-numeric text from kg.d, leaves the code at 0.
        try {
            code = Integer.parseInt(networkCode);
        } catch (Exception e) {
        }

        return code;
    }

    public com.baidu.bdgame.sdk.obf.jb getErrorInfo(final Context context, final int code) {
        com.baidu.bdgame.sdk.obf.jb errorInfo = loadErrorInfo(context, code);
        if (errorInfo == null) {
            errorInfo = loadFallbackErrorInfo(context, code);
            if (errorInfo == null) {
                String message = context.getString(com.baidu.bdgame.sdk.obf.jq.b(context,
                        "bdp_request_net_error"));
                errorInfo = new com.baidu.bdgame.sdk.obf.jb(code, message);
            }
        }

        return errorInfo;
    }

    protected void setCachedConfig(final Context context, String cacheCode) {
        com.baidu.bdgame.sdk.obf.kg.b(context, cacheCode);
    }

    public void fetchErrorConfig(final Context context, final String networkCode) {
        a(new ErrorConfigTask(this, context, networkCode));
    }
}
