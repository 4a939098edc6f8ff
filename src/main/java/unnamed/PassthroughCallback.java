package unnamed;

import com.baidu.sapi2.a.k;
import com.baidu.sapi2.b_2;

/**
 * Only defers to the base handlers. The stored b_2 is never read here.
 */
public class PassthroughCallback extends k {
    final b_2 passportApi;

    public PassthroughCallback(b_2 context) {
        this.passportApi = context;
    }

    @Override
    public void a(int id, String result) {
        super.a(id, result);
    }

    @Override
    public void a(Throwable throwable, String content) {
        super.a(throwable, content);
    }
}
