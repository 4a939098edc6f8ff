/*
 * Names each new thread with a counter that starts at 0 and rises by one per thread; the
 * AtomicInteger keeps concurrent calls from sharing a number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory
{
	private final AtomicInteger threadCounter = new AtomicInteger();
	@Override
	public Thread newThread(Runnable r)
	{
		return new Thread(r, "thread  no" + threadCounter.getAndIncrement());
	}
}
