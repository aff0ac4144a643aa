/*
 * init installs this as the process-wide default handler for uncaught exceptions. On a crash it
 * turns the stack trace into text, uploads it through LogUploadTask on TaskExecutor's executor,
 * and then passes the crash to whichever handler was the default before.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Future;

/**
 * 统计：未捕获的异常作为错误日志上传到平台服务器
 */
public class ReportTarget implements Thread.UncaughtExceptionHandler {
	private static ReportTarget instance;
	Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;

	public static synchronized ReportTarget getInstance() {
		if (instance == null) {
			instance = new ReportTarget();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		// Without this check, a second init would record this object as its own previous handler
		// and call itself after each upload.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		StringBuffer buffer = new StringBuffer(writer.toString());
		// 等上传结束再交给默认处理，否则进程先被结束，日志发不出去
		Future<?> upload = TaskExecutor.getInstance().executor.submit(new LogUploadTask(this, buffer));
		try {
			upload.get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
