/*
 * Stand-in for the adp framework's task future (com.baidu.adp.lib.asyncTask). Runs the task's
 * doInBackground and posts its result to the main thread unless the task was cancelled.
 */
package com.baidu.adp.lib.asyncTask;

import android.os.Handler;
import android.os.Looper;

import com.baidu.adp.base.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AsyncTaskFuture extends FutureTask<Object> {
	private final BdAsyncTask task;

	public AsyncTaskFuture(final BdAsyncTask task, final Object[] params) {
		super(new Callable<Object>() {
			@Override
			public Object call() {
				return task.doInBackground(params);
			}
		});
		this.task = task;
	}

	public BdAsyncTask getTask() {
		return task;
	}

	public void cancelTask() {
		task.cancel();
	}

	@Override
	protected void done() {
		if (isCancelled() || task.isCancelled())
			return;
		final Object result;
		try {
			result = get();
		} catch (Exception e) {
			Logger.log(String.valueOf(e.getCause()));
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// A cancel that comes after the work but before this turn still drops the result
				if (!task.isCancelled())
					task.onPostExecute(result);
			}
		});
	}
}
