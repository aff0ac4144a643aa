/*
 * Receives HiPlatform events and turns them into calls on the game callback held by
 * HiYouSdkAdapter. A successful login stores the user id in the adapter's static openId and the
 * nick name in nickName. It then saves a session JSON in the CommonBackLoginInfo singleton and
 * hands off to LoginHelper. Failure, account switch and logout each map to their own callback
 * call. The adapter sets owner.callBack and owner.activity in init2 before it creates this
 * listener, so both are ready when events are handled.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class HiYouEventListener implements OnPlatformEventListener {
    private Context context;
    final HiYouSdkAdapter owner;
    public HiYouEventListener(HiYouSdkAdapter hiyousdkadapter,Context context) {
        owner = hiyousdkadapter;
        this.context = context;
    }

    @Override
    public void onEventOccur(int event, Bundle args) {
        // Any exception in the switch is caught here and only printed, so no callback reaches the
        // game for that event. For example, a bundle without a user gives a NullPointerException.
        try {

            // Event codes not listed below fall through with no action.
            switch (event) {
                // 登录成功时，获取用户信息
                case 1: {// 登录
                    User user = (User) args.getSerializable("extra_user");
                    // openId is set first, because createOrder, submitExtendData2 and the report
                    // task all depend on it.
                    HiYouSdkAdapter.openId = user.getUserId();
                    owner.nickName = user.getNickName();
                    // A JSONException skips both setSessionData and hasCheck, but loginWithChannel
                    // below still runs.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("MerchantId", owner.merchantId);
                        jsonObject.put("AppId", owner.appId);
                        jsonObject.put("OpenId", HiYouSdkAdapter.openId);
                        jsonObject.put("UnixTime", user.getUnixTime());
                        jsonObject.put("channel","ribao");
                        jsonObject.put("game_id", PhoneInfoUtil.getGameId( owner.activity));
                        CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                        CommonBackLoginInfo.getInstance().hasCheck = true;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LoginHelper.loginWithChannel(owner.activity, HiYouSdkAdapter.openId, owner.nickName, "ribao", owner.callBack);
                    HiPlatform.showWelcomeDialog(owner.activity);
                    break;
                }
                case 2: {//登录失败
                    LoginHelper.notifyLoginResult(owner.activity,owner.callBack, -1);
                    break;
                }
                case 3: {//切换账号
                    Log.d("123","切换账号成功");
                    // Reports success with code 1 straight to the game callback; no new openId is
                    // read from the event.
                    owner.callBack.ReloginOnFinish("切换成功",1);
                    break;
                }
                case 4: {
                    Log.d("123","即将重启游戏");
                    break;
                }
                case 5:
                {
                    LoginHelper.logoutFinish(owner.callBack,0);
                    break;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
