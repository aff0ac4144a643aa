package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.util.DebugLog;

import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

class MeizuPayTask
  implements Runnable
{
  final MeizuAdapter adapter;
  final JSONObject params;
  final String orderId;
  /** Quit by the SDK callback once it has answered, which ends this thread. */
  Looper looper;

  MeizuPayTask(MeizuAdapter adapter, JSONObject params, String orderId)
  {
    this.adapter = adapter;
    this.params = params;
    this.orderId = orderId;
  }

  @Override
  public void run() {
    // Prepared so the SDK pay call can create handlers on this worker thread; loop() at the end
    // then keeps the thread alive until MeizuPayCallback quits it.
    Looper.prepare();
    looper = Looper.myLooper();
    try {
      // the platform server signs the order parameters before the SDK payment starts
      JSONObject signObj = new JSONObject(PlatformApi.getInstance(this.adapter.activity).verifyRecharge(this.params.toString()));
      // Any code other than 200 leaves sign and signType at their previous values, initially " "
      // and "MD5". A reply that is not JSON or lacks "code" throws, so payOnline is never called
      // and no charge result is reported.
      if (signObj.getInt("code") == 200) {
        JSONObject obj = new JSONObject(signObj.getString("value"));
        this.adapter.sign = obj.getString("sign");
        this.adapter.signType = obj.getString("sign_type");
        DebugLog.logObject("sign--" + this.adapter.sign);
      }
      // Every field except the order id comes from adapter state written by doPay before this
      // thread started.
      this.adapter.buyInfo = new MzBuyInfo().setBuyCount(this.adapter.buyCount).setCpUserInfo(this.adapter.cpUserInfo).setOrderAmount(this.adapter.orderAmount).setOrderId(this.orderId).setPerPrice(this.adapter.perPrice).setProductBody(this.adapter.productBody).setProductId(this.adapter.productId).setProductSubject(this.adapter.productSubject).setProductUnit(this.adapter.productUnit).setSign(this.adapter.sign).setSignType(this.adapter.signType).setCreateTime(this.adapter.createTime).setAppid(this.adapter.appId).setUserUid(MeizuAdapter.userId).setPayType(this.adapter.payType);
      DebugLog.logObject("----buyInfo" + this.adapter.buyInfo.toString());
      MzGameCenterPlatform.payOnline(this.adapter.activity, this.adapter.buyInfo.toBundle(), new MeizuPayCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Looper.loop();
  }
}
