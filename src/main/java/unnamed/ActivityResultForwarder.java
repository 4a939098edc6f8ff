/*
 * Passes activity results from the login activity on to the login view's callback, which is
 * reached through the owning passport login task.
 */
package unnamed;

import android.content.Intent;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.platformsdk.LoginActivity;

final class ActivityResultForwarder implements LoginActivity.ActivityResultListener {
	final PassportLoginTask owner;

	ActivityResultForwarder(PassportLoginTask loginTask) {
		owner = loginTask;

	}
	
	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		// If no callback is registered, the result is dropped silently.
		if(LoginView.getLoginCallback(owner.owner.owner)!=null){
			LoginView.getLoginCallback(owner.owner.owner).onActivityResult(i, j, intent);
		}
	}
	
}
