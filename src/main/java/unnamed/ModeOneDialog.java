/*
 * Configures a dialog with scale 1.0 and layout mode 1. Context, key and settings go to
 * AbstractDialog, with null as the last argument.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AbstractDialog;
import com.baidu.bdgame.sdk.obf.SettingsProvider;
import com.baidu.bdgame.sdk.obf.ViewStyle;

/**
 * 模式1
 */
public final class ModeOneDialog extends AbstractDialog {

    public ModeOneDialog(Context context,String key,SettingsProvider settings) {
        super(context, key, settings,null);
    }

    @Override
    protected void configure(ViewStyle config){
        config.setScale(1.0F);
        config.setLayoutMode(1);
    }

}
