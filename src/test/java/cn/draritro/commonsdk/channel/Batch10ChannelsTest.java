/*
 * Drives the batch 10 channel adapters through ChannelTestCase's helpers. For each channel, use
 * selects the channel id, then init, login, charge, role data and exit run in that order. Each
 * step is checked against RecordingCallBack entries and the platform server's recorded requests. A
 * table-driven test takes seven adapters down one shared path. Separate tests cover channel 54,
 * whose login and pay run through YouZiSDKActivity and screens started for a result; init without
 * info; and the account switch that logs out. The youzi field carries the activity that
 * youziScreen opened to the receiveResult calls that follow.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.YouZiSDKActivity;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

import standin.StandIn;

/**
 * Channel batch 10, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch10ChannelsTest extends ChannelTestCase {
    /**
     * id, platform name, adapter, what init reports (null: nothing), what charge reports unpaid
     * (null: nothing), what exit reports (null: the game's own exit).
     */
    private static final Object[][] CHANNELS = {
            {52, "yk", (Supplier<ChannelSdkApi>) YouKuSdkAdapter::new, "init 0 ", "charge -2 ", "exit 0 退出成功"},
            {56, "yl", (Supplier<ChannelSdkApi>) YouLongSdkAdapter::new, "init 0 ", "charge -2 ", "exit 0 游戏退出"},
            // pay hands the SDK no callback of the adapter's
            {89, "syb", (Supplier<ChannelSdkApi>) YouaiPlatform::new, "init 0 ", null, null},
            {31, "zen", (Supplier<ChannelSdkApi>) ZenSdk::new, "init 0 ", "charge -2 ", null},
            {78, "zhangyue", (Supplier<ChannelSdkApi>) ZhangyueSdk::new, "init 0 ", "charge -2 ", null},
            // pay hands the SDK no callback
            {35, "y6", (Supplier<ChannelSdkApi>) ZhidianSdk::new, "init 0 ", null, null},
            {104, "zlzs", (Supplier<ChannelSdkApi>) ZlzsAdapter::new, "init 0 ", "charge -2 ", null},
    };

    /**
     * Builds a 600 charge with product 1, role name, server 1 and callback info, then hands it to
     * the inherited order with the platform name. The info it returns is what charge is given.
     */
    private CommonSdkChargeInfo order(ChannelSdkApi sdk, String name) {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setProductId("1");
        info.setRoleName("r");
        info.setServerId("1");
        info.setCallBackInfo("cb");
        return order(sdk, info, name);
    }

    /**
     * Reports role r1 at level 10 on server 1 through the inherited reportRole, then checks how
     * long ago login happened by reading the extend_data request's online_time.
     */
    private void roleData(ChannelSdkApi sdk, String name) throws Exception {
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleName("r");
        data.setRoleLevel("10");
        data.setServceId("1");
        reportRole(sdk, data, name);
        // the seconds since login2
        assertTrue(Long.parseLong(server.last("extend_data").get("online_time")) < 60);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Each table row is cast back to its column types and run through drive; the cast of the
        // Supplier column is why the unchecked warning is suppressed.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2],
                (String) row[3], (String) row[4], (String) row[5]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String inited, String unpaid, String exit)
            throws Exception {
        use(id);
        // A new adapter instance comes from the supplier for every row.
        ChannelSdkApi sdk = adapter.get();
        init(sdk, new CommonSdkInitInfo());
        assertReported("init", inited);
        login(sdk, name);

        sdk.charge(activity, order(sdk, name));
        // Runs whatever the SDK posted to the main looper, so a charge result reported that way is
        // recorded before assertReported looks for it.
        ShadowLooper.idleMainLooper();
        assertReported("charge", unpaid);

        roleData(sdk, name);

        // A null exit column means the channel has no exit view: isExitAvailable is false and no
        // exit entry is expected. Otherwise the entry must match the row's message exactly.
        assertEquals(exit != null, sdk.isExitAvailable(activity));
        assertEquals(exit, callBack.last("exit"));
    }

    /** Youzi logs in and pays through its own activity, which starts the channel's screens for a result. */
    @Test
    public void youziLogsInAndPaysThroughItsActivity() throws Exception {
        use(54);
        YouziChannel sdk = new YouziChannel();
        init(sdk, new CommonSdkInitInfo());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        sdk.login2(activity, new CommonSdkLoginInfo());
        ShadowActivity.IntentForResult screen = youziScreen();
        assertEquals("com.u7u7.api.g.GameApiLoginActivity", screen.intent.getComponent().getClassName());
        assertEquals(540001, screen.intent.getIntExtra("appid", 0));
        assertEquals("u7-key", screen.intent.getStringExtra("clientkey"));
        // Robolectric does not deliver activity results by itself. The login screen is run through
        // ChannelData.start, and its result code and data are passed to the Youzi activity by
        // hand.
        ShadowActivity loginScreen = shadowOf(ChannelData.start(screen.intent));
        shadowOf(youzi).receiveResult(screen.intent, loginScreen.getResultCode(), loginScreen.getResultIntent());
        JSONObject login = loginResult();
        // The uid the server last saw and the userId in the game's login result must both be the
        // account the login screen returned.
        assertEquals(StandIn.account, server.lastUid);
        assertEquals(StandIn.account, login.getString("userId"));

        // The 600 charge built by order is the one that appears as cost 6 on the pay screen below.
        CommonSdkChargeInfo info = order(sdk, "u7");
        sdk.charge(activity, info);
        screen = youziScreen();
        assertEquals("com.u7u7.api.g.GameApiMainActivity", screen.intent.getComponent().getClassName());
        // whole yuan from fen
        assertEquals(6, screen.intent.getIntExtra("cost", 0));
        assertEquals(StandIn.account, screen.intent.getStringExtra("username"));
        assertEquals(info.getOrderId(), screen.intent.getStringExtra("ordernumber"));
        ShadowActivity payScreen = shadowOf(ChannelData.start(screen.intent));
        shadowOf(youzi).receiveResult(screen.intent, payScreen.getResultCode(), payScreen.getResultIntent());
        // After the pay screen answers, the Youzi activity is finishing and no charge entry has
        // been recorded for the game.
        assertTrue(youzi.isFinishing());
        assertNull(callBack.last("charge"));

        roleData(sdk, "u7");
        assertEquals(false, sdk.isExitAvailable(activity));
    }

    /** The login screen's answer without an account: no data is 2, an empty user name -1. */
    @Test
    public void youziLoginWithoutAnAccountFails() throws Exception {
        use(54);
        YouziChannel sdk = new YouziChannel();
        init(sdk, new CommonSdkInitInfo());
        sdk.login2(activity, new CommonSdkLoginInfo());
        Intent screen = youziScreen().intent;
        // A cancel with a null data intent is the case without data.
        shadowOf(youzi).receiveResult(screen, Activity.RESULT_CANCELED, null);
        assertEquals("login 2 登陆返回", callBack.last("login"));
        // Each login2 opens a new YouZiSDKActivity, so youziScreen is called again to reach the
        // new screen and replace the youzi field.
        sdk.login2(activity, new CommonSdkLoginInfo());
        screen = youziScreen().intent;
        shadowOf(youzi).receiveResult(screen, Activity.RESULT_OK, new Intent().putExtra("username", ""));
        assertReported("login", "login -1 ");
    }

    /**
     * Holds only the most recent activity that youziScreen opened; tests use it to deliver the
     * screen results and to check whether it is finishing.
     */
    private YouZiSDKActivity youzi;

    /** Opens the YouZiSDKActivity that the adapter started and returns the screen it started for a result. */
    private ShadowActivity.IntentForResult youziScreen() {
        // getNextStartedActivity consumes the entry it returns, so each call sees the next
        // activity the adapter started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouZiSDKActivity.class.getName(), started.getComponent().getClassName());
        youzi = Robolectric.buildActivity(YouZiSDKActivity.class, started).setup().get();
        return shadowOf(youzi).getNextStartedActivityForResult();
    }

    /** Without init info, init stops with -1 before the SDK is reached. */
    @Test
    public void initStopsWithoutInitInfo() throws Exception {
        // Channel 52 is selected before each of the three adapters, and each must give the
        // identical -1 failure when passed null info.
        for (ChannelSdkApi sdk : new ChannelSdkApi[] {new YouKuSdkAdapter(), new ZhidianSdk(), new YouziChannel()}) {
            use(52);
            init(sdk, null);
            assertEquals("init -1 初始化失败,CommonSdkInitInfo为空", callBack.last("init"));
        }
    }

    /** Asking whether switching is supported logs the account out, reported as each adapter says. */
    @Test
    public void switchAccountLogsOut() throws Exception {
        // Columns: channel id, platform name, adapter instance, and the exact entry that must be
        // recorded last.
        Object[][] rows = {
                {56, "yl", new YouLongSdkAdapter(), "relogin 0 切换成功"},
                {35, "y6", new ZhidianSdk(), "logout 0 登出成功"},
                {104, "zlzs", new ZlzsAdapter(), "logout 0 注销成功"},
        };
        for (Object[] row : rows) {
            use((Integer) row[0]);
            ChannelSdkApi sdk = (ChannelSdkApi) row[2];
            init(sdk, new CommonSdkInitInfo());
            login(sdk, (String) row[1]);
            assertTrue(sdk.isSwitchAccountSupported(activity));
            // The last recorded entry of any method is read, because these adapters report the
            // switch as relogin or as logout.
            assertEquals(row[3], callBack.calls.get(callBack.calls.size() - 1));
        }
    }
}
