/*
 * Receives YSDK user, pay and crash-report callbacks for YsdkChannel. A login notice either fills
 * the shared static userInfo and extendId, saves a session JSON and runs the platform QQ login, or
 * logs the YSDK session out and reports -1. A paid order sends handler message 9000 and hands its
 * details to PayNotifyTask on a new thread. Pay states -1, 1 and 2 send message 0, and a failed
 * pay reports charge -2. Wakeup flags other than 0, 3002 and 3003 ask the game to log in again.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class YsdkListener implements BuglyListener, PayListener, UserListener {
    final YsdkChannel owner;

    YsdkListener(YsdkChannel owner) {
        this.owner = owner;
    }

    @Override
    public void OnLoginNotify(UserLoginRet ret) {
        Log.d("commonsdk", "YSDKCallback.OnLoginNotify");
        // Only flag 0 with ret.ret 0 leads to a platform login. Every other flag, like a non-zero
        // ret, ends in logoutYsdk and callbackResult(-1).
        switch (ret.flag) {
            case 0:
                // 登陆成功
                if (ret.ret != 0) {
                    Log.d("commonsdk", "UserLogin error!!!");
                    owner.logoutYsdk();
                    owner.callbackResult(-1);
                    return;
                }

                // userInfo is created on the first login. A non-empty uid means this user is
                // already in, so a repeated success is dropped without a second platform login.
                if (YsdkChannel.userInfo == null) {
                    YsdkChannel.userInfo = new QQuserInfo();
                } else if (!TextUtils.isEmpty(YsdkChannel.userInfo.uid)) {
                    Log.d("commonsdk", "票据已刷新，不触发登陆回调");
                    return;
                }

                JSONObject jsondata = new JSONObject();

                YSDKApi.getLoginRecord(ret);
                // Any platform other than 1 or 2 skips both branches: no appkey is put,
                // queryUserInfo is not called, and userInfo.loginType keeps its earlier value.
                if (ret.platform == 1) {
                    // QQ登陆成功

                    DebugLog.logObject("QQ登录成功");
                    DebugLog.logObject("open_id = " + ret.open_id);
                    DebugLog.logObject("user_id = " + ret.user_id);
                    DebugLog.logObject("ret.tostring = " + ret.toString());

                    YsdkChannel.userInfo.loginType = "qq";
                    // owner.loginType is what the token-invalid path reads to retry login on the
                    // same platform.
                    owner.loginType = "qq";
                    YSDKApi.queryUserInfo(ePlatform.QQ);
                    try {
                        jsondata.put("appkey", PhoneInfoUtil.getAppkey(owner.activity));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (ret.platform == 2) {
                    // 微信登陆成功
                    DebugLog.logObject("微信登录成功");
                    DebugLog.logObject("open_id = " + ret.open_id);
                    DebugLog.logObject("user_id = " + ret.user_id);
                    DebugLog.logObject("ret.tostring = " + ret.toString());
                    YsdkChannel.userInfo.loginType = "wx";
                    owner.loginType = "wx";
                    YSDKApi.queryUserInfo(ePlatform.WX);
                    try {
                        // The WeChat appkey is element 3 of getQQGameData, while QQ uses
                        // getAppkey.
                        jsondata.put("appkey", PhoneInfoUtil.getQQGameData(owner.activity)[3]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // YsdkExtendDataTask sends extendId as the user id for extend data.
                YsdkChannel.extendId = ret.open_id;

                YsdkChannel.userInfo.accessToken = ret.getAccessToken();
                YsdkChannel.userInfo.payToken = ret.getPayToken();
                // uid and openid both hold open_id. A set uid is what makes later success notices
                // be ignored.
                YsdkChannel.userInfo.uid = ret.open_id;
                YsdkChannel.userInfo.pf = ret.pf;
                YsdkChannel.userInfo.pkey = ret.pf_key;
                YsdkChannel.userInfo.openid = ret.open_id;

                // appid has its own try, so a failure there does not skip the session save below.
                try {
                    jsondata.put("appid", owner.appId);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                try {
                    jsondata.put("openid", YsdkChannel.userInfo.openid);
                    jsondata.put("openkey", YsdkChannel.userInfo.accessToken);
                    jsondata.put("type", owner.environment);
                    jsondata.put("login_type", YsdkChannel.userInfo.loginType);
                    jsondata.put("channel", YsdkChannel.channelName);
                    jsondata.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    // A failed put in this block skips setSessionData and hasCheck, but the
                    // platform login below still runs.
                    CommonBackLoginInfo.getInstance().setSessionData(jsondata);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d("commonsdk", "登陆成功");

                LoginHelper.loginWithQq(owner.activity, YsdkChannel.userInfo, StatConfig.getMid(owner.activity),
                        YsdkChannel.channelName, owner.callBack);
                // A custom "userlogin" stat event is started, keyed by the uid.
                StatService.trackCustomBeginEvent(owner.activity, "userlogin", YsdkChannel.userInfo.uid);
                break;
            case 1002:
                Log.d("commonsdk", "微信 or qq 登陆异常");
                owner.logoutYsdk();
                owner.callbackResult(-1);
                break;
            case 1003:
                Log.d("commonsdk", "微信 or qq 登陆异常");
                owner.logoutYsdk();
                owner.callbackResult(-1);
                break;
            // These flags mean the local token is invalid. After the logout and the -1 report,
            // login is retried on the platform last used.
            case -2:
            case 2000:
            case 2001:
                Log.d("commonsdk", ret.toString());
                Log.d("commonsdk", "LocalTokenInvalid");
                owner.logoutYsdk();
                owner.callbackResult(-1);
                // loginType is read with equals, so it must not be null on this path. A value
                // other than qq or wx retries nothing.
                if (owner.loginType.equals("qq")) {
                    YSDKApi.login(ePlatform.QQ);
                } else if (owner.loginType.equals("wx")) {
                    YSDKApi.login(ePlatform.WX);
                }
                break;
            case 2002:
            case 2004:
                Log.d("commonsdk", "微信 or qq 登陆异常");
                owner.logoutYsdk();
                owner.callbackResult(-1);
                break;
            default:
                owner.logoutYsdk();
                owner.callbackResult(-1);
                break;
        }
    }

    @Override
    public void OnWakeupNotify(WakeupRet ret) {
        DebugLog.logObject("OnWakeupNotify");
        DebugLog.logObject(ret.toString() + ":flag:" + ret.flag);
        // Flags 0, 3002 and 3003 are ignored. Every other flag, 3001 included, reaches the same
        // relogin request through whichever inner branch it takes.
        if (0 != ret.flag && 3003 != ret.flag && 3002 != ret.flag) {
            if (ret.flag == 3003) {
                owner.callBack.ReloginOnFinish("切换账号", 0);
            } else if (ret.flag == 3001) {
                owner.callBack.ReloginOnFinish("切换账号", 0);
            } else {
                owner.callBack.ReloginOnFinish("切换账号", 0);
            }
        }
    }

    @Override
    public void OnRelationNotify(UserRelationRet ret) {
        // Relation results are only logged.
        DebugLog.logObject("OnRelationNotify.relationRet = " + ret.toString());
    }

    @Override
    public String OnCrashExtMessageNotify() {
        Log.d("commonsdk", String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
        Date now = new Date();
        // The formatter is built on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeNotice = "new Upload extra crashing message for bugly on "
                + format.format(now);
        return timeNotice;
    }

    @Override
    public byte[] OnCrashExtDataNotify() {
        // Returns null, so this listener supplies no extra crash data.
        return null;
    }

    @Override
    public void OnPayNotify(PayRet ret) {
        DebugLog.logObject("OnPayNotify ret = " + ret.toString());
        // A zero ret lets payState decide the outcome. Any non-zero ret is logged by flag and then
        // reported as charge -2.
        if (0 == ret.ret) { // 支付处理流程
            // 判断大订单状态
            switch (ret.payState) {
                // These states send handler message 0 to the channel. States not listed do
                // nothing.
                case -1:
                case 1:
                case 2:
                    owner.handler.sendEmptyMessage(0);
                    break;
                case 0:
                    DebugLog.logObjectWithTag(
                            "UnipayPlugAPI",
                            "UnipayCallBack \n\nresultCode = 0" + "\npayChannel = "
                                    + ret.payChannel + "\npayState = " + ret.payState
                                    + "\nproviderState = " + ret.provideState + "\nsaveType = "
                                    + ret.extendInfo);
                    // Collects the order's payment details and hands them to PayNotifyTask on a
                    // new thread.
                    JSONObject jsondata = new JSONObject();
                    try {
                        jsondata.put("resultCode", 0);
                        jsondata.put("payChannel", ret.payChannel);
                        jsondata.put("payState", ret.payState);
                        jsondata.put("providerState", ret.provideState);
                        jsondata.put("saveNum", ret.realSaveNum);
                        jsondata.put("resultMsg", ret.msg);
                        jsondata.put("extendInfo", ret.extendInfo);
                        jsondata.put("order_id", owner.orderId);
                        // The amount is realSaveNum divided by owner.rate, so 100 saved at rate 10
                        // gives 10.
                        jsondata.put("amount", ret.realSaveNum / owner.rate);
                        jsondata.put("appid", owner.appId);
                        // Reads the shared userInfo, so a login must have filled it first. A null
                        // userInfo throws here, and the JSONException catch does not stop that.
                        jsondata.put("openkey", YsdkChannel.userInfo.accessToken);
                        jsondata.put("openid", YsdkChannel.userInfo.openid);
                        jsondata.put("pf", YsdkChannel.userInfo.pf);
                        jsondata.put("pfkey", YsdkChannel.userInfo.pkey);
                        jsondata.put("type", owner.environment);
                        jsondata.put("sdk_type", "ysdk");

                        // Only QQ payments carry pay_token. Any platform other than 1 is tagged
                        // wx.
                        if (ret.platform == 1) {
                            jsondata.put("login_type", "qq");
                            jsondata.put("pay_token", YsdkChannel.userInfo.payToken);
                        } else {
                            jsondata.put("login_type", "wx");
                        }
                        jsondata.put("zoneid", PhoneInfoUtil.getServiceID(owner.activity));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 9000 goes to the channel's handler before the notify thread starts, so the
                    // game side does not wait on that thread.
                    owner.handler.sendEmptyMessage(9000);
                    // If a put failed, the JSON is still sent with the fields added before the
                    // failure.
                    new Thread(new PayNotifyTask(this, jsondata)).start();
                    break;

                default:
                    break;
            }
        } else {
            switch (ret.flag) {
                case 4001: // 用户取消
                    DebugLog.logObject("OnPayNotify 用户取消支付 = " + ret.toString());
                    break;
                case 4002:
                    DebugLog.logObject("OnPayNotify 支付失败，参数错误 = " + ret.toString());
                    break;
                case -2:
                    DebugLog.logObject("OnPayNotify 登陆态过期，请重新登陆 = " + ret.toString());
                    break;
                default:
                    DebugLog.logObject("OnPayNotify 支付异常 = " + ret.toString());
                    break;
            }
            // Every non-zero ret, cancel included, ends here as charge -2.
            LoginHelper.notifyChargeResult(owner.callBack, -2);
        }
    }
}
