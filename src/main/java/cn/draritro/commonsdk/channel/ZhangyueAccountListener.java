/*
 * Receives the Zhangyue account authorization result. On success it stores the uid statically on
 * ZhangyueSdk and starts ZhangyueVerifyTask on a new thread with the access token. On error or
 * refusal it reports login failure (-1) to the game.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.zhangyue.iReader.account.IAccountProviderListener;

	class ZhangyueAccountListener implements IAccountProviderListener {
		final ZhangyueSdk zhangyueSdk;

		ZhangyueAccountListener(ZhangyueSdk zhangyueSdk) {
			this.zhangyueSdk = zhangyueSdk;
		}

		public void onError(int errorCode) {
			Log.e("LOG", "ERROR:" + errorCode);
			LoginHelper.notifyLoginResult(this.zhangyueSdk.activity,ZhangyueSdk.callback,-1);
		}

		public void onResult(boolean success, String uid, String access_token) {
			if (success) {
				ZhangyueSdk.uid = uid;
				DebugLog.logObject("授权成功，去服务器校验登陆 uid = " + ZhangyueSdk.uid);
				// The uid must be stored before the thread starts, because the task reads
				// ZhangyueSdk.uid instead of taking it as an argument.
				new Thread(new ZhangyueVerifyTask(this, access_token)).start();
			} else {
				LoginHelper.notifyLoginResult(this.zhangyueSdk.activity,ZhangyueSdk.callback,-1);
			}
		}
	}
