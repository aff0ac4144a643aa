/*
 * Bridges BaiNa SDK events back into the adapter. Login results go through LoginHelper with the
 * adapter's activity and callback, and payment results are mapped to charge codes. The listener
 * reads and writes adapter state (uid, activity, callback), so the adapter's init2 must have run
 * before any event arrives.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.baina.sdk.OnBNSDKListener;
import com.baina.sdk.entity.BNSDKOrderResult;

class BaiNaListener implements OnBNSDKListener {

    final BaiNaSdkAdapter adapter;

    BaiNaListener(BaiNaSdkAdapter baiNaSdkAdapter) {
        this.adapter = baiNaSdkAdapter;
    }

    @Override
    public void OnLoginCancel() {
        // A cancelled login is reported as -1 through the adapter's notifyResult.
        adapter.notifyResult(-1);
    }

    @Override
    public void OnLoginFinish(int code, String msg, String session) {     // 登录成功返回用户信息
        // The integer code is kept as the uid string, which createOrder and the report runnable
        // later require to be non-empty.
        adapter.uid = code + "";
        LoginHelper.loginWithChannel(adapter.activity, code + "", session, "bn", adapter.callback);
    }

    @Override
    public void OnOrderApply(String order) {     // 下单成功

    }


    @Override
    public void OnOrderCancel(String order) {      // 用户关闭支付界面
        // Closing the pay screen is reported as -2, which keeps it apart from the SDK error codes
        // that OnOrderFinish passes through.
        LoginHelper.notifyChargeResult(adapter.callback, -2);
    }


    @Override
    public void OnOrderFinish(int code, BNSDKOrderResult result) {     // 支付完成
        DebugLog.logObject("SDK回调： 订单支付结束");
        DebugLog.logObject("返回码：" + code + " (100=成功，199=错误)");
        if (result != null) {
            DebugLog.logObject("订单号：" + result.getOrderNo());
            DebugLog.logObject("支付方式：" + result.getPayBy());
            DebugLog.logObject("金额：" + result.getAmount());
            DebugLog.logObject("信息：" + result.getMsg());
        }
        // Reports 0 on success (100) whether or not result is null; otherwise passes the SDK code through.
        LoginHelper.notifyChargeResult(adapter.callback, code == 100 ? 0 : code);

    }
}
