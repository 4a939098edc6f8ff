/*
 * Confirm action that opens the system Wi-Fi settings screen through the dialog manager's context.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.bridetra.platform.ui.dialog.DialogManager;

public class WifiSettingsCallback implements DialogManager.ConfirmAction {
    final DialogManager owner;

    public WifiSettingsCallback(final DialogManager dialogManager){
        this.owner = dialogManager;
    }

    @Override
    public void onAction() {
        // If the settings activity cannot be started, the exception is printed and swallowed, so
        // confirming never throws.
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            DialogManager.getContext(owner).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
