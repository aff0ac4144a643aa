/*
 * Handles the SDK login result. It stops when the result is an errno -1 error, extracts the access
 * token, starts a QihooUserInfoTask to fetch user details, and shows a cancelable progress dialog
 * whose listener aborts that task.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.util.DialogHelper;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class QihooLoginCallback implements IDispatcherCallback {
	final QihooSdk outer;

	QihooLoginCallback(QihooSdk q) {
		this.outer = q;
	}

	/**
	 * 登录结果的回调接口
	 */
	@Override
	public void onFinished(String result) {
		if (outer.showErrorToast(result)) {
			return;
		}
		outer.userInfo = null;
		outer.parseUserInfo(result);

		outer.accessToken = outer.parseAccessToken(result);
		if (!TextUtils.isEmpty(outer.accessToken)) {
			// 异步请求用户信息
			if (null != outer.userInfoTask) {
				// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so an earlier
				// lookup cannot go on to complete the login.
				outer.userInfoTask.cancel(true);
			}
			outer.userInfoTask = new QihooUserInfoTask(outer, outer.activity, outer.accessToken);
			outer.userInfoTask.execute();

			outer.progressDialog = DialogHelper.showProgressDialog(outer.activity, "登录验证",
					"正在请求应用服务器,请稍候……",
					new QihooLoginCancelListener(this));
		} else {
			Toast.makeText(outer.activity, "get access_token failed!", Toast.LENGTH_LONG).show();
		}
	}
}
