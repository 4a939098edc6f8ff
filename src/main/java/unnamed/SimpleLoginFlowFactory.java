/*
 * Supplies the simple LoginFlow variant from LoginFlow.createSimple for the given context.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public final class SimpleLoginFlowFactory implements ContextFactory {
    @Override
    public LoginFlow create(Context context) {
        return LoginFlow.createSimple(context);
    }
}
