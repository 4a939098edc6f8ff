/*
 * Passes each query answer, with its code, text and de data, unchanged to handleQueryResult of its
 * PayPollHandler owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.de;
import com.baidu.bdgame.sdk.obf.m;

final class PollResultListener implements m<de> {
    final PayPollHandler owner;

    PollResultListener(PayPollHandler owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc, de data) {
        owner.handleQueryResult(errCode, errDesc, data);
    }
}
