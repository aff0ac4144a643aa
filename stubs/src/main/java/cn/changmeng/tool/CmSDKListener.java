// Stand-in for the ChangMeng channel SDK, which can't be had here.
package cn.changmeng.tool;

import android.os.Message;

import java.util.Map;

public interface CmSDKListener {
    void onInitCallback(Message msg);

    void onLoginCallback(Message msg, Map userMap);

    void onLogoutCallBack(Message msg);

    void onAlipayCallback(Message msg);

    void onRegisterCallback(Message msg, Map userMap);

    void onChangPwdCallback(Message msg);

    void onOtherPayCallback(Message msg);

    void onPhoneRegisterCallback(Message msg, Map userMap);
}
