/*
 * Verifies the SDK username and token with the channel server as an AsyncTask. onPreExecute shows
 * a cancellable progress dialog, doInBackground sends the signed request, and onPostExecute closes
 * the dialog and sends handler "ok" or "err". Each outcome, cancellation included, ends in a
 * message to handler.
 */
package cn.draritro.commonsdk.channel;

import android.os.AsyncTask;
import android.os.Message;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.DialogHelper;
import cn.draritro.commonsdk.util.Md5Util;
import cn.draritro.commonsdk.util.ToastUtil;

import org.json.JSONObject;

class SY07073VerifyTask extends AsyncTask<Void, Integer, String> {
	final SY07073SdkAdapter adapter;
	
	public SY07073VerifyTask(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		this.adapter.verifyDialog = DialogHelper.showProgressDialog(
				this.adapter.activity,
				"账号验证",
				"正在请求服务器验证...",
				new SY07073VerifyCancelListener(this));
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			new Thread(new DialogDismissTask(this)).start();
			String url = "https://sdk.07073sy.com/index.php/User/v4";

			// signature: md5 of the query fields followed by the app key
			String sign = Md5Util.md5("pid=" + adapter.partnerId + "&token="
							+ adapter.token + "&username=" + adapter.username
							+ adapter.appKey);
			// For pid 12, token t, username u and key k, the signed text is
			// "pid=12&token=t&username=uk", with the key appended and no separator.
			String result = PlatformApi.getInstance(adapter.activity)
					.verifyLogin(url, adapter.username, adapter.token,
							adapter.partnerId + "", sign);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (this.adapter.verifyDialog != null
				&& this.adapter.verifyDialog.isShowing()) {
			this.adapter.verifyDialog.cancel();
		}
		// The message starts as "err" and is switched to "ok" only on state 1.
		Message msg = new Message();
		msg.obj = "err";
		if (result == null) {
			this.adapter.handler.sendMessage(msg);
			ToastUtil.showToast(this.adapter.activity, "验证失败，请重新登陆");
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			int state = json.getInt("state");
			if (state == 1) {
				JSONObject datas = json.getJSONObject("data");
				int uid = datas.getInt("uid");
				// userId is set before the message is sent, so the handler reads the new uid.
				SY07073SdkAdapter.userId = uid + "";
				DebugLog.logObject("账号验证结束：成功");
				msg.obj = "ok";
				this.adapter.handler.sendMessage(msg);
			} else {
				DebugLog.logObject("账号验证结束：失败");
				this.adapter.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A missing data or uid key, or bad JSON, lands here and reports "err".
			Message errMsg = new Message();
			errMsg.obj = "err";
			this.adapter.handler.sendMessage(errMsg);
			ToastUtil.showToast(adapter.activity, "验证失败，请重新登陆");
		}
	}

	@Override
	protected void onCancelled() {
		// Runs instead of onPostExecute after cancel, e.g. from the dialog's cancel listener, so
		// the login still reports -1.
		Message msg = new Message();
		msg.obj = "err";
		this.adapter.handler.sendMessage(msg);
	}
}
