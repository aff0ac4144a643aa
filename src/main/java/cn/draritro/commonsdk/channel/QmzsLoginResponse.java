/*
 * Handles the Qmzs login response. On code 300 with user data it stores the account id and
 * nickname on the adapter, builds session JSON from the adapter's channelData, the SDK session id
 * and the game id, saves it on the CommonBackLoginInfo singleton, and then logs in to the platform
 * through LoginHelper. Code 301 reports a login failure of -1; other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.qmzs.sdk.iface.IResponse;
import com.qmzs.sdk.info.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录回调响应
 *
 */
class QmzsLoginResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsLoginResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleLoginResult(int resultCode, String msg, UserInfo info) {
        System.out.println("msg:" + msg);
        switch (resultCode) {
            /** 登录成功 */
            case 300:
                // A success code without user data reports nothing, so the game waits without a
                // result.
                if (info != null) {
                    // userId is static on QmzsSdkAdapter, so this write is also what later
                    // createOrder and playtime reports read.
                    adapter.userId = info.getAccountId();
                    adapter.nickName = info.getNickName();
                    JSONObject sessionData = new JSONObject();
                    try {
                        // channelData comes from init2 and must hold at least two entries: index 0
                        // is sent as devCode and index 1 as gameId.
                        sessionData.put("devCode", adapter.channelData[0]);
                        sessionData.put("ver", 1.1);
                        sessionData.put("gameId", adapter.channelData[1]);
                        sessionData.put("sId", info.getsId());
                        sessionData.put("channel", "qmzs");
                        sessionData.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                        CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                        // The session is marked as checked before loginWithChannel runs, and a
                        // JSON error skips only this session setup, not the platform login below.
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //用户登录成功
                    LoginHelper.loginWithChannel(adapter.activity, adapter.userId,
                            adapter.nickName, "qmzs", adapter.callback);
                }
                break;
            /** 登录失败 */
            case 301:
                //登录失败
                LoginHelper.notifyLoginResult(adapter.activity, adapter.callback, -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handleLoginResult(resultCode, msg, (UserInfo) result);
    }
}
