/*
 * Runs its task, then removes the head of the shared queue and keeps running and removing whatever
 * is at the head until the queue is empty, logging the remaining size after each removal.
 */
package cn.draritro.commonsdk.util;

/**
 * 自定义队列任务封装类
 * 
 */
class QueuedTask implements Runnable {
	final Runnable task;// 任务
	final ScheduledTaskHelper queue;// 任务队列

	QueuedTask(ScheduledTaskHelper queue, Runnable task) {
		this.queue = queue;
		this.task = task;
	}

	@Override
	public void run() {
		task.run();
		queue.poll();
		DebugLog.logObject("网络任务队列的个数--> " + queue.size());
		Runnable sync = null;
		if ((sync = (Runnable) queue.peek()) != null)// 有新任务添加
		{
			do {
				sync.run();
				queue.poll();
				DebugLog.logObject("网络任务队列的个数--> " + queue.size());
			} while ((sync = (Runnable) queue.peek()) != null);// 直到所有的任务执行完毕
		}
	}
}
