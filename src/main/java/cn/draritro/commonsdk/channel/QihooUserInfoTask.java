/*
 * Background lookup that turns the login access token into user details. doInBackground asks
 * PlatformApi for the user-info JSON and parses it; onPostExecute runs on the UI thread, dismisses
 * the login progress dialog, then either completes login through LoginHelper and starts the
 * anti-addiction query, or shows a failure toast when the user is null or invalid.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.QihooUserInfo;
import cn.draritro.commonsdk.util.LoginHelper;

class QihooUserInfoTask extends AsyncTask<Void, Void, QihooUserInfo> {

	private Context context;

	private String accessToken;

	final QihooSdk owner;

	public QihooUserInfoTask(QihooSdk owner, Context context, String accessToken) {
		super();
		this.owner = owner;
		this.context = context;
		this.accessToken = accessToken;
	}

	@Override
	protected QihooUserInfo doInBackground(Void... params) {
		PlatformApi api = PlatformApi.getInstance(context);

		// Uses owner.accessToken at run time rather than the constructor's token;
		// QihooLoginCallback sets both to the same value before calling execute.
		String userInfoJson = api.getUserInfo(owner.accessToken);

		QihooUserInfo userInfo = QihooUserInfo.parseJson(userInfoJson);

		return userInfo;
	}

	@Override
	protected void onPostExecute(QihooUserInfo userInfo) {
		super.onPostExecute(userInfo);

		if (null != owner.progressDialog && owner.progressDialog.isShowing()) {
			owner.progressDialog.dismiss();
		}

		if (null != userInfo && userInfo.isValid()) {
			LoginHelper.loginWithChannel(owner.activity, userInfo.getId(),
					userInfo.getName(), "360socialdata", owner.callBack);
			owner.startAntiAddiction(owner.accessToken, userInfo);
		} else {
			Toast.makeText(owner.activity, "从应用服务器获取用户信息失败", Toast.LENGTH_LONG)
					.show();
		}
	}

}
