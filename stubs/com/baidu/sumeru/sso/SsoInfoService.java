/*
 * Stands in for the single sign-on app's info service (another app, not rebuilt here): the
 * BaiduSSOInfo service side. getInfo answers each registered listener with the account signed in
 * to the SSO app ("name" and its passport "token"), or with an "error_code" when none is or the
 * flag is not the login info's.
 */
package com.baidu.sumeru.sso;

import com.baidu.bdgame.sdk.obf.LoginFlow;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfo;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener;

import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SsoInfoService extends BaiduSSOInfo.Stub {
	/** The account signed in to the SSO app, or null. */
	public String name;
	public String token;
	private final List<BaiduSSOInfoListener> listeners = new ArrayList<BaiduSSOInfoListener>();

	@Override
	public void getInfo(String flag) throws RemoteException {
		JSONObject info = new JSONObject();
		try {
			if (name == null || !LoginFlow.SSO_INFO_FLAG.equals(flag))
				info.put("error_code", name == null ? 1 : 2);
			else
				info.put("name", name).put("token", token);
		} catch (JSONException e) {
			throw new RemoteException(e.getMessage());
		}
		for (BaiduSSOInfoListener l : new ArrayList<BaiduSSOInfoListener>(listeners))
			l.onResult(info.toString());
	}

	@Override
	public void registerCallback(BaiduSSOInfoListener listener) {
		listeners.add(listener);
	}

	@Override
	public void unregisterCallback(BaiduSSOInfoListener listener) {
		listeners.remove(listener);
	}
}
