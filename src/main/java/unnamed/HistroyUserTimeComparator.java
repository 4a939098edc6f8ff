/*
 * Orders HistroyUser objects by timesap, largest first: for timesaps 200 and 100, compare returns
 * -1, so 200 sorts ahead. Both arguments must be HistroyUser or the casts in compare throw
 * ClassCastException.
 */
package unnamed;

import com.baidu.android.pay.model.HistroyUser;

import java.util.Comparator;

public class HistroyUserTimeComparator implements Comparator {

    private HistroyUserTimeComparator() {
    }

    // 参数未使用
    public HistroyUserTimeComparator(HistroyUserTimeComparator ignored) {
        this();
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByTimesapDesc((HistroyUser) o1, (HistroyUser) o2);
    }
    
    public int compareByTimesapDesc(HistroyUser h1, HistroyUser h2) {
        if (h1.timesap > h2.timesap) {
            return -1;
        } else if (h1.timesap < h2.timesap) {
            return 1;
        } else {
            return 0;
        }
    }
}
