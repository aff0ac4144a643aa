// Stand-in for the ChangMeng channel SDK, which can't be had here.
package cn.changmeng.sdk;

import android.content.Context;
import android.os.Message;

import cn.changmeng.tool.CmSDKListener;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

/** Message codes: 100 init, 200 login, 300 logout, 400 paid, 402 pay cancelled. */
public class ChangMengPlatform {
    private static final ChangMengPlatform instance = new ChangMengPlatform();
    private String channelId;
    private CmSDKListener listener;

    public static ChangMengPlatform getInstance() {
        return instance;
    }

    private static Message message(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        return msg;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String channelId, CmSDKListener listener) {
        this.channelId = channelId;
        this.listener = listener;
        listener.onInitCallback(message(100));
    }

    public void Login() {
        Map<String, String> user = new HashMap<String, String>();
        user.put("userId", "cm" + Integer.toHexString((channelId + ":" + StandIn.account).hashCode()));
        user.put("userName", StandIn.account);
        listener.onLoginCallback(message(200), user);
    }

    public void Logout() {
        listener.onLogoutCallBack(message(300));
    }

    public void ThirdPay(String appName, String productName, String desc, String price, String orderId, String extra) {
        listener.onOtherPayCallback(message(StandIn.paid ? 400 : 402));
    }

    public void RoleLevelUpgradeRecord(String level) {
    }

    public void CreateRoleRecord(String roleName) {
    }

    public void ServerIDNameCommit(String serverId, String serverName) {
    }
}
