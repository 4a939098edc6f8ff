/*
 * Checks the passport client that the login page uses: password login and account storage while
 * passport domains are down, a call that needs a password and a live bduss, retry of other
 * requests on the next domain, settings copied into the page context, and login sharing with other
 * apps by broadcast. Before each test the LoginSdkTest harness starts, an extra passport account
 * is registered and the client is pointed back at the first domain. The static down set marks
 * which domains fail and is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.baidu.bdgame.sdk.obf.PassportManager;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.sapi2.SapiCallBack;
import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.SapiHelper;
import com.baidu.sapi2.SdkContext;
import com.baidu.sapi2.loginshare.ShareConstants;
import com.baidu.sapi2.share.ShareAssistant;
import com.bridetra.platform.PlatformTest;
import com.bridetra.server.PlatformServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassportClientTest {
	private final LoginSdkTest sdk = new LoginSdkTest();
	private final List<String> results = new ArrayList<String>();
	/**
	 * Each answer is recorded as its code followed by the error code parsed from the body, for
	 * example "200 4".
	 */
	private final SapiCallBack callback = (code, body) -> results.add(code + " " + SdkContext.parseErrorCode(null, body));
	private Activity game;

	@Before
	public void start() throws Exception {
		sdk.start();
		game = sdk.game;
		// This account exists only on the passport, for the wrong-password case.
		PassportManager.getInstance().accounts.put("gina", "secret8");
		firstDomain();
	}

	@After
	public void stop() throws Exception {
		SdkContext.down.clear();
		sdk.stop();
	}

	private static void firstDomain() {
		// Resetting both the URL and the domain getter restarts the rotation, so the next request
		// begins at domains[0].
		SdkContext.getConfig().getDomain().setURL(SdkContext.domains.get(0));
		SdkContext.getConfig().resetPassportDomainGetter();
	}

	@Test
	public void loginPageSignsInThroughThePassportClientAcrossDomains() throws Exception {
		SharedPreferences saved = game.getSharedPreferences("sapi_accounts", 0);
		Activity login = sdk.loginScreen();
		// With every domain down the login fails, and nothing is stored under that name.
		SdkContext.down.addAll(SdkContext.domains);
		sdk.loginWith(login, "alice", "secret1");
		assertEquals("Login failed, check the account and password", ShadowToast.getTextOfLatestToast());
		assertFalse(saved.contains("alice"));

		// A wrong password is refused by the passport; the name is kept without a password.
		SdkContext.down.clear();
		sdk.loginWith(login, "gina", "wrong");
		assertEquals("Login failed, check the account and password", ShadowToast.getTextOfLatestToast());
		// A refused password still stores the name, with an empty displayPassword.
		assertEquals("", new JSONObject(saved.getString("gina", null)).getString("displayPassword"));

		// With only the first domain down, the login succeeds through the second domain, which
		// then stays configured; the stored entry gets a masked display value, keychain "1" and a
		// non-empty encrypted password.
		SdkContext.down.add(SdkContext.domains.get(0));
		sdk.loginWith(login, "alice", "secret1");
		assertTrue(login.isFinishing());
		PlatformTest.waitFor(() -> !sdk.answers.isEmpty());
		assertEquals("[0 Login succeeded]", sdk.answers.toString());
		assertEquals(SdkContext.domains.get(1), SdkContext.getConfig().getDomain().getURL());
		JSONObject alice = new JSONObject(saved.getString("alice", null));
		assertEquals("~~~~~~~", alice.getString("displayPassword"));
		assertEquals("1", alice.getString("keyChain"));
		assertFalse(alice.getString("encryptPassword").isEmpty());
	}

	@Test
	public void bindNeedsThePasswordAndASessionOfThePassport() throws Exception {
		SdkContext client = SdkContext.getInstance(game);
		List<String> login = new ArrayList<String>();
		// The first answer's body carries the bduss. The next three calls pair a password with a
		// bduss and must give 0 when both are right, 4 for the wrong password and 5 for a stale
		// bduss.
		client.a((code, body) -> login.add(body), 0, "alice", "secret1", null, null, false);
		String bduss = new JSONObject(login.get(0)).getString("bduss");
		client.a(callback, "alice", "secret1", bduss);
		client.a(callback, "alice", "wrong", bduss);
		client.a(callback, "alice", "secret1", "stale");
		assertEquals("[0 0, 4 4, 5 5]", results.toString());
	}

	@Test
	public void otherRequestsReachTheirCallbacksFromTheNextDomain() {
		SdkContext client = SdkContext.getInstance(game);
		SdkContext.down.add(SdkContext.domains.get(0));
		// Each request starts again at the first domain, which is down, so every answer in the
		// list came through the next domain in turn.
		for (Runnable request : Arrays.<Runnable>asList(() -> client.d(callback, "alice"), () -> client.e(callback, "nobody"),
				() -> client.f(callback, "alice"), () -> client.a(callback, "alice", "wrong"),
				() -> client.a(callback, "alice", "secret1", "c", "13800000000", "s"), () -> client.b(callback, "alice", "secret1", "v"),
				() -> client.requestCert(callback, "alice", "wrong", null, null), () -> client.requestRetryCert(callback, "alice", "secret1", null, null))) {
			firstDomain();
			request.run();
		}
		assertEquals("[200 0, 200 1, 200 0, 200 4, 200 0, 0 0, 4 4, 0 0]", results.toString());
		results.clear();
		// With every domain down, the request still reaches its callback, with -100 as both codes.
		SdkContext.down.addAll(SdkContext.domains);
		firstDomain();
		client.d(callback, "alice");
		assertEquals("[-100 -100]", results.toString());
	}

	@Test
	public void loginPageSettingsAndDeviceFlagComeFromThePassport() throws Exception {
		// These are the settings the client fetches when it is created; creating it copies them
		// into SapiContext and the device flag into SapiHelper.
		SdkContext.settings.put("loginMode", 2).put("accountTitle", "Passport");
		SdkContext.showDevice = true;
		SdkContext.getInstance(game);
		assertEquals(2, SapiContext.getInstance(game).loginMode);
		assertEquals("Passport", SapiContext.getInstance(game).accountTitle);
		assertEquals("951312093092", SapiContext.getInstance(game).fastRegSMSNumber);
		assertTrue(SapiHelper.getInstance().showDevice);
	}

	private List<String> shared() {
		List<String> shared = new ArrayList<String>();
		for (Intent intent : shadowOf(game.getApplication()).getBroadcastIntents()) {
			// Only broadcasts tagged with this app's package count, so the otherApp broadcasts the
			// test sends itself are left out.
			if (game.getPackageName().equals(intent.getStringExtra("app"))) {
				shared.add(intent.getStringExtra("action") + " " + intent.getStringExtra("name"));
			}
		}
		return shared;
	}

	private void otherApp(String action, String name, String bduss) {
		// Sends a share broadcast as if from another package; idling delivers it to receivers on
		// the main looper.
		game.sendBroadcast(new Intent(ShareAssistant.ACTION_SHARE).putExtra("action", action).putExtra("name", name)
				.putExtra("bduss", bduss).putExtra("app", "com.other.app"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loginShareTellsTheOtherAppsAndReportsALoginTakenFromThem() throws Exception {
		// The local platform server supplies the share flag and records share reports; it is
		// stopped in finally, so a failed wait does not leave it running.
		PlatformServer server = PlatformServer.start(game);
		shadowOf(game.getApplication()).clearBroadcastIntents();
		try {
			SdkContext client = SdkContext.getInstance(game);
			PlatformTest.waitFor(() -> shared().contains("sapi_share_request null"));
			client.a((code, body) -> { }, 0, "alice", "secret1", null, null, false);
			otherApp(ShareConstants.getRequestAction(), null, null);
			SdkController.logout(game, null);
			// The expected order is the request sent when the client starts, the login, the reply
			// to the other app's request, and then the logout.
			assertEquals("[sapi_share_request null, sapi_share_login alice, sapi_share_reply alice, sapi_share_logout alice]", shared().toString());
			// A login shared by another app is reported to the server as that app's package and
			// its bduss.
			otherApp(ShareConstants.getLoginAction(), "bob", "b1");
			PlatformTest.waitFor(() -> server.shareReports.contains("com.other.app b1"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void withTheFlagOffNothingIsShared() throws Exception {
		PlatformServer server = PlatformServer.start(game);
		shadowOf(game.getApplication()).clearBroadcastIntents();
		// The "0" flag is stored as share_status, and the test waits for that before it logs in.
		server.appcommunicate = "0";
		try {
			SdkContext client = SdkContext.getInstance(game);
			PlatformTest.waitFor(() -> "0".equals(game.getSharedPreferences("sapi_share", 0).getString("share_status", null)));
			client.a((code, body) -> { }, 0, "alice", "secret1", null, null, false);
			otherApp(ShareConstants.getRequestAction(), null, null);
			SdkController.logout(game, null);
			// Another app's login is neither taken nor reported.
			otherApp(ShareConstants.getLoginAction(), "bob", "b1");
			// Only a fixed pause is possible here, since there is no event that would prove no
			// report is coming.
			Thread.sleep(300);
			assertEquals("[]", shared().toString());
			assertTrue(server.shareReports.isEmpty());
		} finally {
			server.stop();
		}
	}
}
