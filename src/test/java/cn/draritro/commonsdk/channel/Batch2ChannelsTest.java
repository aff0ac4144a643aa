/*
 * Runs the batch 2 channel adapters through init, login, order, charge, role report and exit,
 * checking each step against RecordingCallBack entries and the platform server's requests.
 * orderChargeAndReport is the shared middle step: it creates an order, charges with that order's
 * id, waits for the charge state and reports role data, then returns the state for the caller to
 * compare. Separate tests cover channels 44 and 42, whose login or pay runs through their own
 * screens, and channel 85's token login. Others check how pay results map to charge states and
 * that no order is made before a login.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.RecordingCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;
import com.ajb.game.sdk.AuthorizationActivity;
import com.ajb.game.sdk.pay.PayMentActivity;
import com.appchina.usersdk.YYHLoginActivity;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Supplier;

/** Channel batch 2, driven as PlatformSdkManager drives an adapter, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class Batch2ChannelsTest extends ChannelTestCase {
    /**
     * Every charge in this class is 650 fen with role fields set, so pay screens show 6.5 in yuan.
     */
    private static CommonSdkChargeInfo chargeInfo() {
        return roleChargeInfo(650);
    }

    /** Orders, charges with the order id and reports role data; returns the charge's state. */
    private int orderChargeAndReport(ChannelSdkApi adapter, String channel) throws Exception {
        CommonSdkChargeInfo charge = chargeInfo();
        // The order request must carry the channel name, and the returned id must begin with it;
        // the id is the failure message.
        String orderId = adapter.createOrder(charge, activity);
        assertEquals(server.last("order").get("channel"), channel);
        assertTrue(orderId, orderId.startsWith(channel));
        charge.setOrderId(orderId);
        adapter.charge(activity, charge);
        // The charge result may be recorded later than charge returns, so the test waits for the
        // entry before reading it.
        ChannelData.waitFor(() -> callBack.last("charge") != null);
        adapter.submitExtendData2(activity, roleData());
        assertEquals(channel, roleDataChannel());
        // Entries read "charge <state> <msg>", so token 1 is the state; for example, "charge -2 "
        // parses to -2.
        return Integer.parseInt(callBack.last("charge").split(" ")[1]);
    }

    @Test
    public void eachChannelInitsLogsInWithTheServersUidChargesUnpaidAndExits() throws Exception {
        // id, adapter, platform name, charge state when unpaid, exit state (null: no exit view)
        Object[][] table = {
            {3, (Supplier<ChannelSdkApi>) Channel360Adapter::new, "360", -1, 0},
            {37, (Supplier<ChannelSdkApi>) FanyueSdk::new, "fanyue", -2, null},
            {47, (Supplier<ChannelSdkApi>) FyduowanSdk::new, "fyduowan", -2, null},
            {40, (Supplier<ChannelSdkApi>) IapppayChannel::new, "qixiazi", -2, null},
            {92, (Supplier<ChannelSdkApi>) LbSdkAdapter::new, "lb", -2, 0},
            {98, (Supplier<ChannelSdkApi>) DianDianPlatform::new, "diandian", -2, 0},
            {101, (Supplier<ChannelSdkApi>) NiuChannel::new, "huasuo", -2, null},
            {112, (Supplier<ChannelSdkApi>) AngdaChannelInfo::new, "angda", -2, null},
        };
        for (Object[] row : table) {
            String channel = (String) row[2];
            // Clearing requests before each row keeps notice, order and role data checks to this
            // row's traffic.
            server.requests.clear();
            @SuppressWarnings("unchecked")
            ChannelSdkApi adapter = init((Integer) row[0], ((Supplier<ChannelSdkApi>) row[1]).get());
            assertTrue(channel, callBack.last("init").startsWith("init 0 "));

            // login2 gets null login info; each adapter here must still finish with status 0.
            adapter.login2(activity, null);
            JSONObject login = loginResult();
            assertEquals(channel, server.lastUid, login.getString("userId"));
            assertEquals(channel, 0, login.getInt("statusCode"));
            assertEquals(channel, channel, server.last("notice").get("channel"));

            assertEquals(channel, row[3], orderChargeAndReport(adapter, channel));

            assertEquals(channel, row[4] != null, adapter.isExitAvailable(activity));
            // state drops the message, so only "exit 0" is compared for channels with an exit
            // view.
            assertEquals(channel, row[4] == null ? null : "exit " + row[4], callBack.state("exit"));
            // Exactly one login entry may exist; printing callBack.calls in the message shows any
            // duplicate reports.
            assertEquals(channel + " " + callBack.calls, 1, callBack.calls.stream().filter(c -> c.startsWith("login ")).count());
        }
    }

    @Test
    public void ajbLogsInThroughItsAuthorizationScreenAndPaysInYuanThroughItsPayScreen() throws Exception {
        AjbSdk ajb = init(44, new AjbSdk());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        ajb.login2(activity, null);
        ShadowActivity.IntentForResult auth = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SdkConfig.GAME_AUTHORIZATION_REQUEST, auth.requestCode);
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(AuthorizationActivity.class, auth.intent).setup().get());
        // The adapter's result handler is static, and Robolectric does not route the screen's
        // result back, so the test passes the code and data straight to it.
        AjbSdk.onActivityResult(auth.requestCode, screen.getResultCode(), screen.getResultIntent());
        String userId = loginResult().getString("userId");
        assertEquals(server.lastUid, userId);

        CommonSdkChargeInfo charge = chargeInfo();
        charge.setOrderId(ajb.createOrder(charge, activity));
        ajb.charge(activity, charge);
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, pay.requestCode);
        // 650 fen becomes 6.5 yuan, sent as a float.
        assertEquals(6.5f, pay.intent.getFloatExtra("productPrice", 0), 0);
        assertEquals(7, pay.intent.getIntExtra("pid", 0));
        assertEquals(charge.getOrderId(), pay.intent.getStringExtra("userDefined"));
        screen = shadowOf(Robolectric.buildActivity(PayMentActivity.class, pay.intent).setup().get());
        AjbSdk.onActivityResult(pay.requestCode, screen.getResultCode(), screen.getResultIntent());
        assertEquals(-2, Integer.parseInt(callBack.last("charge").split(" ")[1]));

        assertFalse(ajb.isExitAvailable(activity));
        // A second init with null info must fail with -1 even though the adapter is already
        // initialized.
        ajb.init2(activity, null, callBack);
        assertEquals("init -1 初始化失败,CommonSdkInitInfo为空", callBack.last("init"));
    }

    @Test
    public void yyhuiInitsAfterItsSplashAndLogsInThroughItsLoginScreen() throws Exception {
        YyhuiSdk yyhui = init(42, new YyhuiSdk());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        yyhui.login2(activity, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity loginScreen = Robolectric.buildActivity(YYHLoginActivity.class, next).setup().get();
        // The login screen finishes itself, while the game's activity stays open.
        assertTrue(loginScreen.isFinishing());
        assertFalse(activity.isFinishing());
        String userId = loginResult().getString("userId");
        assertEquals(server.lastUid, userId);

        assertEquals(-2, orderChargeAndReport(yyhui, "yyhui"));
        assertFalse(yyhui.isExitAvailable(activity));
    }

    @Test
    public void qihooSocialDataLogsInWithTheUserThatItsTokenNamesAndHasNoOrders() throws Exception {
        QihooSdk qihoo = init(85, new QihooSdk());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        qihoo.login2(activity, null);
        JSONObject login = loginResult();
        assertEquals(server.lastUid, login.getString("userId"));
        // The user_info request must carry the adapter's own accessToken field, which is the token
        // whose user is logged in.
        assertEquals(qihoo.accessToken, server.last("user_info").get("access_token"));
        assertEquals("360socialdata", server.last("notice").get("channel"));

        // This adapter returns a real null, where others give the string "null".
        assertNull(qihoo.createOrder(chargeInfo(), activity));
        assertTrue(qihoo.isExitAvailable(activity));
        assertNull(callBack.last("exit"));
    }

    /**
     * Joins the state of every charge entry with spaces; 7 is the length of "charge ". For "charge
     * -2 x" the slice from 7 to the next space is "-2".
     */
    private static String states(RecordingCallBack calls) {
        StringBuilder states = new StringBuilder();
        for (String call : calls.calls) {
            if (call.startsWith("charge ")) {
                states.append(call, 7, call.indexOf(' ', 7)).append(' ');
            }
        }
        return states.toString().trim();
    }

    @Test
    public void payResultsMapToTheGamesChargeStates() throws Exception {
        // iapppay checks a paid order's sign with 3KWAN_Appkey: a good one is 0, a bad one -1, a cancel -2
        IapppayChannel iapppay = init(40, new IapppayChannel());
        PayRequest signed = new PayRequest();
        signed.addParam("price", 650);
        iapppay.payResultCallback.onPayResult(1001, signed.genSignedOrdingParams("qixiazi-key"), "");
        iapppay.payResultCallback.onPayResult(1001, signed.genSignedOrdingParams("other-key"), "");
        iapppay.payResultCallback.onPayResult(1003, null, "");
        // The results accumulate in call order: the first paid result, then the other two.
        assertEquals("0 -2 -2", states(callBack));
        // 360 counts -2 as complete and 1 as not
        Channel360Adapter qihoo = init(3, new Channel360Adapter());
        qihoo.onChargeResult("{\"error_code\":-2}");
        qihoo.onChargeResult("{\"error_code\":1}");
        assertEquals("0 -1", states(callBack));
    }

    @Test
    public void noOrderIsMadeBeforeALogin() throws Exception {
        // Neither adapter has logged in, so each returns the string "null", and no order request
        // must reach the server.
        assertEquals("null", init(37, new FanyueSdk()).createOrder(chargeInfo(), activity));
        assertEquals("null", init(3, new Channel360Adapter()).createOrder(chargeInfo(), activity));
        assertNull(server.last("order"));
    }
}
