/*
 * Stand-in for the adp framework's task parallelism types (com.baidu.adp.lib.asyncTask). Type N
 * lets N tasks of that type run at once; MAX_PARALLEL has no limit of its own.
 */
package com.baidu.adp.lib.asyncTask;

public enum BdAsyncTaskType {
	SERIAL, TWO_PARALLEL, THREE_PARALLEL, FOUR_PARALLEL, MAX_PARALLEL
}
