/*
 * Runnable that submitExtendData2 starts on a new thread to report role data. When the adapter has
 * a user id and extend data is given, it sends the data to the platform server with the whole
 * seconds since login, tells LwService which server was entered, and sends the role name, level
 * and current time.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.TimeHelper;

import java.util.HashMap;

class LewanRoleReportTask implements Runnable{
	
	final LewanSdkAdapter adapter;
	final CommonSdkExtendData extendData;
	final Activity activity;
	
	LewanRoleReportTask(LewanSdkAdapter adapter 
			, CommonSdkExtendData extendData , Activity activity){
		this.adapter = adapter;
		this.extendData = extendData;
		this.activity = activity;
		
	}
	@Override
	public void run() {
		
		// Gives this worker thread a Looper. Looper.loop at the end blocks and processes its
		// queue, so the thread ends only once that looper quits.
		Looper.prepare();
		long result  = System.currentTimeMillis() - adapter.loginStartTime;
		if(!TextUtils.isEmpty(adapter.userId) && null != extendData){
	   	PlatformApi api = PlatformApi.getInstance(activity);
		// The division is integer: 95 400 ms since login is sent as "95".
		api.submitExtendData(adapter.userId,extendData,result / 1000 + "","lewan");
    	HashMap params = new HashMap();
		params.put("code", adapter.loginCode);
		params.put("app_id", PhoneInfoUtil.getAppId(adapter.activity) +"");
		params.put("serverId", extendData.getServceId());
    	LwService.getInstance().goInServer(params);
    	HashMap params2 = new HashMap();
    	params2.put("code", adapter.loginCode);
    	params2.put("app_id", PhoneInfoUtil.getAppId(adapter.activity) +"");
    	params2.put("serverId",extendData.getServceId()+"");
    	params2.put("roleName", extendData.getRoleName()+"");
    	params2.put("level", extendData.getRoleLevel()+"");
    	params2.put("createtime", TimeHelper.getTime("yyyy-MM-dd HH:mm:ss"));
    	LwService.getInstance().userRoleInfo(params2);
		}
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
