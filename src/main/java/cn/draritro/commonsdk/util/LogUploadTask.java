/*
 * Background job that sends the buffered error text through PlatformApi, using the context held by
 * its ReportTarget owner.
 */
package cn.draritro.commonsdk.util;

import cn.draritro.commonsdk.api.PlatformApi;

class LogUploadTask implements Runnable {
	final ReportTarget owner;
	final StringBuffer buffer;

	LogUploadTask(ReportTarget owner, StringBuffer buffer) {
		this.owner = owner;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		PlatformApi platformApi = PlatformApi.getInstance(owner.context);
		platformApi.sendErrorLog(buffer.toString());
	}
}
