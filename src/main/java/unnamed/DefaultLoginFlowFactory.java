/*
 * Supplies the default LoginFlow, built by LoginFlow.createDefault for the given context.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public final class DefaultLoginFlowFactory implements ContextFactory {
    @Override
    public LoginFlow create(Context context) {
        return LoginFlow.createDefault(context);
    }
}
