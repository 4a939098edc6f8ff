/*
 * Input stream wrapper whose skip keeps going until n bytes are passed or the stream ends.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipFullyInputStream extends FilterInputStream {

    public SkipFullyInputStream(InputStream in) {

        super(in);

    }

    /* skip 确保可以跳过所有数据 */
    @Override
    public long skip(long n) throws IOException {

        long m = 0L;

        while (m < n) {

            long _m = in.skip(n - m);

            // When the wrapped skip makes no progress, one byte is read. A result of -1 means end
            // of stream and stops the loop; any other byte counts as 1 and the loop goes on.
            if (_m == 0L) {

                if (read() < 0) {
                    break;
                } else {
                    _m = 1;
                }

            }

            m += _m;

        }

        return m;

    }

}
