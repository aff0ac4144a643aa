/*
 * Drives ten channel adapters through one shared scenario and checks three edge cases.
 * forEachChannel hands each CHANNELS row to drive. drive selects the channel id, builds the
 * adapter from its Supplier, then inits, logs in, charges an ordered charge info, reports role
 * data and asks about exit. It reads the results from the recorder and from the server's recorded
 * requests. ShadowLooper.idleMainLooper runs pending main-looper work before the charge and
 * broadcast assertions.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

/**
 * Channel batch 4, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in. Ewan's jobs are covered from the start, in
 * CommonSdkMangerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch4ChannelsTest extends ChannelTestCase {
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

    /**
     * Adds the product, role, server and callback fields to the base charge info built for an
     * amount of 600.
     */
    private static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setProductId("1");
        info.setRoleName("r");
        info.setServerId("1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Rows are untyped Object arrays, so each column is cast back to drive's parameter type;
        // the cast to Supplier is unchecked, hence the suppression.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2],
                (String) row[3], (Boolean) row[4]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String unpaid, boolean exitByChannel) throws Exception {
        // Comes first so that the adapter built next is initialised under this channel's settings.
        use(id);
        ChannelSdkApi sdk = init(adapter.get());
        assertReported("init", "init 0 ");
        login(sdk, name);

        // order() attaches an order for this platform name and returns the charge info that charge
        // receives.
        sdk.charge(activity, order(sdk, chargeInfo(), name));
        // Runs pending main-looper tasks so a result the adapter posted is recorded before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertReported("charge", unpaid);

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleLevel("10");
        data.setServceId("1");
        reportRole(sdk, data, name);
        // the seconds since login2
        assertTrue(Long.parseLong(server.last("extend_data").get("online_time")) < 60);

        // isExitAvailable is true only for the rows with true in the last column (chacha1,
        // huanliu), and those rows must also record exit 0.
        assertEquals(exitByChannel, sdk.isExitAvailable(activity));
        assertEquals(exitByChannel ? "exit 0 游戏退出" : null, callBack.last("exit"));
    }

    /** Without its keys (doudou's app id, gs's app id, huawei's four keys) init reports -1. */
    @Test
    public void initStopsWithoutTheChannelKeys() throws Exception {
        // Each adapter is initialised under channel 28's settings instead of its own, so its own
        // keys are absent and init must report -1.
        for (ChannelSdkApi sdk : new ChannelSdkApi[] {new DoudouSdk(), new GuangsuSdk(), new HuaweiChannel()}) {
            // Called again for each adapter so that every one starts from the same settings.
            use(28);
            init(sdk);
            assertReported("init", "init -1 ");
        }
    }

    /** Huawei's change-user broadcast reaches the game as a relogin. */
    @Test
    public void huaweiAccountChangeBroadcastRelogs() throws Exception {
        use(8);
        init(new HuaweiChannel());
        Bundle extra = new Bundle();
        // The change-user flag is set to 1 inside the extra bundle that the broadcast carries.
        extra.putInt("gamebox_changeUserLogin", 1);
        // Sent through the activity; the receiver the adapter set up during init must pick up this
        // action.
        activity.sendBroadcast(new Intent("com.huawei.gamebox.changeUserLogin").putExtra("gamebox_extra_data", extra));
        // The receiver runs on the main looper, so the looper is idled before the relogin is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("relogin 0 切换成功", callBack.last("relogin"));
    }
}
