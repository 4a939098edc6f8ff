package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.az;
import com.baidu.bdgame.sdk.obf.jo;
import com.baidu.bdgame.sdk.obf.m;
import com.baidu.bdgame.sdk.obf.q;

import java.util.List;

public final class AccountListCallback implements m {

	final aw view;

	public AccountListCallback(aw view) {
		super();
		this.view = view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void a(int resultCode, String resultDesc, Object data) {
		handleAccountList(resultCode, resultDesc, (List<q>) data);
	}

	public void handleAccountList(int resultCode, String resultDesc, List<q> list) {
		// A non-zero code or a null or empty list leaves every view unchanged.
		if (resultCode == 0 && list != null && list.size() > 0) {
			// The first account fills the fields only when both are empty, so typed input is not
			// overwritten.
			if (TextUtils.isEmpty(aw.a(view).getText())
					&& TextUtils.isEmpty(aw.d(view).getText())) {
				aw.a(view, list.get(0));
				aw.a(view).setText(aw.k(view).i());

				if (aw.k(view).a() != null && 
					!TextUtils.isEmpty(aw.k(view).a().c())) {
					String pwd = jo.b(aw.k(view).i()
							.getBytes());
					// Shows the first 12 characters and keeps the full string in the tag; a
					// shorter string throws here.
					aw.d(view).setText(pwd.substring(0, 12));
					aw.d(view).setTag(pwd);
				} else {
					aw.d(view).setText("");
				}
			}

			aw.a(view, new az(aw.e(view)
					.getContext(), list));
			aw.n(view).a(aw.g(view), new AccountListDismissListener(this));
			aw.n(view).a(new AccountSelectListener(this));
			aw.n(view).a(new AccountRemoveListener(this));
			aw.f(view).setVisibility(View.VISIBLE);
		}
	}

}
