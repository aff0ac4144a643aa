/*
 * Process-wide singleton that runs submitted Runnables on a cached thread pool, which reuses idle
 * threads and creates new ones as needed.
 */
package cn.draritro.commonsdk.util;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务管理器,用于执行任务
 */
public class TaskExecutor {
    private static TaskExecutor instance;

    ExecutorService executor = Executors.newCachedThreadPool();

    private ScheduledTaskHelper helper;
    private Timer timer = new Timer();

    private TaskExecutor() {
        helper = new ScheduledTaskHelper(this);
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(Runnable taskRequest) {
        // A null task is dropped here instead of reaching the pool, whose execute would throw.
        if (taskRequest == null) {
            return;
        }
        executor.execute(taskRequest);
    }
}
