/*
 * Stand-in for the adp framework's AsyncTask (com.baidu.adp.lib.asyncTask). execute runs
 * onPreExecute on the caller, doInBackground through AsyncTaskExecutor, and onPostExecute on the
 * main thread unless the task was cancelled.
 */
package com.baidu.adp.lib.asyncTask;

public abstract class BdAsyncTask {
	private int priority = 1;
	private BdAsyncTaskType type = BdAsyncTaskType.MAX_PARALLEL;
	private String key;
	private String tag;
	private boolean selfExecute = false;
	private volatile boolean cancelled = false;
	private AsyncTaskFuture future;

	protected abstract Object doInBackground(Object... params);

	protected void onPreExecute() {
	}

	protected void onPostExecute(Object result) {
	}

	public BdAsyncTask execute(Object... params) {
		onPreExecute();
		future = new AsyncTaskFuture(this, params);
		AsyncTaskExecutor.getInstance().execute(future);
		return this;
	}

	public void cancel() {
		cancel(true);
	}

	public boolean cancel(boolean mayInterruptIfRunning) {
		cancelled = true;
		return future != null && future.cancel(mayInterruptIfRunning);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/** 3 is high, 2 normal, anything else low. */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public BdAsyncTaskType getType() {
		return type;
	}

	public void setType(BdAsyncTaskType type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public boolean isSelfExecute() {
		return selfExecute;
	}
}
