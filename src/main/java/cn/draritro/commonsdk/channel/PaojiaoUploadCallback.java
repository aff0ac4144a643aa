/*
 * Ends a PaojiaoRoleUploadTask thread once the Paojiao SDK answers, by quitting that task's saved
 * looper; the response text is unused.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.paojiao.sdk.utils.HttpPost.HttpPostResponse;

class PaojiaoUploadCallback implements HttpPostResponse {
	
	final PaojiaoRoleUploadTask task;
	
	PaojiaoUploadCallback(PaojiaoRoleUploadTask task) {
		this.task = task;
	}
	
	@Override
	public void response(String response) {
		DebugLog.logObject("玩家信息上报成功！");
		task.looper.quit();
	}
}
