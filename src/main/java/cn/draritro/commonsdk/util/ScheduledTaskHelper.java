/*
 * Lock-free, unbounded first-in first-out queue of Runnables that many threads may share.
 */
package cn.draritro.commonsdk.util;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 网络任务队列
 */
class ScheduledTaskHelper extends ConcurrentLinkedQueue<Runnable> {

	ScheduledTaskHelper(TaskExecutor executor) {
	}
}
