/*
 * Stand-in for the adp framework's task executor (com.baidu.adp.lib.asyncTask). Each task runs in
 * the project's AsyncTaskWorker; waiting tasks are ordered by priority, and TaskTypeCounter's
 * counts of the running tasks hold back a task whose type is at its limit.
 */
package com.baidu.adp.lib.asyncTask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AsyncTaskWorker;
import unnamed.TaskTypeCounter;

public class AsyncTaskExecutor implements Executor {
	private static AsyncTaskExecutor instance;
	private final LinkedList waiting = new LinkedList();
	private final LinkedList running = new LinkedList();
	private final ExecutorService threads = Executors.newCachedThreadPool();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// 2: a worker has finished
			if (msg.what == 2) {
				synchronized (AsyncTaskExecutor.this) {
					running.remove(msg.obj);
				}
				scheduleNext();
			}
		}
	};

	public static synchronized AsyncTaskExecutor getInstance() {
		if (instance == null)
			instance = new AsyncTaskExecutor();
		return instance;
	}

	public static Handler getHandler(AsyncTaskExecutor executor) {
		return executor.handler;
	}

	@Override
	public void execute(Runnable runnable) {
		AsyncTaskWorker worker = new AsyncTaskWorker(this, (AsyncTaskFuture) runnable);
		if (worker.isSelfExecute()) {
			threads.execute(worker);
			return;
		}
		synchronized (this) {
			int i = 0;
			while (i < waiting.size() && ((AsyncTaskWorker) waiting.get(i)).getPriority() >= worker.getPriority())
				i++;
			waiting.add(i, worker);
		}
		scheduleNext();
	}

	private synchronized void scheduleNext() {
		for (Iterator it = waiting.iterator(); it.hasNext();) {
			AsyncTaskWorker worker = (AsyncTaskWorker) it.next();
			TaskTypeCounter counter = new TaskTypeCounter(this, running);
			BdAsyncTaskType type = worker.getType();
			if ((type == BdAsyncTaskType.SERIAL && counter.serialCount >= 1)
					|| (type == BdAsyncTaskType.TWO_PARALLEL && counter.twoParallelCount >= 2)
					|| (type == BdAsyncTaskType.THREE_PARALLEL && counter.threeParallelCount >= 3)
					|| (type == BdAsyncTaskType.FOUR_PARALLEL && counter.fourParallelCount >= 4))
				continue;
			it.remove();
			running.add(worker);
			threads.execute(worker);
		}
	}
}
