package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.RecordingCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.PlatformServer;
import standin.StandIn;

/**
 * A test that drives channels as PlatformSdkManager drives an adapter, through the SDKs' stand-ins
 * and the platform server stand-in, which runs for each test. The stand-ins start each test unpaid.
 */
public abstract class ChannelTestCase {
    protected PlatformServer server;
    protected Activity activity;
    protected RecordingCallBack callBack;

    @Before
    public void startServer() throws Exception {
        server = PlatformServer.start();
        StandIn.paid = false;
    }

    @After
    public void stopServer() {
        StandIn.paid = false;
        server.stop();
    }

    /**
     * Meta-data of this channel, a new activity and callback, and no login left from before.
     * Returns the meta-data, from which a test may remove keys before init.
     */
    protected Bundle use(int id) throws Exception {
        Bundle meta = ChannelData.apply(RuntimeEnvironment.getApplication(), id);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callBack = new RecordingCallBack();
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.userId = "";
        info.setSessionData(null);
        info.hasCheck = false;
        return meta;
    }

    /** Init info with a rate of 10. */
    protected static CommonSdkInitInfo rated() {
        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
        initInfo.setRate(10);
        return initInfo;
    }

    /** Runs init2 with a rate of 10 and waits until init reports. */
    protected <T extends ChannelSdkApi> T init(T sdk) throws Exception {
        sdk.init2(activity, rated(), callBack);
        ChannelData.waitFor(() -> callBack.last("init") != null);
        return sdk;
    }

    /** Runs init2 with this init info, then what it left on the main looper; for an init that may report nothing. */
    protected <T extends ChannelSdkApi> T init(T sdk, CommonSdkInitInfo initInfo) {
        sdk.init2(activity, initInfo, callBack);
        ShadowLooper.idleMainLooper();
        return sdk;
    }

    /** use(id), then init2 with empty init info and what it left on the main looper. */
    protected <T extends ChannelSdkApi> T init(int id, T sdk) throws Exception {
        use(id);
        return init(sdk, new CommonSdkInitInfo());
    }

    /** Runs init2 with empty init info on this channel less one meta-data key, and checks what init reports. */
    protected void assertInitWithout(int id, String key, ChannelSdkApi sdk, String expected) throws Exception {
        use(id).remove(key);
        sdk.init2(activity, new CommonSdkInitInfo(), callBack);
        assertEquals(expected, callBack.last("init"));
    }

    /** Waits for the login's report, which must be 0, and returns its data. */
    protected JSONObject loginResult() throws Exception {
        ChannelData.waitFor(() -> callBack.last("login") != null);
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 0 "));
        return new JSONObject(callBack.last("login").substring(8));
    }

    /** Logs in and checks that the game gets the uid that the server signed for this channel. */
    protected JSONObject login(ChannelSdkApi sdk, String name) throws Exception {
        sdk.login2(activity, new CommonSdkLoginInfo());
        JSONObject login = loginResult();
        assertEquals(server.lastUid, login.getString("userId"));
        assertEquals(name, server.last("notice").get("channel"));
        return login;
    }

    /** Checks the last report of this method: none when start is null, else one that begins with start. */
    protected void assertReported(String method, String start) {
        if (start == null) {
            assertNull(callBack.last(method));
        } else {
            assertTrue(callBack.last(method), callBack.last(method).startsWith(start));
        }
    }

    /** A charge of this many fen for 元宝 at a rate of 10; each test adds the role, server and product it gives. */
    protected static CommonSdkChargeInfo chargeInfo(int amount) {
        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        info.setAmount(amount);
        info.setRate(10);
        info.setProductName("元宝");
        return info;
    }

    /** A charge of a role with all its fields: product 7 for role r1 ("role", level 3) on server 2 ("s2"), callback info "cb". */
    protected static CommonSdkChargeInfo roleChargeInfo(int amount) {
        CommonSdkChargeInfo info = chargeInfo(amount);
        info.setProductId("7");
        info.setRoleId("r1");
        info.setRoleName("role");
        info.setRoleLevel("3");
        info.setServerId("2");
        info.setServerName("s2");
        info.setCallBackInfo("cb");
        return info;
    }

    /** The data of the role of roleChargeInfo, with 100 in money. */
    protected static CommonSdkExtendData roleData() {
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleName("role");
        data.setRoleLevel("3");
        data.setServceId("2");
        data.setServceName("s2");
        data.setUserMoney("100");
        return data;
    }

    /** Orders the charge, checks that the order id starts with the channel's name and sets it on the charge. */
    protected CommonSdkChargeInfo order(ChannelSdkApi sdk, CommonSdkChargeInfo info, String name) {
        String orderId = sdk.createOrder(info, activity);
        assertTrue(orderId, orderId.startsWith(name));
        info.setOrderId(orderId);
        return info;
    }

    /** Waits for role data to reach the server, checks its online time and returns the channel that it names. */
    protected String roleDataChannel() throws Exception {
        ChannelData.waitFor(() -> server.last("extend_data") != null);
        assertSecondsSinceLogin();
        return server.last("extend_data").get("channel");
    }

    /** Reports the role data and waits until the server's last role data is this channel's. */
    protected void reportRole(ChannelSdkApi sdk, CommonSdkExtendData data, String name) throws Exception {
        sdk.submitExtendData2(activity, data);
        ChannelData.waitFor(() -> server.last("extend_data") != null
                && name.equals(server.last("extend_data").get("channel")));
        assertSecondsSinceLogin();
    }

    /** The last role data's online time counts from login2, not from 1970; ccpay sends none. */
    private void assertSecondsSinceLogin() {
        String time = server.last("extend_data").get("online_time");
        assertTrue(time, time.isEmpty() || Long.parseLong(time) < 60);
    }

    /** One channel's run of a table test. */
    protected interface ChannelRun {
        void run(Object[] row) throws Exception;
    }

    /** Runs each row of the table; a failure names the row's channel, its second column. */
    protected static void forEachChannel(Object[][] rows, ChannelRun run) {
        for (Object[] row : rows) {
            try {
                run.run(row);
            } catch (Throwable e) {
                throw new AssertionError("channel " + row[1], e);
            }
        }
    }
}
