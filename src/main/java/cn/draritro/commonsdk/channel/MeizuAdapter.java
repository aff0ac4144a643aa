/*
 * Adapts ChannelSdkApi to MzGameCenterPlatform under the channel tag "mz". init2 reads the app id
 * and key and creates the game bar, and login2 hands control to MeizuLoginCallback, which fills
 * the static userId. Charging copies the charge info into the buy fields, builds a JSON order, and
 * starts MeizuPayTask. That task has the order signed by the platform server and calls the SDK,
 * and MeizuPayCallback reports the result. MeizuExtendDataTask also reads the static userId and
 * loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.meizu.gamesdk.online.core.MzGameBarPlatform;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MeizuAdapter
  implements ChannelSdkApi
{
  Activity activity;
  MzGameBarPlatform gameBarPlatform;
  CommonSdkCallBack callBack;
  /**
   * These buy fields are shared state: doPay overwrites the amount, product and subject fields,
   * and MeizuPayTask replaces sign and signType with the server's values before building MzBuyInfo
   * from all of them.
   */
  String signType = "MD5";
  String sign = " ";
  int buyCount = 1;
  String cpUserInfo = "ok";
  MzBuyInfo buyInfo;
  String orderAmount = " ";
  String productId = " ";
  String productSubject = " ";
  String productBody = "xxx";
  String productUnit = "xxx";
  String perPrice = " ";
  /**
   * The same fixed creation time is sent in every order, both in the JSON to the server and in
   * MzBuyInfo.
   */
  long createTime = 1385452122L;
  int payType;
  String session;
  /**
   * It is static so the tasks and the login callback share it; it is set on login success and
   * required by createOrder and submitExtendData2.
   */
  static String userId;
  String appId;
  private String loginKey;
  /**
   * It is set at each login2, and MeizuExtendDataTask reports the whole seconds since this moment.
   */
  static long loginTime = 0L;

  private final String channel = "mz";

  @Override
  public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack)
  {
    this.activity = activity;
    this.callBack = callBack;

    // Both the app key and a nonzero app id are required; on failure gameBarPlatform stays null,
    // which the lifecycle methods check for.
    if (!TextUtils.isEmpty(PhoneInfoUtil.getAppkey(activity)) && PhoneInfoUtil.getAppId(activity) != 0)
    {
      this.appId = (PhoneInfoUtil.getAppId(activity) + "");

      this.loginKey = PhoneInfoUtil.getAppkey(activity);
      DebugLog.logObject("登录 appid--" + this.appId);

      this.gameBarPlatform = new MzGameBarPlatform(activity, 4);
      this.callBack.initOnFinish("初始化成功", 0);
    }
    else {
      this.callBack.initOnFinish("初始化失败，参数错误", -1);
    }
  }

  /**
   * This static setup takes the Application object; a missing id or key is passed as an empty
   * string rather than skipped.
   */
  public static void initSdk(Application app)
  {
    String  appId = "";
    String loginKey = "";
    if (PhoneInfoUtil.getAppId(app) != 0) {
      appId = PhoneInfoUtil.getAppId(app) + "";
    }
    if (PhoneInfoUtil.getAppkey(app) != null) {
      loginKey = PhoneInfoUtil.getAppkey(app);
    }

    MzGameCenterPlatform.init(app, appId, loginKey);
  }

  @Override
  public void login2(Activity activity, CommonSdkLoginInfo loginInfo)
  {
    this.activity = activity;
    loginTime = System.currentTimeMillis();
    PhoneInfoUtil.isFirst = true;
    MzGameCenterPlatform.login(activity, new MeizuLoginCallback(this));
  }
  @Override
  public void charge(Activity activity, CommonSdkChargeInfo chargeInfo)
  {
    this.activity = activity;
    doPay(activity, chargeInfo);
  }

  protected void doPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
    String orderId = chargeInfo.getOrderId();
    // The amount is divided by 100 for both the total and the per-unit price, matching a buyCount
    // of 1.
    this.orderAmount = (chargeInfo.getAmount() / 100 + "");
    this.productId = chargeInfo.getProductId();
    this.perPrice = (chargeInfo.getAmount() / 100 + "");
    JSONObject obj = new JSONObject();
    // An amount of at least 1 is a fixed purchase (payType 0) that carries total_price; otherwise
    // payType 1 sends no total_price and a subject built from the game name.
    if (chargeInfo.getAmount() >= 1) {
      this.payType = 0;

      if (!TextUtils.isEmpty(chargeInfo.getDes()))
        this.productSubject = ("购买" + chargeInfo.getDes());
      else {
        // Without a description, the subject is the amount over 100 times the rate, followed by
        // the product name.
        this.productSubject = ("购买" + chargeInfo.getAmount() / 100 * chargeInfo.getRate() + chargeInfo.getProductName());
      }

      try
      {
        obj.put("total_price", this.orderAmount);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      this.payType = 1;
      this.productSubject = ("充值" + PhoneInfoUtil.getGameName(this.activity));
    }

    // A JSONException stops the remaining puts, but the task is still started with the partial
    // object.
    try
    {
      obj.put("app_id", this.appId);

      obj.put("buy_amount", this.buyCount + "");

      obj.put("cp_order_id", orderId);

      obj.put("create_time", this.createTime + "");

      obj.put("pay_type", this.payType + "");

      obj.put("product_body", this.productBody);

      obj.put("product_id", this.productId);

      obj.put("product_subject", this.productSubject);

      obj.put("product_per_price", this.perPrice);

      obj.put("product_unit", this.productUnit);

      obj.put("uid", userId);

      obj.put("user_info", this.cpUserInfo);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The signing request and the SDK payment run on a new thread, and the result reaches callBack
    // through MeizuPayCallback.
    new Thread(new MeizuPayTask(this, obj, orderId)).start();
  }

  @Override
  public boolean isExitAvailable(Activity activity)
  {
    this.activity = activity;
    return false;
  }
  @Override
  public boolean isPayAvailable(Activity activity) {
    this.activity = activity;
    return false;
  }

  @Override
  public void setDebugMode(boolean isDebug) {
    if (isDebug)
      DebugLog.enabled = true;
    else
      DebugLog.enabled = false;
  }

  @Override
  public void relogin(Activity ctx, CommonSdkLoginInfo loginInfo) {
    this.activity = ctx;
    login2(ctx,loginInfo);
  }

  @Override
  public boolean isAccountCenterSupported(Activity activity) {
    this.activity = activity;

    return false;
  }

  @Override
  public void setFloatViewVisible(Activity activity, boolean isShow) {
    if (isShow) {
      if (null != this.gameBarPlatform)
        this.gameBarPlatform.onActivityResume();
    }
    else if (null != this.gameBarPlatform)
      this.gameBarPlatform.onActivityPause();
  }

  @Override
  public void logout2(Activity activity) {
    MzGameCenterPlatform.logout(activity);
    if (null != this.gameBarPlatform)
      this.gameBarPlatform.onActivityDestroy();
  }

  @Override
  public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
    // The call is dropped until login has set userId, and each accepted call starts its own upload
    // thread.
    if (TextUtils.isEmpty(userId)) {
      return;
    }
    new Thread(new MeizuExtendDataTask(this,activity,extendData)).start();
  }


  /**
   * MeizuLoginCallback uses this for every non-zero login code.
   */
  void notifyLoginFailed()
  {
    LoginHelper.notifyLoginResult(this.activity, this.callBack, -1);
  }

  @Override
  public boolean isSwitchAccountSupported(Activity activity) {
    return false;
  }

  @Override
  public String createOrder(CommonSdkChargeInfo chargeInfo, Activity ctx) {
    // Before login, the literal string "null" is returned; afterwards, null means an empty or
    // unparsable response or one without order_id, and any order id is returned as received.
    if (TextUtils.isEmpty(userId))
      return "null";
    chargeInfo.setUid(userId);
    String result = PlatformApi.getInstance(ctx).createOrder(chargeInfo,"mz");
    String orderId = null;
    try {
      if(!TextUtils.isEmpty(result)){
        JSONObject json = new JSONObject(result);
        if(json.has("order_id")){
          orderId = json.getString("order_id");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return orderId;
  }
}
