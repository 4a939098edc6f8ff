/*
 * Parses a login response into a LoginSession, checking the required fields in a fixed order, then
 * optionally saves the session, dispatches it and fills the result. handleResponse is final, so
 * subclasses hook in through handleResult for non-zero types, parseExtra for extra fields and
 * fillResult for the success value. On the first missing or unparsable field, result.value
 * receives the base class's error value and the method returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.BaseResponseHandler;
import com.baidu.bdgame.sdk.obf.JsonUtil;
import com.baidu.bdgame.sdk.obf.LoginSession;
import com.baidu.bdgame.sdk.obf.ParseResult;
import com.baidu.bdgame.sdk.obf.SettingsProvider;

import org.json.JSONObject;

/**
 * 处理登录请求的服务器返回结果，解析出登录会话并保存、分发.
 */
public class LoginResponseHandler extends BaseResponseHandler {
	/**
	 * True by default: a parsed session is saved under the handler's tag before it is dispatched.
	 * setSaveSession can turn this off.
	 */
	private boolean saveSession;

	public LoginResponseHandler(Context context, String tag, SettingsProvider settings) {
		super(context, tag, settings);
        this.saveSession = true;
	}

	/**
	 * Hands the session to the settings provider under this handler's tag.
	 */
	private void dispatchResult(final SettingsProvider settings, final LoginSession session) {
		settings.dispatchSession(getTag(), session);
	}

	/**
	 * The default hook accepts every response. A subclass can return value FALSE with an error in
	 * message, which handleResponse copies into result.value. The session it receives does not yet
	 * have its uid, names, tokens or oauth id set.
	 */
	public ParseResult parseExtra(LoginSession target, JSONObject json) {
		ParseResult result = new ParseResult();
		result.value = Boolean.TRUE;
		return result;
	}

	/**
	 * Default success value; it is called only after the session has been saved and dispatched.
	 */
	public void fillResult(SettingsProvider settings, int loginType, ParseResult result, Object loginObj, JSONObject response) {
		result.value = "ok";
		result.message = null;
	}

	public void setSaveSession(boolean saveSession) {
		this.saveSession = saveSession;
	}

	/**
	 * Hook for responses whose type is non-zero; its return value becomes handleResponse's result.
	 */
	protected boolean handleResult(SettingsProvider settings, int type, ParseResult result, JSONObject json) {
		return true;
	}

	@Override
	protected final boolean handleResponse(SettingsProvider settings, int type, ParseResult result, JSONObject json) {
		// Base handling runs first for every type, before the type check.
		super.handleResponse(settings, type, result, json);
		boolean accepted = false;
		// Only type 0 is parsed as a login here; any other type goes to handleResult.
		if (type != 0) {
			accepted = handleResult(settings, type, result, json);
		} else {
			// Uid, HasPhoneNum, AccessToken, Baidu_AccessToken, IsGuest and BaiduOauthID are
			// required in that order, while UserName and DisplayName may be empty.
			String uid = JsonUtil.getString(json, "Uid");
			if (TextUtils.isEmpty(uid)) {
				result.value = missingField("Uid");
			} else {
				String userName = JsonUtil.getString(json, "UserName");
				String displayName = JsonUtil.getString(json, "DisplayName");
				String hasPhoneNum = JsonUtil.getString(json, "HasPhoneNum");
				if (TextUtils.isEmpty(hasPhoneNum)) {
					result.value = missingField("HasPhoneNum");
				} else {
					String accessToken = JsonUtil.getString(json, "AccessToken");
					if (TextUtils.isEmpty(accessToken)) {
						result.value = missingField("AccessToken");
					} else {
						String baiduAccessToken = JsonUtil.getString(json, "Baidu_AccessToken");
						if (TextUtils.isEmpty(baiduAccessToken)) {
							result.value = missingField("Baidu_AccessToken");
						} else {
							LoginSession session = new LoginSession();
							String isGuest = JsonUtil.getString(json, "IsGuest");
							if (TextUtils.isEmpty(isGuest)) {
								result.value = missingField("IsGuest");
							} else {
								try {
									// Any integer other than 0 marks a guest: "1" or "2" gives
									// true and "0" false, while a non-number such as "yes" fails
									// with invalidField.
									session.setGuest(Integer.parseInt(isGuest) != 0);
								} catch (NumberFormatException e) {
									result.value = invalidField("IsGuest");
                                    return accepted;
								}

								String oauthId = JsonUtil.getString(json, "BaiduOauthID");
								if (TextUtils.isEmpty(oauthId)) {
									result.value = missingField("BaiduOauthID");
								} else {
									ParseResult parseResult = parseExtra(session, json);
									// parseExtra's value must be a non-null Boolean, because it is
									// unboxed here.
									if (!(Boolean) parseResult.value) {
										result.value = parseResult.message;
									} else {
										// HasEmail_91 is required only when the user type value is
										// 2. This check runs after parseExtra, which receives the
										// session before its other fields are set.
										if (session.getUserType().getValue() == 2) {
											String hasEmail91 = JsonUtil.getString(json, "HasEmail_91");
											if (TextUtils.isEmpty(hasEmail91)) {
												result.value = missingField("HasEmail_91");
                                                return accepted;
											}

											try {
												session.setHasEmail91(Integer.parseInt(hasEmail91) != 0);
											} catch (NumberFormatException e) {
												result.value = invalidField("HasEmail_91");
                                                return accepted;
											}
										}

										session.setUid(uid);
										session.setUserName(userName);
										session.setDisplayName(displayName);

										try {
											// HasPhoneNum was checked earlier only for presence. A
											// non-number such as "x" is rejected only here, after
											// uid and names are already on the session, which is
											// then dropped.
											session.setHasPhoneNum(Integer.parseInt(hasPhoneNum) != 0);
										} catch (NumberFormatException e) {
											result.value = invalidField("HasPhoneNum");
                                            return accepted;
										}

										session.setAccessToken(accessToken);
										session.setBaiduAccessToken(baiduAccessToken);
										session.setOauthId(oauthId);
										// Saving happens before dispatch and fillResult, so
										// listeners see a session that has already been stored.
										if (this.saveSession) {
											settings.saveSession(getTag(), session);
										}

										// For type 0, this is the only path that returns true.
										accepted = true;
										dispatchResult(settings, session);
										fillResult(settings, type, result, session, json);
									}
								}
							}
						}
					}
				}
			}
		}

		return accepted;
	}
}
