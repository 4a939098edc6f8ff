/*
 * Keeps the MessageCenterView's service reference in step with the bound service. On connect it
 * stores the IDKUserService interface built from the binder; on disconnect it resets the reference
 * to null. Code that reads the reference through MessageCenterView can therefore find it null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridetra.a.a.a.a.IDKUserService.Stub;
import com.bridetra.platform.view.menu.MessageCenterView;

public class MenuServiceConnection implements ServiceConnection {
    final MessageCenterView menu;

    private MenuServiceConnection(MessageCenterView menu) {
        this.menu = menu;
    }

    public MenuServiceConnection(MessageCenterView menu, MenuServiceConnection menuserviceconnection) {
        this(menu);
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iService) {
        // The raw binder is converted by Stub.asInterface before being stored through setService.
        MessageCenterView.setService(menu, Stub.asInterface(iService));
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // After a disconnect the view holds null until a later onServiceConnected stores a new
        // interface.
        MessageCenterView.setService(menu, null);
    }
}
