/*
 * Orders Runnables by an integer level from the map r.a, keyed by the c field of the task each c
 * instance returns from a(). Unless both are c instances, both levels stay 0 and the pair compares
 * equal.
 */
package unnamed;

import com.baidu.android.pay.cache.c;
import com.baidu.android.pay.cache.j;
import com.baidu.android.pay.cache.r;

import java.util.Comparator;

public class RunnablePriorityComparator implements Comparator {
    public int compareTasks(Runnable runnable1, Runnable runnable2) {
        int level1 = 0;
        int level2 = 0;
        if (runnable1 instanceof c && runnable2 instanceof c) {
            j task1 = ((c) runnable1).a();
            j task2 = ((c) runnable2).a();
            level1 = ((Integer) r.a.get(task1.a.c)).intValue();
            level2 = ((Integer) r.a.get(task2.a.c)).intValue();
        }
        return level1 - level2;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareTasks((Runnable) obj1, (Runnable) obj2);
    }
}
