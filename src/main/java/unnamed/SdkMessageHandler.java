/*
 * Handler callback for SDK messages: codes 2 and 3 forward Wi-Fi connect and disconnect, 4 reports
 * usage time, and 1 only logs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.account.UsageStatThread;
import com.baidu.tiebasdk.util.TiebaLog;

public final class SdkMessageHandler implements Handler.Callback {
	private TiebaSdkApp sdk;
	public SdkMessageHandler(TiebaSdkApp im) {
		sdk = im;
	}
	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 2:
			TiebaSdkApp.onWifiConnected();
			break;
		case 3:
			TiebaSdkApp.onWifiDisconnected();
			break;
		case 4:
			// 使用时长：毫秒数减去60秒后换算为秒
			long duration = (System.nanoTime() - TiebaSdkApp.getStartTime(sdk)) / 1000000L
					- 60000L;
			duration /= 1000;

			if (duration > 0) {
				UsageStatThread heartTask = new UsageStatThread("use",
						String.valueOf(duration));
				heartTask.start();
			}

			TiebaSdkApp.setStartTime(sdk, 0L);
			break;
		case 1:
			TiebaLog.e("TiebaSDK", "handleMessage",
					"Do Aoto Login" + String.valueOf(message.what));
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
