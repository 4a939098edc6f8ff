/*
 * Handles the result of a session request for an SdkContext. On success it reads a list, session
 * id, account and service phone number from the SessionResponse and starts the suspension view
 * with the list. It then stores these values and per-user identification fields in SdkPreferences
 * and reports through the state callback. On failure it reports at once with a different
 * ConfigManager string. If no platform user is found, only a toast is shown and the state callback
 * is not called.
 */
package unnamed;

import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.SdkContext;

import java.util.ArrayList;

public class PlatformResponseCallback implements com.bridetra.platform.g.RequestListener
{
	final SdkContext platform;
	
	private PlatformResponseCallback(SdkContext sdkContext) {
		platform = sdkContext;
	}

	/**
	 * The second argument is unused; it only separates this constructor from the private one.
	 */
	public PlatformResponseCallback(SdkContext sdkContext, PlatformResponseCallback ignored) {
		this(sdkContext);
	}
	
	@Override
	public void onFailure(int requestType, int optCode, int errorCode, String errorMessage) {
		// The error code and message are not forwarded; the state callback receives only what
		// ConfigManager returns for 1022.
		String json = com.bridetra.platform.config.ConfigManager.getInstance().a(1022);
		SdkContext.getStateCallBack(platform).onResponse(json);
	}

	@Override
	public void onProgress(long total, long current, int figure) {
	}

	@Override
	public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult retCode, int requestType) {

	}

	@Override
	public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse responseData, int optCode) {
		// Assumes a SessionResponse; any other type throws ClassCastException.
		com.bridetra.platform.h.SessionResponse result = (com.bridetra.platform.h.SessionResponse) responseData;
		ArrayList list = result.f();
		String sessionId = result.g();
		String dkAccount = result.b();
		String servicePhoneNumber = result.a();
		// The suspension view starts before the user check, so it also runs when the toast branch
		// is taken.
		DkPlatform.startSuspensionView(list);
		BDPlatformUser user = com.baidu.bdgame.sdk.obf.UserSessionManager.getInstance()
				.getUser(SdkContext.getContext(platform));
		if (user == null) {
			com.bridetra.platform.util.ToastUtil.showToast(SdkContext.getContext(platform), "BDPlatformUser为空");
		} else {
			String baiduUid = user.getUid();
			com.bridetra.platform.util.SdkPreferences
					.getInstance(SdkContext.getContext(platform))
					.putString("91sessionId", sessionId);
			com.bridetra.platform.util.SdkPreferences
					.getInstance(SdkContext.getContext(platform))
					.putString("dkuserid",
							dkAccount);
			// This uses the context from SdkContext.getInstance() rather than the platform field's
			// context used just above.
			com.bridetra.platform.util.SdkPreferences prefer = com.bridetra.platform.util.SdkPreferences
					.getInstance(SdkContext.getInstance().getContext());
			// These three keys carry the user id as a suffix, so each user keeps separate values;
			// for uid 42 the first key is identification42.
			prefer.putString("identification" + baiduUid,
					result.c());
			prefer.putString("identifyname" + baiduUid,
					result.d());
			prefer.putString("identifynumber" + baiduUid,
					result.e());
			prefer.putString("servicephonenum", servicePhoneNumber);

			String json = com.bridetra.platform.config.ConfigManager.getInstance().a(1021);
			SdkContext.getStateCallBack(platform).onResponse(json);
		}
	}
}
