/*
 * Receives the response to an ErrorConfigTask request. It saves the task's version through the
 * ErrorConfigManager's setCachedConfig only for code 0 with a non-null JSON config that
 * checkErrorConfig accepts. Every other result is ignored.
 */
package unnamed;

import org.json.JSONObject;

final class ErrorConfigCallback implements com.baidu.bdgame.sdk.obf.m {

    final ErrorConfigTask task;

    ErrorConfigCallback(ErrorConfigTask task) {
        this.task = task;
    }

    @Override
    public void a(int code, String message, Object result) {
        this.handleResult(code, message, (JSONObject) result);
    }

    public void handleResult(int code, String message, JSONObject config) {
        if (code == 0) {
            if (config != null) {
                if (ErrorConfigManager.checkErrorConfig(this.task.context, config)) {
                    this.task.owner.setCachedConfig(this.task.context, task.version);
                }
            }
        }
    }
}
