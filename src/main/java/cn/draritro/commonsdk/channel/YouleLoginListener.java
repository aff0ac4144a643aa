/*
 * Handles the Youle SDK login result and turns it into a channel login or a result code on the
 * adapter.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.xdwan.gamesdk.init.LoginCallBackListener;

	class  YouleLoginListener implements LoginCallBackListener {
		final XDwanSdkAdapter xDwanSdkAdapter;

		YouleLoginListener(XDwanSdkAdapter xDwanSdkAdapter) {
			this.xDwanSdkAdapter = xDwanSdkAdapter;
		}

		@Override
		public void callback(int status, String paramString) {
			DebugLog.logObjectWithTag(paramString,"login");
			// Status 1 carries a URL-like string. Status 2 is passed back as code 2, and anything
			// else as -1.
			if (status == 1) {
				// Keeps the text after the last "//" and splits it on "&". For example,
				// "x//uid=42&s&t" gives arr[0] = "uid=42", and the text after its last "=" becomes
				// the user id "42".
				String str = paramString.substring(paramString.lastIndexOf("//")+2);
				String[] arr = str.split("&");
				if(arr.length > 0){
					String arg12 = arr[0] ;
					String sign = arr[1] ;
					String token = arr[2] ;
					// Stored statically so that other tasks, such as YouleSerInfoTask, can read
					// it.
					XDwanSdkAdapter.userId = arg12.substring(arg12.lastIndexOf("=")+1);
					LoginHelper.loginWithChannel(xDwanSdkAdapter.activity, arg12.substring(arg12.lastIndexOf("=")+1), "", "youle", xDwanSdkAdapter.callBack);
				}
			}else if(status == 2) {
				xDwanSdkAdapter.notifyCallback(2);
			}else{
				xDwanSdkAdapter.notifyCallback(-1);
			}
		}
		
	}
