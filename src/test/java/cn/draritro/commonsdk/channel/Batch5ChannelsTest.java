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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

import standin.PlatformServer;
import standin.StandIn;

/**
 * Channel batch 5, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch5ChannelsTest {
    /**
     * id, platform name, adapter, what charge reports unpaid (null: nothing), isExitAvailable, what
     * exit reports (null: nothing).
     */
    private static final Object[][] CHANNELS = {
            {73, "jdkj", (Supplier<ChannelSdkApi>) JdkjChannel::new, "charge -2 ", true, "exit 0 游戏退出"},
            {4, "3g", (Supplier<ChannelSdkApi>) Game2324Sdk::new, "charge -2 ", false, null},
            {41, "jodo", (Supplier<ChannelSdkApi>) JodoSdkAdapter::new, "charge -2 ", false, null},
            {17, "jolo", (Supplier<ChannelSdkApi>) JoloChannel::new, "charge -2 ", false, null},
            {81, "jrtt", (Supplier<ChannelSdkApi>) JrttChannel::new, "charge -2 ", false, null},
            {95, "kaopu", (Supplier<ChannelSdkApi>) KaopuChannel::new, "charge -2 ", false, null},
            {10, "keno", (Supplier<ChannelSdkApi>) KenoChannelAdapter::new, "charge -2 ", false, null},
            // kugou's recharge center reports only a payment made
            {58, "kugou", (Supplier<ChannelSdkApi>) KugouChannel::new, null, false, null},
            {60, "44755", (Supplier<ChannelSdkApi>) LediSdk::new, "charge -2 ", true, null},
            {15, "lenovo", (Supplier<ChannelSdkApi>) LenovoSdkAdapter::new, "charge -2 ", true, "exit 0 游戏退出"},
            // letv reports the end of the pay flow whatever the SDK's status
            {110, "letv", (Supplier<ChannelSdkApi>) LetvSdkAdapter::new, "charge 0 ", true, "exit 0 退出成功"},
    };

    private RecordingCallBack callBack;
    private PlatformServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = PlatformServer.start();
    }

    @After
    public void tearDown() {
        StandIn.paid = false;
        server.stop();
    }

    /** Meta-data of this channel, a new activity and callback, and no login left from before. */
    private Bundle use(int id) throws Exception {
        Bundle meta = ChannelData.apply(RuntimeEnvironment.getApplication(), id);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callBack = new RecordingCallBack();
        server.requests.clear();
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.userId = "";
        info.setSessionData(null);
        info.hasCheck = false;
        return meta;
    }

    private ChannelSdkApi initAndLogin(ChannelSdkApi sdk) throws Exception {
        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
        initInfo.setRate(10);
        sdk.init2(activity, initInfo, callBack);
        ChannelData.waitFor(() -> callBack.last("init") != null);
        assertTrue(callBack.last("init"), callBack.last("init").startsWith("init 0 "));
        sdk.login2(activity, new CommonSdkLoginInfo());
        ChannelData.waitFor(() -> callBack.last("login") != null);
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 0 "));
        return sdk;
    }

    static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        info.setAmount(600);
        info.setRate(10);
        info.setProductId("6");
        info.setProductName("元宝");
        info.setRoleId("r1");
        info.setRoleName("role");
        info.setRoleLevel("10");
        info.setServerId("1");
        info.setServerName("s1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        for (Object[] row : CHANNELS) {
            try {
                drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2], (String) row[3],
                        (Boolean) row[4], (String) row[5]);
            } catch (Throwable e) {
                throw new AssertionError("channel " + row[1], e);
            }
        }
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String unpaid, boolean exitAvailable,
                       String exit) throws Exception {
        use(id);
        ChannelSdkApi sdk = initAndLogin(adapter.get());
        JSONObject login = new JSONObject(callBack.last("login").substring(8));
        assertEquals(server.lastUid, login.getString("userId"));
        assertEquals(name, server.last("notice").get("channel"));

        CommonSdkChargeInfo info = chargeInfo();
        String orderId = sdk.createOrder(info, activity);
        assertTrue(orderId, orderId.startsWith(name));
        info.setOrderId(orderId);
        sdk.charge(activity, info);
        ShadowLooper.idleMainLooper();
        if (unpaid == null) {
            assertNull(callBack.last("charge"));
        } else {
            assertTrue(callBack.last("charge"), callBack.last("charge").startsWith(unpaid));
        }

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleLevel("10");
        data.setServceId("1");
        sdk.submitExtendData2(activity, data);
        ChannelData.waitFor(() -> server.last("extend_data") != null);
        assertEquals(name, server.last("extend_data").get("channel"));

        assertEquals(exitAvailable, sdk.isExitAvailable(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(exit, callBack.last("exit"));
    }

    /** Without its key an adapter stops init with -1 and never reaches its SDK. */
    @Test
    public void initStopsWithoutTheChannelsKey() throws Exception {
        use(4).remove("3KWAN_CPID");
        new Game2324Sdk().init2(activity, new CommonSdkInitInfo(), callBack);
        assertEquals("init -1 初始化失败,cpid为空", callBack.last("init"));

        use(81).remove("3KWAN_GamePrivateKey");
        new JrttChannel().init2(activity, new CommonSdkInitInfo(), callBack);
        assertEquals("init -1 初始化失败,获取参数失败", callBack.last("init"));
    }

    /** A lenovo product id that is not a number never reaches the SDK: the charge is not finished. */
    @Test
    public void lenovoChargeWithABadProductIdIsNotFinished() throws Exception {
        use(15);
        ChannelSdkApi sdk = initAndLogin(new LenovoSdkAdapter());
        StandIn.paid = true;
        CommonSdkChargeInfo info = chargeInfo();
        info.setProductId("gold");
        info.setOrderId(sdk.createOrder(info, activity));
        sdk.charge(activity, info);
        ShadowLooper.idleMainLooper();
        assertTrue(callBack.last("charge"), callBack.last("charge").startsWith("charge -2 "));
    }

    /** The game's logout (isSwitchAccountSupported) signs out of the SDK and reports it. */
    @Test
    public void logoutReachesTheGame() throws Exception {
        use(10);
        ChannelSdkApi keno = initAndLogin(new KenoChannelAdapter());
        assertTrue(keno.isSwitchAccountSupported(activity));
        assertEquals("logout 0 登出成功", callBack.last("logout"));

        use(95);
        ChannelSdkApi kaopu = initAndLogin(new KaopuChannel());
        kaopu.isSwitchAccountSupported(activity);
        assertEquals("logout 0 注销成功", callBack.last("logout"));
    }
}
