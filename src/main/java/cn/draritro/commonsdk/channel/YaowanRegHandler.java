/*
 * A Handler that starts the platform's quick registration for any message it receives and ignores
 * the message contents. Exceptions from quickReg are printed and logged under the "reg" tag
 * instead of being rethrown.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.DebugLog;

import com.yw.platform.YWPlatform;

/**
 * 快速注册并建立账号
 * 
 */
class YaowanRegHandler extends Handler {
	final YaowanSdk sdk;

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs it.
	 */
	YaowanRegHandler(YaowanSdk yaowanSdk) {
		this.sdk = yaowanSdk;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			YWPlatform.getInstance().quickReg(sdk.activity,
					new YaowanQuickRegListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.logObjectWithTag(e.getMessage() + "", "reg");
		}
	}

}
