/*
 * Connects ChannelSdkApi calls to SFOnlineHelper under the channel tag "linyouyj". init2 must come
 * first: it registers this object as the login listener and sets the static sdkHelper, so SDK
 * results reach onLoginSuccess, onLoginFailed and onLogout. On success, handleLoginUser stores a
 * brace-stripped channelUserId and reports to the game. createOrder and submitExtendData2 need
 * that id, while charge checks SdkManager2's logged-in flag. The static startTime from each login2
 * lets LinyouExtendDataTask2 report seconds since login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkManager2;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LinyouAdapter2
  implements ChannelSdkApi, SFOnlineLoginListener
{
  Activity activity;
  CommonSdkCallBack callBack;
  /**
   * It is 0 until the first login2, and LinyouExtendDataTask2 reads it to compute seconds since
   * login.
   */
  static long startTime = 0L;
  /**
   * It is static so the extend-data task can read it; neither onLogout nor relogin clears it.
   */
  static String channelUserId;
  private String userName;
  /**
   * It is null until init2; while it is null, handleLoginUser reports failure and relogin and
   * onLogout skip their reset.
   */
  static SdkManager2 sdkHelper = null;

  @Override
  public void init2(Activity ctx, CommonSdkInitInfo initInfo, CommonSdkCallBack callback)
  {
    this.activity = ctx;
    this.callBack = callback;
    // The SDK is created before the listener is registered, and init always reports code 0 without
    // waiting on an SDK result.
    SFOnlineHelper.onCreate(ctx);
    SFOnlineHelper.setLoginListener(this.activity, this);
    sdkHelper = SdkManager2.getInstance();
    callback.initOnFinish("初始化成功", 0);
  }

  @Override
  public void login2(Activity ctx, CommonSdkLoginInfo loginInfo)
  {
    this.activity = ctx;
    startTime = System.currentTimeMillis();
    SFOnlineHelper.login(this.activity, "Login");
  }

  @Override
  public void charge(Activity ctx, CommonSdkChargeInfo chargeInfo)
  {
    this.activity = ctx;

    // Without a login, only a log line is written and no charge result reaches the callback.
    if (!SdkManager2.getInstance().isLoggedIn()) {
      DebugLog.logObject("用户未登陆");
      return;
    }
    // a non-positive amount goes through the SDK's charge flow, a fixed amount through pay
    if (chargeInfo.getAmount() <= 0)
      doCharge(ctx, chargeInfo);
    else
      doPay(ctx, chargeInfo);
  }

  private void doPay(Activity ctx, CommonSdkChargeInfo chargeInfo)
  {
    SFOnlineHelper.pay(ctx, chargeInfo.getAmount(), 
      chargeInfo
      .getProductName(), 1, 
      chargeInfo
      .getCallBackInfo(), 
      "http://netgame.example/platform_api/linyouyj_notify.php", new LinyouPayCallback(
      this, ctx));
  }

  private void doCharge(Activity ctx, CommonSdkChargeInfo chargeInfo)
  {
    SFOnlineHelper.charge(ctx, chargeInfo
      .getProductName(), chargeInfo
      .getAmount(), 1, 
      chargeInfo.getCallBackInfo(), 
      "http://netgame.example/platform_api/linyouyj_notify.php", new LinyouChargeCallback(
      this, ctx));
  }

  @Override
  public boolean isExitAvailable(Activity activity)
  {
    this.activity = activity;
    // This starts the SDK's exit flow and returns false whatever that flow does.
    SFOnlineHelper.exit(this.activity, new LinyouExitCallback2(this));
    return false;
  }
  @Override
  public boolean isPayAvailable(Activity activity) {
    return false;
  }

  @Override
  public void setDebugMode(boolean isDebug) {
  }

  @Override
  public void relogin(Activity ctx, CommonSdkLoginInfo loginInfo) {
    this.activity = ctx;
    if (sdkHelper != null) {
      // sdkHelper's logged-in flag stays false until handleLoginUser sets it after the new login.
      sdkHelper.setOnlineUser(null);
      sdkHelper.setLoggedIn(false);
    }
    login2(ctx,loginInfo);
  }

  @Override
  public boolean isAccountCenterSupported(Activity activity) {
    return false;
  }

  @Override
  public void setFloatViewVisible(Activity activity, boolean isShow) {
    if (isShow)
      SFOnlineHelper.onResume(activity);
    else
      SFOnlineHelper.onPause(activity);
  }

  @Override
  public void logout2(Activity activity) {
    // Only the SDK's destroy hook runs; no stored user state is cleared.
    SFOnlineHelper.onDestroy(activity);

  }

  @Override
  public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
    // The call is dropped until a login has set channelUserId, and each accepted call starts a new
    // upload thread.
    if (TextUtils.isEmpty(channelUserId)) {
      return;
    }
    new Thread(new LinyouExtendDataTask2(this,activity,extendData)).start();
  }


  @Override
  public boolean isSwitchAccountSupported(Activity activity) {
    return false;
  }

  @Override
  public String createOrder(CommonSdkChargeInfo chargeInfo, Activity ctx) {
    DebugLog.logObject(channelUserId);
    // Before login, the literal string "null" is returned instead of a null reference.
    if (TextUtils.isEmpty(channelUserId)) {
      return "null";
    }
    chargeInfo.setUid(channelUserId);
    String result = PlatformApi.getInstance(ctx).createOrder(chargeInfo,"linyouyj");
    String orderId = null;
    try {
      if(!TextUtils.isEmpty(result)){

        // Null is returned for an empty or unparsable response or one without order_id; braces are
        // stripped, so {"order_id":"{A12}"} yields A12.
        JSONObject json = new JSONObject(result);
        if(json.has("order_id")){
          orderId = json.getString("order_id");
          orderId = orderId.replace("{", "");
          orderId = orderId.replace("}", "");
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return orderId;
  }

  public static void onStop(Activity activity) {
    SFOnlineHelper.onStop(activity);
  }

  public void onLoginFailed(String resultInfo, Object obj)
  {
    DebugLog.logObject("demo onLoginFailed:" + resultInfo + ", " + obj);
    LoginHelper.notifyLoginResult(this.activity, this.callBack, -1);
  }

  public void onLoginSuccess(SFOnlineUser mUser, Object obj)
  {
    if (sdkHelper != null) {
      sdkHelper.setOnlineUser(mUser);
    }

    handleLoginUser(mUser);
    DebugLog.logObject(" onLoginSuccess");
  }

  public void onLogout(Object obj) {
    DebugLog.logObject(" onLogout:" + obj);
    // Only SdkManager2's user and flag are reset; channelUserId keeps its last value.
    if (sdkHelper != null) {
      sdkHelper.setOnlineUser(null);
      sdkHelper.setLoggedIn(false);
    }
  }

  public void handleLoginUser(SFOnlineUser ouser) {
    if (sdkHelper == null) {
      DebugLog.logObject("Error, helper为null");
      LoginHelper.notifyLoginResult(this.activity, this.callBack, -1);
      return;
    }
    // Braces are removed from the id kept for the game, so {u42} becomes u42, while uin below
    // carries the raw id.
    channelUserId = ouser.getChannelUserId();
    channelUserId = channelUserId.replace("{", "");
    channelUserId = channelUserId.replace("}", "");
    userName = ouser.getUserName();
    // The flag is set before the session JSON is built, so a JSONException there does not undo it.
    sdkHelper.setLoggedIn(true);

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("sdk", ouser.getChannelId());
      jsonObject.put("app", ouser.getProductCode());
      // URLEncoder turns braces in the raw id into %7B and %7D.
      jsonObject.put("uin", URLEncoder.encode(ouser.getChannelUserId()));
      jsonObject.put("sess", URLEncoder.encode(ouser.getToken()));
      jsonObject.put("channel", "linyouyj");
      jsonObject.put("game_id", PhoneInfoUtil.getGameId(this.activity));
      CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
      // This is set only if every put succeeds; loginWithChannel below runs either way.
      CommonBackLoginInfo.getInstance().hasCheck = true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    LoginHelper.loginWithChannel(this.activity, channelUserId, 
      userName, "linyouyj", 
      this.callBack);
  }
}
