/*
 * Runs ten channel adapters through init, login, order, charge, role report and exit using
 * forEachChannel and drive. Each row states whether charge reports unpaid and whether the channel
 * handles exit itself. drive leans on ChannelTestCase: use(id) resets the activity, callback and
 * login singleton, and login checks the server-signed uid. reportRole waits until the server's
 * last role data names this channel, because the server's requests are not cleared between rows.
 * The other tests cover Shxj's activity-result sign-in and pay, inits refused for a missing key,
 * UC leaving the amount unchanged, and how the cancel and back codes of UC, 65 and Umi become the
 * game's codes.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

/**
 * Channel batch 8, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch8ChannelsTest extends ChannelTestCase {
    /** id, platform name, adapter, charge reported unpaid, exit handled by the channel. */
    private static final Object[][] CHANNELS = {
            {97, "shoumeng", (Supplier<ChannelSdkApi>) ShouMengSdkAdapter::new, true, true},
            {102, "sw", (Supplier<ChannelSdkApi>) ShunWangPlatform::new, true, false},
            {96, "49you", (Supplier<ChannelSdkApi>) SijiuChannel::new, true, false},
            {79, "sina", (Supplier<ChannelSdkApi>) SinaSdk::new, true, true},
            {55, "65", (Supplier<ChannelSdkApi>) SixtyFiveSdkAdapter::new, false, false},
            {76, "sogou", (Supplier<ChannelSdkApi>) SogouAdapter::new, true, true},
            {18, "syzj", (Supplier<ChannelSdkApi>) SyzjAdapter::new, true, false},
            {30, "tianwan", (Supplier<ChannelSdkApi>) TianWanAdapter::new, true, false},
            {13, "uc", (Supplier<ChannelSdkApi>) UcAdapter::new, true, true},
            {25, "umi", (Supplier<ChannelSdkApi>) UmiPaySdkAdapter::new, true, true},
    };

    /**
     * Only role id, server id and callback info are added to the 600-fen charge, fewer fields than
     * roleChargeInfo sets, so every adapter must be able to charge with this much.
     */
    private static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setRoleId("r1");
        info.setServerId("1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Each column is cast to the drive parameter at the same position; forEachChannel wraps
        // any failure with "channel " and the row's platform name.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2], (Boolean) row[3],
                (Boolean) row[4]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter,
            boolean chargeReported, boolean exitByChannel) throws Exception {
        use(id);
        // 102 is ShunWang, whose splash is started with an empty continuation before its init.
        if (id == 102) {
            // The welcome activity opens this channel's splash before the game starts.
            ShunWangPlatform.startSplash(activity, () -> { });
        }
        // This init overload idles the main looper without waiting, so init must have reported by
        // the time the looper is idle.
        ChannelSdkApi sdk = init(adapter.get(), new CommonSdkInitInfo());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        login(sdk, name);

        // order checks that the order id starts with the platform name and sets it on the charge
        // info before charge.
        sdk.charge(activity, order(sdk, chargeInfo(), name));
        // Reports posted to the main looper run before the check, so a missing report means none
        // was posted.
        ShadowLooper.idleMainLooper();
        // Only 65 expects no charge report at all; every other row expects -2, unpaid.
        assertReported("charge", chargeReported ? "charge -2 " : null);

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        // Only the role id is set, and reportRole waits until the latest role data names this
        // channel, so a report from an earlier row cannot pass.
        reportRole(sdk, data, name);

        // When the channel handles exit, asking for it also reports exit 0 at once; otherwise
        // there is no exit report.
        assertEquals(exitByChannel, sdk.isExitAvailable(activity));
        assertEquals(exitByChannel ? "exit 0 游戏退出" : null, callBack.last("exit"));
    }

    /** Shxj signs in and pays through screens whose results the host activity hands back. */
    @Test
    public void shxjSignsInAndPaysThroughActivityResults() throws Exception {
        // Shxj runs under channel 115, and its init has reported by the time init2 returns, since
        // no looper is idled before the check.
        use(115);
        ShxjChannel sdk = new ShxjChannel();
        sdk.init2(activity, new CommonSdkInitInfo(), callBack);
        assertEquals("init 0 初始化成功", callBack.last("init"));

        sdk.login2(activity, new CommonSdkLoginInfo());
        // login2 starts a screen for result with request code 1000, whose result the static
        // onActivityResult later receives.
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, signIn.requestCode);
        // A cancelled result with no data ends the login with -1.
        ShxjChannel.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertTrue(callBack.last("login").startsWith("login -1 "));
        // Clearing the calls lets loginResult wait for the next login report instead of finding
        // the -1.
        callBack.calls.clear();
        // ChannelData.start launches the sign-in screen from its intent, and that screen's result
        // code and data are passed back as the host activity would pass them.
        ShadowActivity signInScreen = shadowOf(ChannelData.start(signIn.intent));
        ShxjChannel.onActivityResult(1000, signInScreen.getResultCode(), signInScreen.getResultIntent());
        String uid = loginResult().getString("userId");
        assertEquals(server.lastUid, uid);
        assertEquals("shxj", server.last("notice").get("channel"));

        CommonSdkChargeInfo info = chargeInfo();
        // The id from createOrder must start with "shxj" and is set on the charge info before
        // charge.
        info.setOrderId(sdk.createOrder(info, activity));
        assertTrue(info.getOrderId().startsWith("shxj"));
        sdk.charge(activity, info);
        // Pay uses request code 2000, so both screens' results go through one static handler that
        // tells them apart by code.
        IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2000, pay.requestCode);
        ShadowActivity payScreen = shadowOf(ChannelData.start(pay.intent));
        ShxjChannel.onActivityResult(2000, payScreen.getResultCode(), payScreen.getResultIntent());
        // The pay screen's result is reported as unpaid, -2.
        assertTrue(callBack.last("charge").startsWith("charge -2 "));
        assertEquals(false, sdk.isExitAvailable(activity));
    }

    /** A missing key stops init with -1 before the SDK is started. */
    @Test
    public void initStopsWithoutItsKeys() throws Exception {
        // Each case gives the channel id, the meta-data key to remove, a new adapter and the exact
        // init report expected.
        Object[][] cases = {
                {102, "SHUNWANG_MD5KEY", new ShunWangPlatform(), "init -1 初始化失败,获取参数失败"},
                {30, "3KWAN_CPID", new TianWanAdapter(), "init -1 初始化失败,cpid为空"},
                {13, "3KWAN_CPID", new UcAdapter(), "init -1 cpid 为空"},
        };
        for (Object[] c : cases) {
            assertInitWithout((Integer) c[0], (String) c[1], (ChannelSdkApi) c[2], (String) c[3]);
        }
    }

    /** UC charges in yuan and leaves the game's charge info as it was, so a retry asks for as much. */
    @Test
    public void ucLeavesTheChargeInfoAsItWas() throws Exception {
        // UC runs under channel 13 and is started by init with rate 10 before the charge.
        use(13);
        UcAdapter uc = init(new UcAdapter());
        CommonSdkChargeInfo info = roleChargeInfo(600);
        uc.charge(activity, info);
        // After charge the amount is still 600 fen, not 6, so no yuan figure is written back into
        // the caller's object.
        assertEquals(600, info.getAmount());
    }

    /** The SDKs' cancel and back codes reach the game as login 2, and a declined exit as -1. */
    @Test
    public void cancelCodesReachTheGameAsItsOwnCodes() throws Exception {
        // UC's activity and callback are set directly, without init, because only its login
        // callback is exercised.
        use(13);
        UcAdapter uc = new UcAdapter();
        uc.activity = activity;
        uc.callBack = callBack;
        // Code -600 reaches the game as login 2, while -10 reaches it as -1.
        new UcLoginCallback(uc).callback(-600, "");
        assertTrue(callBack.last("login").startsWith("login 2 "));
        new UcLoginCallback(uc).callback(-10, "");
        assertTrue(callBack.last("login").startsWith("login -1 "));

        SixtyFiveSdkAdapter sixtyFive = new SixtyFiveSdkAdapter();
        sixtyFive.activity = activity;
        // 65 keeps its callback in a static field, unlike UC.
        SixtyFiveSdkAdapter.callBack = callBack;
        // The back key during login is reported as login 2.
        new SixtyFiveLoginCallBack(sixtyFive).backKey("back");
        assertTrue(callBack.last("login").startsWith("login 2 "));

        UmiPaySdkAdapter umi = new UmiPaySdkAdapter();
        umi.callBack = callBack;
        // onExit(1) means staying in the game and is reported as exit -1.
        new UmiPayExitCallback(umi).onExit(1);
        assertEquals("exit -1 继续游戏", callBack.last("exit"));
    }
}
