/*
 * Turns the result of an order request into either a toast or a platform charge call. A message
 * with what 0 carries a CommonSdkChargeInfo, and its order id decides the outcome. Any other what,
 * such as the -1 the order timeout sends, only closes the loading dialog and shows a retry toast.
 */
package cn.draritro.commonsdk;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

class ChargeInfoHandler extends Handler {
	final PlatformSdkManager owner;

	ChargeInfoHandler(PlatformSdkManager manager) {
		this.owner = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			CommonSdkChargeInfo chargeInfo = (CommonSdkChargeInfo) msg.obj;
			if (null != owner.loadingDialog && owner.loadingDialog.isShowing()) {
				owner.loadingDialog.cancel();
			}

			// isEmpty also catches a null order id. The literal text "null" counts as an expired
			// login rather than a valid id.
			if (TextUtils.isEmpty(chargeInfo.getOrderId())) {
				ToastUtil.showToast(owner.activity, "获取充值信息失败");
			} else if (chargeInfo.getOrderId().equals("null")) {
				ToastUtil.showToast(owner.activity, "用户信息过期，请重新登录");
			} else {
				try {
					if (!TextUtils.isEmpty(PhoneInfoUtil
							.getRealAppid(owner.activity))) {
						chargeInfo.setCallBackInfo(PhoneInfoUtil.getRealAppid(owner.activity) + "||"+chargeInfo.getOrderId() );
					} else {
						chargeInfo.setCallBackInfo( chargeInfo.getOrderId());
					}
					// This runs after the callback info is set, so only the order id loses its
					// braces. With order id "{ab}" and real app id "7", the callback becomes
					// "7||{ab}" and the order id becomes "ab".
					chargeInfo.setOrderId(chargeInfo.getOrderId().replace("{", ""));
					chargeInfo.setOrderId(chargeInfo.getOrderId().replace("}", ""));

				} catch (Exception e) {
					// A failure here is only printed, and the charge below still runs with
					// whatever fields were already set.
					e.printStackTrace();
				}

				DebugLog.logObject("order====" + chargeInfo.getCallBackInfo() + "");
				owner.platform.charge(owner.activity, chargeInfo);
			}
		} else {
			if (null != owner.loadingDialog && owner.loadingDialog.isShowing()) {
				owner.loadingDialog.cancel();
			}
			ToastUtil.showToast(owner.activity, "获取充值信息失败,请稍后重试");
		}
	}
}
