// Stands in for the game SDK's notice dialog (outside code, not rebuilt here): FbDialogView's
// dialog, shown before the pay page of a channel that has a hint.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.NoticeActionClickListener;
import unnamed.NoticeCloseClickListener;

public class DialogView extends FbDialogView {
    DialogView(ViewController from, hu type, ViewParams channel) {
        super(from, type, channel);
        action.setOnClickListener(new NoticeActionClickListener(this, 0, 0, type.getName(), channel.hint));
        close.setOnClickListener(new NoticeCloseClickListener(this));
    }
}
