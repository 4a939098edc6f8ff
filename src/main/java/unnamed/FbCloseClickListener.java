/*
 * Click handler that sends every click to the static onClose of the held FbDialogView and ignores
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.FbDialogView;

public final class FbCloseClickListener implements View.OnClickListener {
    final FbDialogView fbDialogView;

    public FbCloseClickListener(FbDialogView fbDialogView) {
        this.fbDialogView = fbDialogView;
    }

    @Override
    public void onClick(View view) {
        FbDialogView.onClose(this.fbDialogView);
    }
}
