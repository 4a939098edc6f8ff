/*
 * Supplies the full LoginFlow variant from LoginFlow.createFull for the context passed in.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public final class FullLoginFlowFactory implements ContextFactory {
    @Override
    public LoginFlow create(Context context) {
        return LoginFlow.createFull(context);
    }
}
