/*
 * Orders records newest login time first, with equal times treated as equal. Explicit comparisons
 * avoid the overflow that subtracting two longs could cause.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AccountRecord;

import java.util.Comparator;

final class TimeDescComparator implements Comparator<AccountRecord> {

    @Override
    public int compare(AccountRecord obj1, AccountRecord obj2) {
        final long time1 = obj1.getLoginTime();
        final long time2 = obj2.getLoginTime();
        if (time1 > time2) {
            return -1;
        }
        if (time1 < time2) {
            return 1;
        }
        return 0;
    }
}
