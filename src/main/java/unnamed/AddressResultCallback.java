/*
 * Handles the string from VerifyCodeRequester.a and hides the loading status first in every case.
 * A non-empty URL is passed through UrlBuilder.a and opened in WebActivity, titled with
 * LoginView.j's text.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UrlBuilder;
import com.baidu.bdgame.sdk.obf.m;
import com.baidu.platformsdk.WebActivity;

final class AddressResultCallback implements m {

	final AddressLoadClickListener owner;

	AddressResultCallback(AddressLoadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		handleAddressResult(resultCode, resultDesc, (String) data);
	}

	public void handleAddressResult(int resultCode, String resultDesc, String url) {
		LoginView.e(owner.view).loadStatusHide();
		if (!TextUtils.isEmpty(url)) {
			String title = LoginView.j(owner.view).getText().toString();
			String showUrl = UrlBuilder.a(
					LoginView.e(owner.view).getContext(), url);
			// 跳转到网页展示的页面
			WebActivity.a(LoginView.e(owner.view).getActivity(),
					title, showUrl);
		} else {
			// Null or empty data counts as failure; resultDesc is toasted when present, and only
			// an empty one falls back to the bdp_error_fail_get_address string.
			if (TextUtils.isEmpty(resultDesc)) {
				ToastUtil.a(
						LoginView.e(owner.view).getContext(),
						jq
								.b(LoginView.e(owner.view).getContext(), "bdp_error_fail_get_address"));
			} else {
				ToastUtil.a(LoginView.e(owner
						.view).getContext(), resultDesc);
			}
		}
	}

}
