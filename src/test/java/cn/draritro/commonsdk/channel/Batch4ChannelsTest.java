package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

/**
 * Channel batch 4, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in. Ewan's jobs are covered from the start, in
 * CommonSdkMangerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch4ChannelsTest {
    /** id, platform name, adapter, what charge reports unpaid (null: nothing), exit handled by the channel. */
    private static final Object[][] CHANNELS = {
            {28, "ddle", (Supplier<ChannelSdkApi>) DdlePlatform::new, null, false},
            {45, "doudou", (Supplier<ChannelSdkApi>) DoudouSdk::new, "charge -2 ", false},
            {94, "dw", (Supplier<ChannelSdkApi>) DwChannel::new, null, false},
            {99, "chacha1", (Supplier<ChannelSdkApi>) FlamingoSdkAdapter::new, "charge -2 ", true},
            {43, "gfan", (Supplier<ChannelSdkApi>) GfanPlatform::new, "charge -2 ", false},
            {9, "jinli", (Supplier<ChannelSdkApi>) GioneePlatform::new, "charge -2 ", false},
            {27, "gs", (Supplier<ChannelSdkApi>) GuangsuSdk::new, "charge -2 ", false},
            {114, "ribao", (Supplier<ChannelSdkApi>) HiYouSdkAdapter::new, null, false},
            {49, "huanliu", (Supplier<ChannelSdkApi>) HuanliuChannel::new, "charge -2 ", true},
            {8, "huawei", (Supplier<ChannelSdkApi>) HuaweiChannel::new, "charge -2 ", false},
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
        server.stop();
    }

    /** Meta-data of this channel, a new activity and callback, and no login left from before. */
    private void use(int id) throws Exception {
        ChannelData.apply(RuntimeEnvironment.getApplication(), id);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        callBack = new RecordingCallBack();
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.userId = "";
        info.setSessionData(null);
        info.hasCheck = false;
    }

    private void init(ChannelSdkApi sdk) throws Exception {
        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
        initInfo.setRate(10);
        sdk.init2(activity, initInfo, callBack);
        ChannelData.waitFor(() -> callBack.last("init") != null);
    }

    @Test
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        for (Object[] row : CHANNELS) {
            try {
                drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2], (String) row[3], (Boolean) row[4]);
            } catch (Throwable e) {
                throw new AssertionError("channel " + row[1], e);
            }
        }
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String unpaid, boolean exitByChannel) throws Exception {
        use(id);
        ChannelSdkApi sdk = adapter.get();
        init(sdk);
        assertTrue(callBack.last("init"), callBack.last("init").startsWith("init 0 "));
        sdk.login2(activity, new CommonSdkLoginInfo());
        ChannelData.waitFor(() -> callBack.last("login") != null);
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 0 "));
        assertEquals(server.lastUid, new JSONObject(callBack.last("login").substring(8)).getString("userId"));
        assertEquals(name, server.last("notice").get("channel"));

        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        info.setAmount(600);
        info.setRate(10);
        info.setProductId("1");
        info.setProductName("元宝");
        info.setRoleName("r");
        info.setServerId("1");
        info.setCallBackInfo("cb");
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
        ChannelData.waitFor(() -> server.last("extend_data") != null && name.equals(server.last("extend_data").get("channel")));
        // the seconds since login2
        assertTrue(Long.parseLong(server.last("extend_data").get("online_time")) < 60);

        assertEquals(exitByChannel, sdk.isExitAvailable(activity));
        assertEquals(exitByChannel ? "exit 0 游戏退出" : null, callBack.last("exit"));
    }

    /** Without its keys (doudou's app id, gs's app id, huawei's four keys) init reports -1. */
    @Test
    public void initStopsWithoutTheChannelKeys() throws Exception {
        for (ChannelSdkApi sdk : new ChannelSdkApi[] {new DoudouSdk(), new GuangsuSdk(), new HuaweiChannel()}) {
            use(28);
            init(sdk);
            assertTrue(callBack.last("init"), callBack.last("init").startsWith("init -1 "));
        }
    }

    /** Huawei's change-user broadcast reaches the game as a relogin. */
    @Test
    public void huaweiAccountChangeBroadcastRelogs() throws Exception {
        use(8);
        init(new HuaweiChannel());
        Bundle extra = new Bundle();
        extra.putInt("gamebox_changeUserLogin", 1);
        activity.sendBroadcast(new Intent("com.huawei.gamebox.changeUserLogin").putExtra("gamebox_extra_data", extra));
        ShadowLooper.idleMainLooper();
        assertEquals("relogin 0 切换成功", callBack.last("relogin"));
    }
}
