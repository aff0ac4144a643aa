/*
 * Drives one full pass through the SDK, and its callbacks form a chain. onCreate calls
 * initCommonSdk with this activity as the callback. A 0 from initOnFinish posts the login view. A
 * 0 from loginOnFinish posts role creation, role data and the charge view. Any chargeOnFinish
 * result posts the exit view and sets finished, which ExampleLauncher polls to end its loop. Every
 * lifecycle callback forwards to the matching CommonSdkManger hook, so the SDK sees the same
 * activity events a real game would send.
 */
package cn.draritro.commonsdk.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

/**
 * The example game: calls CommonSdkManger as a game does, and on each callback takes the next
 * step (init, login, role data, charge, exit) on the main thread after the callback returns, as a
 * game's UI would, printing every callback's message and code.
 */
public class GameActivity extends Activity implements CommonSdkCallBack {
    /** Set once the game has charged and asked for the exit view. */
    public volatile boolean finished;
    /**
     * Bound to the main looper, so each posted step runs only after the current callback returns,
     * whatever thread it came on. ExampleLauncher's idleFor calls are what run these posts under
     * Robolectric.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
        // The same rate of 10 is set again on the charge info in charge(), so init and charge
        // agree.
        initInfo.setRate(10);
        initInfo.setProductName("元宝");
        initInfo.setLandScape(false);
        initInfo.setDebug(false);
        // The activity is passed both as the context and as the CommonSdkCallBack, so the init
        // result comes back to initOnFinish below.
        CommonSdkManger.getInstance().initCommonSdk(this, initInfo, this);
    }

    /**
     * Builds a new object on every call, so the two sends in loginOnFinish do not share one
     * instance.
     */
    static CommonSdkExtendData role() {
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("1");
        data.setRoleName("hero");
        data.setRoleLevel("1");
        data.setServceId("1");
        data.setServceName("server one");
        data.setUserMoney("100");
        data.setVipLevel("0");
        // Integer division drops the milliseconds before the string concatenation. For example,
        // 1234567 ms becomes "1234".
        data.setRoleCTime(System.currentTimeMillis() / 1000 + "");
        return data;
    }

    /**
     * The role fields repeat the values in role() (id "1", name, level, server, vip), and
     * lastMoney matches userMoney "100", so the charge describes the same role that was reported.
     */
    static CommonSdkChargeInfo charge() {
        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        info.setAmount(600);
        info.setRate(10);
        info.setProductName("元宝");
        info.setProductId("1");
        info.setDes("60元宝");
        info.setCallbackURL("http://game.example/pay");
        info.setRoleId("1");
        info.setRoleName("hero");
        info.setRoleLevel("1");
        info.setServerId("1");
        info.setServerName("server one");
        info.setSociaty("guild");
        info.setLastMoney("100");
        info.setVipLevel("0");
        return info;
    }

    public void initOnFinish(String msg, int state) {
        System.out.println("initOnFinish " + state + " " + msg);
        if (state == 0) {
            // Only state 0 moves on. Any other init state leaves the game idle, and the launcher
            // loop then ends only at its iteration limit.
            handler.post(() -> CommonSdkManger.getInstance().showLoginView(this, new CommonSdkLoginInfo()));
        }
    }

    public void loginOnFinish(String msg, int state) {
        System.out.println("loginOnFinish " + state + " " + msg);
        if (state == 0) {
            handler.post(() -> {
                // Role creation is sent before the ordinary role data, and the charge view opens
                // only after both calls return.
                CommonSdkManger.getInstance().sendExtendDataRoleCreate(this, role());
                CommonSdkManger.getInstance().sendExtendData(this, role());
                CommonSdkManger.getInstance().showChargeView(this, charge());
            });
        }
    }

    public void chargeOnFinish(String msg, int state) {
        System.out.println("chargeOnFinish " + state + " " + msg);
        // Runs for every charge state, so a failed or cancelled charge still leads on to the exit
        // step.
        handler.post(() -> {
            // A false result is only printed. No game exit dialog is shown here.
            if (!CommonSdkManger.getInstance().ShowExitView(this)) {
                System.out.println("ShowExitView false: the game shows its own exit dialog");
            }
            // Set after ShowExitView returns, whether or not exitViewOnFinish has arrived yet. The
            // field is volatile, so a read from another thread sees the change.
            finished = true;
        });
    }

    public void exitViewOnFinish(String msg, int state) {
        System.out.println("exitViewOnFinish " + state + " " + msg);
    }

    public void getAdultOnFinish(String msg, int state) {
        System.out.println("getAdultOnFinish " + state + " " + msg);
    }

    public void ReloginOnFinish(String msg, int state) {
        System.out.println("ReloginOnFinish " + state + " " + msg);
    }

    public void logoutOnFinish(String msg, int state) {
        System.out.println("logoutOnFinish " + state + " " + msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CommonSdkManger.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CommonSdkManger.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below: the flow view is turned on while the activity is resumed and
        // off when it pauses.
        CommonSdkManger.getInstance().controlFlowView(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonSdkManger.getInstance().controlFlowView(this, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike onStart, the stop hook receives the activity itself.
        CommonSdkManger.getInstance().onStop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CommonSdkManger.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ExampleLauncher's runScreens delivers the results of finished library screens here
        // through callOnActivityResult, and they are passed straight on to the SDK.
        CommonSdkManger.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        CommonSdkManger.getInstance().onWindowFocusChange();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CommonSdkManger.getInstance().onConfigurationChanged(newConfig);
    }
}
