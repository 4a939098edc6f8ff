/*
 * Orders records with flagged ones before unflagged ones, and within each group puts the newest
 * login time first. collectValid relies on this order to stop at the first unflagged record.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AccountRecord;

import java.util.Comparator;

final class FlaggedFirstComparator implements
        Comparator<AccountRecord> {

    final AccountCache owner;

    FlaggedFirstComparator(AccountCache aCache) {
        owner = aCache;
    }

    @Override
    public int compare(AccountRecord obj1, AccountRecord obj2) {
        int result = -1;
        // 有标记的记录排在前面
        if ((obj1.isFlagged() && !obj2.isFlagged())
                || (!obj1.isFlagged() && obj2.isFlagged())) {
            // Exactly one of the two records is flagged here, and that one sorts first.
            result = obj1.isFlagged() ? -1 : 1;
        } else {
            long time1 = obj1.getLoginTime();
            long time2 = obj2.getLoginTime();
            if (time1 > time2) {
                result = -1;
            } else if (time1 < time2) {
                result = 1;
            } else {
                result = 0;
            }
        }
        return result;
    }
}
