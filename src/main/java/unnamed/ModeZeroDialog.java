/*
 * Configures a dialog with scale 1.0 and layout mode 0. Context, key and settings go to
 * AbstractDialog, with null as the last argument.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AbstractDialog;
import com.baidu.bdgame.sdk.obf.SettingsProvider;
import com.baidu.bdgame.sdk.obf.ViewStyle;

/**
 * 模式0
 */
public final class ModeZeroDialog extends AbstractDialog {

    public ModeZeroDialog(Context context,String key,SettingsProvider settings) {
        super(context, key, settings,null);
    }

    @Override
    protected void configure(ViewStyle config){
        config.setScale(1.0F);
        config.setLayoutMode(0);
    }

}
