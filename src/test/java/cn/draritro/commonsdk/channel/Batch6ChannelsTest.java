/*
 * Drives ten channel adapters through init, login, an unpaid charge, role data and exit. It also
 * covers a login and payment that run through MoMoActivity, inits with missing keys, and cancelled
 * logins. Each row states the init message it expects, and every unpaid charge must report charge
 * -2. drive waits with ChannelData.waitFor instead of idling the main looper. The local init,
 * order and submit helpers wrap the inherited ones and add the expected init message, the order id
 * as callback info, and the role fields.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.MoMoActivity;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

/**
 * Channel batch 6, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch6ChannelsTest extends ChannelTestCase {
    /**
     * id, platform name, adapter, what init reports (null: nothing), isExitAvailable, what exit
     * reports (null: nothing).
     */
    private static final Object[][] CHANNELS = {
            {46, "lewan", (Supplier<ChannelSdkApi>) LewanSdkAdapter::new, "init 0 初始化成功", true, "exit 0 游戏退出"},
            {75, "linyou", (Supplier<ChannelSdkApi>) LinyouAdapter::new, "init 0 初始化成功", true, "exit 0 游戏退出"},
            // its exit listener ignores both events
            {72, "linyouyj", (Supplier<ChannelSdkApi>) LinyouAdapter2::new, "init 0 初始化成功", false, null},
            {109, "ll", (Supplier<ChannelSdkApi>) LiulianChannelAdapter::new, "init 0 初始化成功", false, null},
            {123, "mango", (Supplier<ChannelSdkApi>) MangoSdkAdapter::new, "init 0 初始化成功", true, null},
            {32, "mz", (Supplier<ChannelSdkApi>) MeizuAdapter::new, "init 0 初始化成功", false, null},
            {21, "mogoo", (Supplier<ChannelSdkApi>) MogooSdk::new, "init 0 初始化成功", true, "exit 0 游戏退出"},
            {84, "muzhi", (Supplier<ChannelSdkApi>) MuzhiSdkAdapter::new, "init 0 初始化成功", true, "exit 0 游戏退出"},
            {120, "muzhiwan", (Supplier<ChannelSdkApi>) MuzhiwanSdk::new, "init 0 初始化成功", false, null},
            {12, "oppo", (Supplier<ChannelSdkApi>) OppoSdk::new, "init 0 初始化成功", true, "exit 0 游戏退出"},
    };

    /**
     * Compares the whole last init entry, message included, with the expected text.
     */
    private void init(ChannelSdkApi sdk, String expected) throws Exception {
        init(sdk, rated());
        assertEquals(expected, callBack.last("init"));
    }

    private static CommonSdkChargeInfo chargeInfo() {
        // 650 is not a whole multiple of 100, which the total_price check in the main test depends
        // on.
        CommonSdkChargeInfo info = chargeInfo(650);
        info.setProductId("6");
        info.setRoleId("r1");
        info.setRoleName("role");
        info.setRoleLevel("10");
        info.setServerId("1");
        info.setServerName("s1");
        return info;
    }

    private CommonSdkChargeInfo order(ChannelSdkApi sdk, String name) {
        CommonSdkChargeInfo info = order(sdk, chargeInfo(), name);
        // Set after order(), because only then does the info carry an order id.
        info.setCallBackInfo(info.getOrderId());
        return info;
    }

    private void submit(ChannelSdkApi sdk, String name) throws Exception {
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleName("role");
        data.setRoleLevel("10");
        data.setServceId("1");
        // The role data goes through reportRole with the platform name it must be reported under.
        reportRole(sdk, data, name);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Every row must pass; the total_price check then reads the last signing request the
        // server recorded.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2],
                (String) row[3], (Boolean) row[4], (String) row[5]));
        // meizu pays whole yuan: 650 fen is signed as a total price of 6
        assertEquals("6", new JSONObject(server.last("sign").get("params")).getString("total_price"));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String init, boolean exitAvailable,
                       String exit) throws Exception {
        use(id);
        ChannelSdkApi sdk = adapter.get();
        init(sdk, init);
        login(sdk, name);

        sdk.charge(activity, order(sdk, name));
        // Waits until a charge entry exists, so an adapter that reports it later is not missed.
        ChannelData.waitFor(() -> callBack.last("charge") != null);
        assertReported("charge", "charge -2 ");

        submit(sdk, name);

        assertEquals(exitAvailable, sdk.isExitAvailable(activity));
        ChannelData.waitFor(() -> true);
        // exit is null for rows whose adapters record no exit entry, including mango, which still
        // returns true from isExitAvailable.
        assertEquals(exit, callBack.last("exit"));
    }

    /** Momo logs in and pays in MoMoActivity; the order waits for the user fetched by the float view. */
    @Test
    public void momoLogsInAndChargesThroughItsActivity() throws Exception {
        use(48);
        MomoSdkAdapter sdk = new MomoSdkAdapter();
        init(sdk, "init 0 初始化成功");
        // login2 starts MoMoActivity, and the starting intent must carry requestId 0.
        sdk.login2(activity, new CommonSdkLoginInfo());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, login.getIntExtra("requestId", -1));
        // Setting up the activity with that intent runs the login; its result is recorded later,
        // hence the wait.
        Robolectric.buildActivity(MoMoActivity.class, login).setup();
        ChannelData.waitFor(() -> callBack.last("login") != null);
        // The entry is "login 0 " followed by JSON; substring(8) skips those eight characters, and
        // the userId must equal the uid the server last handed out.
        assertEquals(server.lastUid, new JSONObject(callBack.last("login").substring(8)).getString("userId"));
        assertEquals("momo", server.last("notice").get("channel"));

        // Before the float view fetches a user, createOrder is expected to return the text "null".
        assertEquals("null", sdk.createOrder(chargeInfo(), activity));
        // Showing the float view fetches the user that the order waits for.
        sdk.setFloatViewVisible(activity, true);
        sdk.charge(activity, order(sdk, "momo"));
        // charge starts MoMoActivity again, and running it without a payment must record the full
        // -2 JSON message.
        Robolectric.buildActivity(MoMoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals("charge -2 { \"statusCode\" : \"-2\" , \"desc\" : \"充值流程未完成\"}", callBack.last("charge"));

        submit(sdk, "momo");
        assertFalse(sdk.isExitAvailable(activity));
        assertNull(callBack.last("exit"));
    }

    /** Without its keys an adapter stops init with -1. */
    @Test
    public void initStopsWithoutTheChannelsKeys() throws Exception {
        // use(id) returns the channel's settings, so removing a key there leaves it absent for the
        // init that follows.
        use(46).remove("3KWAN_AppID");
        init(new LewanSdkAdapter(), "init -1 初始化失败,参数为空");
        use(32).remove("3KWAN_Appkey");
        init(new MeizuAdapter(), "init -1 初始化失败，参数错误");
        use(21).remove("3KWAN_Appkey");
        init(new MogooSdk(), "init -1 初始化失败");
        use(48).remove("3KWAN_MOMO_SCHEME");
        init(new MomoSdkAdapter(), "init -1 初始化失败,参数为空");
    }

    /** A login the player cancels reaches the game as 2. */
    @Test
    public void aCancelledLoginIsCodeTwo() throws Exception {
        use(46);
        LewanSdkAdapter lewan = new LewanSdkAdapter();
        init(lewan, "init 0 初始化成功");
        // Each cancel goes straight to the listener after init, with no login call.
        new LewanLoginListener(lewan).onLoginCancel();
        assertReported("login", "login 2 ");

        use(21);
        MogooSdk mogoo = new MogooSdk();
        init(mogoo, "init 0 初始化成功");
        new MogooLoginListener(mogoo).onCannel();
        assertReported("login", "login 2 ");

        use(120);
        MuzhiwanSdk muzhiwan = new MuzhiwanSdk();
        init(muzhiwan, "init 0 初始化成功");
        // The task is built with result 4 and an empty message and run on this thread; 4 must be
        // read as a cancel.
        new MuzhiwanLoginTask(new MuzhiwanLoginListener(muzhiwan, new CommonSdkLoginInfo()), 4, "").run();
        assertReported("login", "login 2 ");
    }
}
