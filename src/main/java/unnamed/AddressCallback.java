/*
 * Handles the reply to a request for the find-password address. It hides the loading status, then
 * either opens the address in a web page titled with the link's text or shows a toast. onResult
 * casts the payload to String and hands it to showAddressResult.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UrlBuilder;
import com.baidu.platformsdk.WebActivity;

final class AddressCallback implements com.baidu.bdgame.sdk.obf.ResultCallback {
	final FindPasswordLinkClickListener owner;
	
	AddressCallback(FindPasswordLinkClickListener onClickListener) {
		owner = onClickListener;
	}
	@Override
	public void onResult(int resultCode, String resultMsg, Object obj) {

		// A payload that is not a String throws ClassCastException here. A null payload passes
		// through as an empty url.
		showAddressResult(resultCode,resultMsg,(String)obj);
		
	}
	public void showAddressResult(int resultCode, String resultMsg, String url) {
		com.baidu.bdgame.sdk.obf.LoginView.getViewController(owner.view).loadStatusHide();
		if (!TextUtils.isEmpty(url)) {
			WebActivity.start(com.baidu.bdgame.sdk.obf.LoginView.getViewController(owner.view).getActivity(),
					com.baidu.bdgame.sdk.obf.LoginView.getAddressLinkView(owner.view).getText().toString(),
					UrlBuilder.buildUrl(url));

		} else if (TextUtils.isEmpty(resultMsg)) {
			ToastUtil.show(com.baidu.bdgame.sdk.obf.LoginView.getViewController(owner.view).getContext(), ResourceUtil.getStringId(
					com.baidu.bdgame.sdk.obf.LoginView.getViewController(owner.view).getContext(),
					"bdp_error_fail_get_address"));
		} else {
			ToastUtil.show(com.baidu.bdgame.sdk.obf.LoginView.getViewController(owner.view).getContext(),
					resultMsg);
		}
		
	}
}
