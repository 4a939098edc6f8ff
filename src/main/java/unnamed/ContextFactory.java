/*
 * Builds a LoginFlow for a given Android context; each implementation picks the variant.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.LoginFlow;

public interface ContextFactory {
    LoginFlow create(Context context);
}
