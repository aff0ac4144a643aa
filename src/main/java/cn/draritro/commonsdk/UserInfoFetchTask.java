/*
 * Reports the logged-in user's gold usage for the given request type and the manager's platform
 * name. The user id is read from the CommonBackLoginInfo singleton when run executes, not at
 * construction.
 */
package cn.draritro.commonsdk;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

class UserInfoFetchTask implements Runnable {
	final PlatformSdkManager owner;
	final int requestType;

	UserInfoFetchTask(PlatformSdkManager manager, int requestType) {
		this.owner = manager;
		this.requestType = requestType;
	}

	@Override
	public void run() {
		PlatformApi.getInstance(owner.activity).sendGoldUsage(CommonBackLoginInfo.getInstance().userId, requestType, PlatformSdkManager.platformName);
	}
}
