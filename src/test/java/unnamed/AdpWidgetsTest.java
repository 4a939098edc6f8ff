package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.adp.lib.asyncTask.BdAsyncTaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdpWidgetsTest {
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	/** Runs the main looper until the log holds the given number of lines. */
	private void waitFor(int lines) throws InterruptedException {
		for (int i = 0; i < 500 && log.size() < lines; i++) {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
	}

	private class Task extends BdAsyncTask {
		final String name;
		final CountDownLatch gate = new CountDownLatch(1);

		Task(String name, BdAsyncTaskType type, int priority) {
			this.name = name;
			setType(type);
			setPriority(priority);
		}

		@Override
		protected Object doInBackground(Object... params) {
			log.add("run " + name);
			try {
				gate.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				return null;
			}
			return name + params.length;
		}

		@Override
		protected void onPostExecute(Object result) {
			log.add("done " + result);
		}
	}

	@Test
	public void serialTasksRunOneAtATimeByPriorityAndCancelledOnesPostNothing() throws Exception {
		Task a = new Task("a", BdAsyncTaskType.SERIAL, 2);
		Task low = new Task("low", BdAsyncTaskType.SERIAL, 1);
		Task high = new Task("high", BdAsyncTaskType.SERIAL, 3);
		Task other = new Task("other", BdAsyncTaskType.TWO_PARALLEL, 2);
		a.execute("x");
		low.execute();
		high.execute();
		other.execute();
		waitFor(2);
		Thread.sleep(50);
		// Only one serial task runs; the two-parallel one is not held back
		assertEquals(2, log.size());
		assertTrue(log.contains("run a") && log.contains("run other"));
		other.cancel();
		a.gate.countDown();
		waitFor(4);
		// The higher priority task waiting goes first; the cancelled one posts no result
		assertEquals("done a1", log.get(2));
		assertEquals("run high", log.get(3));
		high.gate.countDown();
		low.gate.countDown();
		waitFor(6);
		Thread.sleep(50);
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
		assertEquals("[done a1, run high, done high0, run low, done low0]", log.subList(2, log.size()).toString());
	}
}
