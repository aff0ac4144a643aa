/*
 * Drives the batch 1 channel adapters through ChannelTestCase's helpers. A table-driven test runs
 * init, login, an unpaid charge, a role report and exit for eight channels. Separate tests cover
 * the pay order that channel 121 signs, the dialog login of channel 33, and channel 0's orders and
 * its user-change broadcast. Results are read from RecordingCallBack entries and from the requests
 * the platform server recorded. chargeInfo supplies the common order fields that every test here
 * builds on.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginDialog;
import cn.draritro.sdk.SdkCenterManger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.function.Supplier;

import standin.StandIn;

/**
 * Channel batch 1, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch1ChannelsTest extends ChannelTestCase {
    /** id, platform name, adapter, what charge reports unpaid (null: nothing), exit handled by the channel. */
    private static final Object[][] CHANNELS = {
            {0, "3k", (Supplier<ChannelSdkApi>) ThreeKSdkAdapter::new, "charge -1 充值未完成", true},
            {38, "coolpad", (Supplier<ChannelSdkApi>) CoolpadPlatform::new, "charge -2 ", false},
            {77, "diyiqu", (Supplier<ChannelSdkApi>) DiYiQuSdk::new, "charge -2 ", false},
            {83, "zysc", (Supplier<ChannelSdkApi>) ZyscAdapter::new, "charge -2 ", false},
            {105, "ddlg", (Supplier<ChannelSdkApi>) DdlgChannel::new, "charge -2 ", false},
            {116, "yuewan", (Supplier<ChannelSdkApi>) YtSdkAdapter::new, "charge -2 ", false},
            {119, "moli", (Supplier<ChannelSdkApi>) MoliSdkAdapter::new, "charge -2 ", false},
            {121, "samsung", (Supplier<ChannelSdkApi>) SamsungSdkAdapter::new, null, false},
    };

    /**
     * Returns a fresh 600 charge with product 1, role r1, server s1 and callback info on each
     * call, so a test can set its order id without touching another test's info.
     */
    static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setProductId("1");
        info.setRoleId("r1");
        info.setServerId("s1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2],
                (String) row[3], (Boolean) row[4]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String unpaid, boolean exitByChannel) throws Exception {
        use(id);
        // Clearing the recorded requests keeps an earlier row's order or role report from
        // satisfying this row's server checks.
        server.requests.clear();
        ChannelSdkApi sdk = init(adapter.get());
        assertReported("init", "init 0 ");
        login(sdk, name);

        CommonSdkChargeInfo info = order(sdk, chargeInfo(), name);
        sdk.charge(activity, info);
        ShadowLooper.idleMainLooper();
        // Only rows that expect an unpaid entry wait for one. A row expecting nothing would
        // otherwise wait for an entry that never comes.
        if (unpaid != null) {
            ChannelData.waitFor(() -> callBack.last("charge") != null);
        }
        assertReported("charge", unpaid);

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        sdk.submitExtendData2(activity, data);
        // The role report must reach the server under the same platform name the row logged in
        // with.
        assertEquals(name, roleDataChannel());

        assertEquals(exitByChannel, sdk.isExitAvailable(activity));
        // Channel 0 is the only row with true here: it handles exit itself and must record this
        // exit entry. Every other row must record no exit at all.
        assertEquals(exitByChannel ? "exit 0 游戏退出" : null, callBack.last("exit"));
    }

    /** Samsung hands IAppPay the iapppay order of the charge, with its price in yuan and its order id. */
    @Test
    public void samsungPaysTheOrderOfTheCharge() throws Exception {
        use(121);
        SamsungSdkAdapter sdk = init(new SamsungSdkAdapter());
        login(sdk, "samsung");
        CommonSdkChargeInfo info = order(sdk, chargeInfo(), "samsung");
        String[] result = new String[1];
        // Replacing the adapter's pay callback captures the signed string the channel hands back,
        // instead of letting the adapter report it.
        sdk.payCallback = (code, signValue, resultInfo) -> result[0] = signValue;
        StandIn.paid = true;
        sdk.charge(activity, info);
        // The captured value has the form transdata=<url-encoded JSON>&sign=...; the text between
        // the two markers is decoded and parsed as the order.
        String transdata = result[0].substring("transdata=".length(), result[0].indexOf("&sign="));
        JSONObject order = new JSONObject(URLDecoder.decode(transdata, "UTF-8"));
        // The 600 fen of chargeInfo become 6.0 in yuan, compared with a zero delta.
        assertEquals(6.0, order.getDouble("price"), 0);
        assertEquals(info.getOrderId(), order.getString("cporderid"));
    }

    /** The ysdk channels (33, 86) log in through the QQ / WeChat dialog; its cancel reports 2. */
    @Test
    public void ysdkLogsInThroughTheDialog() throws Exception {
        use(33);
        ChannelSdkApi sdk = init(new DelegatingSdkAdapter());
        assertReported("init", "init 0 ");
        sdk.login2(activity, new CommonSdkLoginInfo());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog);
        // Cancelling must report state 2. The main looper is idled so the dialog's cancel handling
        // runs before the check.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("login 2 关闭登陆界面", callBack.last("login"));
        // Clearing the entries leaves only the second attempt's calls for the checks that follow.
        callBack.calls.clear();

        sdk.login2(activity, new CommonSdkLoginInfo());
        // Clicking view 4 must close the dialog and show the toast, and the login still completes
        // with the server's uid.
        dialog.findViewById(4).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        String uid = loginResult().getString("userId");
        assertEquals(server.lastUid, uid);
        // The notice request carries its own channel name rather than the platform name of the
        // login.
        assertEquals("yaowanqq", server.last("notice").get("channel"));

        CommonSdkChargeInfo info = chargeInfo();
        // The order id returned by createOrder is stored on the info so that charge pays that
        // order.
        info.setOrderId(sdk.createOrder(info, activity));
        // amount 600 fen at rate 10 saves 60
        assertEquals("60", server.last("order").get("saveNum"));
        assertEquals("qq", server.last("order").get("login_type"));
        sdk.charge(activity, info);
        ChannelData.waitFor(() -> callBack.last("charge") != null);
        assertTrue(callBack.last("charge").startsWith("charge -2 "));
        assertFalse(sdk.isExitAvailable(activity));
    }

    /**
     * 3k: a pay-only order needs no login, any other waits for one; the SDK's change-user
     * broadcast reaches the game as a relogin.
     */
    @Test
    public void threeKOrdersAndAccountChange() throws Exception {
        use(0);
        // Resetting the static uid and releasing the SDK centre start this test with no logged-in
        // user.
        ThreeKSdkAdapter.uid = "";
        SdkCenterManger.getInstance().DoRelease(activity);
        ThreeKSdkAdapter sdk = new ThreeKSdkAdapter();
        sdk.init2(activity, new CommonSdkInitInfo(), callBack);
        // Without a login, an ordinary order returns the string "null" instead of an id.
        assertEquals("null", sdk.createOrder(chargeInfo(), activity));
        CommonSdkChargeInfo info = chargeInfo();
        info.setOnlyNeedPay(true);
        // A pay-only order goes through without a login: it gets an id beginning with "3k", and
        // the empty uid is sent in the order request.
        assertTrue(sdk.createOrder(info, activity).startsWith("3k"));
        assertEquals("", server.last("order").get("uid"));

        // The broadcast's action must be exactly this string. Idling the main looper delivers it
        // to the adapter's receiver, which reports a relogin.
        activity.sendBroadcast(new Intent("cn.draritro.change.user"));
        ShadowLooper.idleMainLooper();
        assertEquals("relogin 0 切换成功", callBack.last("relogin"));
    }
}
