package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridetra.a.a.a.a.IDKUserService.Stub;
import com.bridetra.platform.view.menu.e;

/**
 * Binds the service to the menu on connect and clears it with null on disconnect.
 */
public class MenuServiceConnection implements ServiceConnection {
    final e menu;

    private MenuServiceConnection(e menu) {
        this.menu = menu;
    }

    public MenuServiceConnection(e menu, MenuServiceConnection menuserviceconnection) {
        this(menu);
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iService) {
        // The raw binder is converted by Stub.asInterface before being stored through e.a.
        e.a(menu, Stub.asInterface(iService));
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // The cast picks the e.a overload that takes the service type.
        e.a(menu, (com.bridetra.a.a.a.a.IDKUserService) null);
    }
}
