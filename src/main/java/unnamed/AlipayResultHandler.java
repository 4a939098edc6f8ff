/*
 * Turns the Alipay result string posted by a payment task into a callback on the host. The
 * callback gets code 0 with a localized success text, 2 with the memo text, or 1 when the string
 * can't be parsed. Only messages with what 1 are handled. Every message also reaches Handler's
 * default handling, and any exception is printed rather than thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.bdgame.sdk.obf.AlipayHost;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class AlipayResultHandler extends Handler {
    final AlipayHost owner;

    public AlipayResultHandler(final AlipayHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            final String result = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    AlipayHost.getCallback(this.owner).dismissLoading();
                    try {
                        String key = "resultStatus=";
                        // The status is the text from one character past "resultStatus=" up to
                        // "};memo=". For "resultStatus={9000};memo={}" the skipped character is
                        // the brace, which gives 9000.
                        String resultStatus = result.substring(result.indexOf(key) + key.length() + 1,
                                result.indexOf("};memo="));
                        if (resultStatus.equals("9000")) { // 9000成功
                            AlipayHost.getCallback(this.owner).onResult(0, AlipayHost.getActivity(this.owner)
                                    .getResources()
                                    .getString(ResourceUtil.getStringId(AlipayHost.getActivity(this.owner), "bdp_passport_pay")));
                        } else {
                            String memo = null;
                            try {
                                key = "memo=";
                                // The memo is the text between the first braces after "memo=", so
                                // "memo={done};" yields "done". A failing substring leaves memo
                                // null.
                                int index = result.indexOf("{", result.indexOf(key));
                                memo = result.substring(index + 1, result.indexOf("}", index));
                            } catch (Exception e) {
                                memo = null;
                            }
                            AlipayHost.getCallback(this.owner).onResult(2, memo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (AlipayHost.getCallback(this.owner) != null) {
                            AlipayHost.getCallback(this.owner).onResult(1, "");
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
