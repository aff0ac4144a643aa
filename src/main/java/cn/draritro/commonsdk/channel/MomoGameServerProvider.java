/*
 * Supplies the Momo SDK with the server id on demand, reading it from the extend data given at
 * construction and logging it on each call.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.DebugLog;

import com.immomo.gamesdk.api.GameServer;

class MomoGameServerProvider implements GameServer {
	final MomoSdkAdapter adapter;
	final CommonSdkExtendData extendData;

	MomoGameServerProvider(MomoSdkAdapter adapter, CommonSdkExtendData extendData) {
		this.adapter=adapter;
		this.extendData=extendData;
	}

	@Override
	public String gameServer() {
		DebugLog.logObject("submitExtendData.gameServer = " + extendData.getServceId());
		return extendData.getServceId();
	}
	
	
}
