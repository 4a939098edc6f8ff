/*
 * Thread factory naming its threads CacheTask #1, #2 and so on; the atomic counter gives
 * concurrent calls distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CacheThreadFactory implements ThreadFactory {

	private final AtomicInteger threadCounter = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "CacheTask #"
				+ threadCounter.getAndIncrement());
	}
}
