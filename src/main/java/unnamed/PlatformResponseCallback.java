package unnamed;

import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.b_2;

import java.util.ArrayList;

public class PlatformResponseCallback implements com.bridetra.platform.g.f
{
	final b_2 platform;
	
	private PlatformResponseCallback(b_2 sdkContext) {
		platform = sdkContext;
	}

	public PlatformResponseCallback(b_2 sdkContext, PlatformResponseCallback ignored) {
		this(sdkContext);
	}
	
	/**
	 * Any failure reports result code 1022 and ignores the error details passed in.
	 */
	@Override
	public void a(int requestType, int optCode, int errorCode, String errorMessage) {
		String json = com.bridetra.platform.f.c.a().a(1022);
		b_2.b(platform).onResponse(json);
	}

	@Override
	public void a(long total, long current, int figure) {
	}

	@Override
	public void a(com.bridetra.platform.g.f.a retCode, int requestType) {

	}

	@Override
	public void a(int requestType, com.bridetra.platform.h.a responseData, int optCode) {
		// Assumes an h.u response; any other type throws ClassCastException.
		com.bridetra.platform.h.u result = (com.bridetra.platform.h.u) responseData;
		ArrayList list = result.f();
		String sessionId = result.g();
		String dkAccount = result.b();
		String servicePhoneNumber = result.a();
		// The suspension view starts before the user check, even when no response follows.
		DkPlatform.startSuspensionView(list);
		BDPlatformUser user = com.baidu.bdgame.sdk.obf.j.a()
				.g(b_2.a(platform));
		// With no user only a toast appears, and onResponse is never called.
		if (user == null) {
			com.bridetra.platform.util.p.a(b_2.a(platform), "BDPlatformUser为空");
		} else {
			String baiduUid = user.getUid();
			com.bridetra.platform.util.o
					.a(b_2.a(platform))
					.a("91sessionId", sessionId);
			com.bridetra.platform.util.o
					.a(b_2.a(platform))
					.a("dkuserid",
							dkAccount);
			com.bridetra.platform.util.o prefer = com.bridetra.platform.util.o
					.a(b_2.c().e());
			// Keys are per Baidu user; for example, uid 42 gives "identification42".
			prefer.a("identification" + baiduUid,
					result.c());
			prefer.a("identifyname" + baiduUid,
					result.d());
			prefer.a("identifynumber" + baiduUid,
					result.e());
			prefer.a("servicephonenum", servicePhoneNumber);

			String json = com.bridetra.platform.f.c.a().a(1021);
			b_2.b(platform).onResponse(json);
		}
	}
}
