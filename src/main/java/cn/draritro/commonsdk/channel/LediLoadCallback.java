/*
 * Shows a short toast on the shared LediSdk activity for a login return or a charge return; the
 * boolean flag is never examined, so success and failure show the same text.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import com.ledi.util.LoadPayCallBackLinstener;

class LediLoadCallback implements LoadPayCallBackLinstener {
	final LediSdk outer;

	LediLoadCallback(LediSdk outer) {
		this.outer = outer;
	}

	@Override
	public void isloadBack(boolean isload) {
		Toast.makeText(outer.activity, "登录返回", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void isPayBack(boolean ispay) {
		Toast.makeText(outer.activity, "充值返回", Toast.LENGTH_SHORT).show();

	}
}
