/*
 * Wraps an m callback for results that carry a list: a present list is run through hw's steps with
 * the stored context, filtered, turned into an hv from two values derived from the filtered list,
 * and passed with the wrapped callback to hw.a. A null list is reported through o.a(callback)
 * instead.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.hv;
import com.baidu.bdgame.sdk.obf.hw;
import com.baidu.bdgame.sdk.obf.m;
import com.baidu.bdgame.sdk.obf.o;

import java.util.List;

public final class ListResultCallback implements m {

    final Context context;
    final m callback;

    public ListResultCallback(Context context, m callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void a(int code, String message, Object data) {
        // data must be a List or null; any other type makes this cast throw ClassCastException.
        List datas = (List) data;
        a(code, message, datas);
    }

    public void a(int code, String message, List data) {
        if (data != null) {
            hv pagerInfo = new hv();
            hw.a(context, data);
            hw.b(context, data);
            hw.c(context, data);
            // The hv values and the final hand-off use only the filtered list, not the original
            // one.
            List filtered = hw.a(data);
            pagerInfo.a(hw.d(context, filtered));
            pagerInfo.b(hw.e(context, filtered));
            hw.a(context, pagerInfo, filtered, callback);
        } else {
            o.a(callback).a(0x80000000, null, null);
        }
    }

}
