/*
 * Runs on the worker thread started by SQwanChannel.submitExtendData2 and reports the role twice.
 * It first sends it to the platform backend with the seconds since the last login, then to
 * SQwanCore as a string map. The thread prepares its own Looper for these calls and ends once the
 * already queued messages are handled.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sqwan.msdk.SQwanCore;

import java.util.HashMap;

class SQwanRoleSubmitTask implements Runnable {
	SQwanChannel channel;
	Activity activity;
	CommonSdkExtendData extendData;

	public SQwanRoleSubmitTask (SQwanChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run () {
		// Looper.loop() below runs messages already queued by both submits, then returns.
		Looper.prepare();
		// Elapsed milliseconds since login2; t / 1000 keeps whole seconds, so 125400 ms is sent as
		// "125".
		long t = System.currentTimeMillis() - SQwanChannel.loginTime;
		PlatformApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, extendData, t / 1000 + "", "37");
		PhoneInfoUtil.isFirst = true;
		//创建map，封装必要参数
		HashMap<String, String> roleData = new HashMap<String, String>();

		roleData.put("serverId", extendData.getServceId());
		roleData.put("serverName", extendData.getServceName());
		roleData.put("roleId", extendData.getRoleId());
		roleData.put("roleName", extendData.getRoleName());
		roleData.put("roleLevel", extendData.getRoleLevel());
		roleData.put("balance", extendData.getUserMoney());
		// The party name is always sent empty.
		roleData.put("partyName", "");
		roleData.put("vipLevel", extendData.getVipLevel());

		//角色数据统计
		SQwanCore.getInstance().submitRoleInfo(roleData);
		// Must come before loop(), because loop() blocks this thread until the quit scheduled here
		// takes effect.
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
