/*
 * Orders records with valid ones before invalid ones, then newest login time first. This order
 * makes the first valid entry after sorting the newest valid one.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AccountRecord;

import java.util.Comparator;

final class ValidFirstComparator implements Comparator<AccountRecord> {

    @Override
    public int compare(AccountRecord obj1, AccountRecord obj2) {
        int result = -1;
        // 有效的记录排在前面
        if ((obj1.isValid() && !obj2.isValid())
                || (!obj1.isValid() && obj2.isValid())) {
            result = obj1.isValid() ? -1 : 1;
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
