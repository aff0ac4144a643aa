/*
 * Drives each game-facing call of CommonSdkManger end to end, one test per job, picking a channel
 * by id through game. Channel 82 is the usual one and reports itself to the server as ewan. Other
 * ids appear where a test needs that channel's own exit view, account screen, hooks, update
 * answer, gift codes or application setup. ChannelData.waitFor pumps the main looper until
 * asynchronous work lands, so a waiting step needs something new to wait for.
 */
package cn.draritro.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import cn.draritro.commonsdk.channel.ChannelTestCase;
import cn.draritro.commonsdk.channel.ThreeKSdkAdapter;
import cn.draritro.commonsdk.channel.WandouSdkAdapter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.draritro.sdk.SdkCenterManger;
/** Each job as a game drives it, through CommonSdkManger, the channel's stand-in and the platform server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommonSdkMangerTest extends ChannelTestCase {
    private CommonSdkManger sdk;

    /** A game process for this channel: its meta-data, a new manager, activity and callback, no login. */
    private void game(int id) throws Exception {
        // CommonSdkManger keeps its singleton in a private static field. Clearing it makes
        // getInstance build a manager for the new channel instead of reusing the last test's one.
        Field instance = CommonSdkManger.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        use(id);
        // CommonBackLoginInfo is shared by the whole process, so a change-user flag left by an
        // earlier test would otherwise go into the next login's JSON.
        CommonBackLoginInfo.getInstance().isChangeUser = false;
        // logged() searches log entries, so debug logging is switched on for every game.
        DebugLog.enabled = true;
        sdk = CommonSdkManger.getInstance();
    }

    private void init(int rate, String productName) throws Exception {
        CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
        initInfo.setRate(rate);
        initInfo.setProductName(productName);
        sdk.initCommonSdk(activity, initInfo, callBack);
        // If a result from an earlier init is still recorded, this wait returns at once. That is
        // why tests clear callBack.calls or call game again before a second init.
        ChannelData.waitFor(() -> callBack.last("init") != null);
    }

    private JSONObject login() throws Exception {
        init(10, "元宝");
        sdk.showLoginView(activity, new CommonSdkLoginInfo());
        return loginResult();
    }

    private static CommonSdkExtendData role(String money) {
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("7");
        data.setRoleName("hero");
        data.setRoleLevel("3");
        data.setServceId("1");
        data.setServceName("s1");
        data.setUserMoney(money);
        data.setVipLevel("0");
        data.setRoleCTime("1700000000");
        return data;
    }

    /**
     * Six yuan (600 fen) at rate 10, with the callback URL, role id, server id and product set.
     * roleLevel, sociaty, lastMoney and vipLevel stay null.
     */
    private static CommonSdkChargeInfo charge() {
        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        info.setAmount(600);
        info.setRate(10);
        info.setProductName("元宝");
        info.setProductId("1");
        info.setCallbackURL("http://game.example/pay");
        info.setRoleId("7");
        info.setServerId("1");
        return info;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("commonsdk")) {
            if (text.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void initNeedsARateAndAProductName() throws Exception {
        game(82);
        init(-1, "元宝");
        assertEquals("init -1 初始化失败", callBack.last("init"));
        assertEquals("初始化参数错误！", ShadowToast.getTextOfLatestToast());
        // Clearing makes init wait for the second result instead of returning on the first.
        callBack.calls.clear();
        // Channel 82 accepts rate 0 with 元宝 in the next test, so this failure comes from the empty
        // product name.
        init(0, "");
        assertEquals("init -1 初始化失败", callBack.last("init"));
        assertNull(server.last("active"));
    }

    @Test
    public void initReachesTheChannelAndActivatesOnce() throws Exception {
        game(82);
        init(0, "元宝");
        assertEquals("init 0 初始化成功", callBack.last("init"));
        // Waits for the saved isAtive flag, then expects an active request tagged with channel
        // ewan.
        ChannelData.waitFor(() -> activity.getSharedPreferences("logdata", Activity.MODE_PRIVATE).getBoolean("isAtive", false));
        assertEquals("ewan", server.last("active").get("channel"));
        // A second init in the same game must not activate again; the count covers every request
        // kept.
        init(0, "元宝");
        assertEquals(1, server.requests.stream().filter(r -> "active".equals(r.get("ac"))).count());
    }

    @Test
    public void anUnknownChannelIdEndsInitWithMinusOne() throws Exception {
        // 999 names no channel, so init fails with a toast pointing at the id in the manifest.
        game(999);
        init(10, "元宝");
        assertEquals("init -1 初始化失败", callBack.last("init"));
        assertEquals("平台id参数错误，请检查配置清单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginEndsWithTheUidThatTheServerSigned() throws Exception {
        game(82);
        JSONObject login = login();
        // The login JSON and getCurrentUserId must both carry the uid the server last signed, and
        // platformChanleId must equal the channel id.
        assertEquals(server.lastUid, login.getString("userId"));
        assertEquals(82, login.getInt("platformChanleId"));
        assertEquals(server.lastUid, sdk.getCurrentUserId(activity));
    }

    @Test
    public void chargeOrdersFromTheServerAndReportsUnpaid() throws Exception {
        game(82);
        login();
        // Role data goes first, so the charge does not raise the toast asking for statistics after
        // login, which is checked below.
        sdk.sendExtendDataRoleCreate(activity, role("100"));
        sdk.showChargeView(activity, charge());
        ChannelData.waitFor(() -> callBack.last("charge") != null);
        // The -2 result is CommonBackChargeInfo's text for an unfinished charge.
        assertEquals("charge -2 { \"statusCode\" : \"-2\" , \"desc\" : \"充值流程未完成\"}", callBack.last("charge"));
        assertEquals("600", server.last("order").get("amount"));
        assertFalse(ShadowToast.showedToast("充值参数有误，必传参数不能为空！"));
        assertFalse(ShadowToast.showedToast("角色登录、切换后请发送运营统计数据！~"));
    }

    /** Every channel needs the callback URL, role, server and product; channel 11 also the role's level, guild, money and VIP. */
    @Test
    public void chargeWarnsOfMissingFields() throws Exception {
        game(82);
        init(10, "元宝");
        CommonSdkChargeInfo info = charge();
        info.setCallbackURL("");
        sdk.showChargeView(activity, info);
        assertTrue(ShadowToast.showedToast("充值参数有误，必传参数不能为空！"));
        ChannelData.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Resetting the toasts stops the next check from passing on channel 82's warning.
        ShadowToast.reset();
        game(11);
        init(10, "元宝");
        // The same charge() that 82 accepts fails here, because it leaves channel 11's extra
        // fields null.
        sdk.showChargeView(activity, charge());
        assertTrue(ShadowToast.showedToast("充值参数有误，必传参数不能为空！"));
        ChannelData.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void roleDataReachesTheServer() throws Exception {
        game(82);
        login();
        sdk.sendExtendDataRoleCreate(activity, role("100"));
        // Role creation produces both a role_create and an extend_data request.
        ChannelData.waitFor(() -> server.last("role_create") != null && server.last("extend_data") != null);
        assertEquals("hero", server.last("role_create").get("role_name"));
        sdk.sendExtendDataRoleLevelUpdate(activity, role("100"));
        ChannelData.waitFor(() -> server.last("role_level") != null);
        assertEquals("3", server.last("role_level").get("role_level"));
        // Clearing drops the extend_data request from role creation, so the wait below sees only
        // the one from sendExtendData.
        server.requests.clear();
        sdk.sendExtendData(activity, role("100"));
        ChannelData.waitFor(() -> server.last("extend_data") != null);
        assertEquals("100", server.last("extend_data").get("money"));
    }

    @Test
    public void roleDataNeedsMoneyAndVip() throws Exception {
        game(82);
        login();
        // Any extend_data request found later could only come from this call.
        server.requests.clear();
        sdk.sendExtendData(activity, role(""));
        ShadowLooper.idleMainLooper();
        assertEquals("缺少必要参数，请参考运营统计接口文档", ShadowToast.getTextOfLatestToast());
        // Gives a background request 200 ms to show up, and none may reach the server.
        Thread.sleep(200);
        assertNull(server.last("extend_data"));
    }

    @Test
    public void exitGoesToTheChannelsOwnExitView() throws Exception {
        game(82);
        init(10, "元宝");
        assertTrue(sdk.hasExitView(activity));
        assertTrue(sdk.ShowExitView(activity));
        assertEquals("exit 0 游戏退出", callBack.last("exit"));

        // Channel 38 has no exit view. Both calls return false, and the new callback from game
        // records no exit.
        game(38);
        init(10, "元宝");
        assertFalse(sdk.hasExitView(activity));
        assertFalse(sdk.ShowExitView(activity));
        assertNull(callBack.last("exit"));
    }

    @Test
    public void switchAccountLogsInTheNewAccount() throws Exception {
        game(82);
        login();
        callBack.calls.clear();
        // Switching reports relogin code 4 first, and then a login for the new account arrives.
        sdk.showReLoginBefore(activity);
        assertEquals("relogin 4 切换账号成功", callBack.last("relogin"));
        ChannelData.waitFor(() -> callBack.last("login") != null);
        // Entries read as name, code and message, so substring(8) drops "login 0 " and leaves the
        // JSON. This only holds for a one-character code.
        assertEquals(server.lastUid, new JSONObject(callBack.last("login").substring(8)).getString("userId"));

        callBack.calls.clear();
        sdk.showReLogionView(activity, new CommonSdkLoginInfo());
        ChannelData.waitFor(() -> callBack.last("login") != null);
        assertEquals(server.lastUid, new JSONObject(callBack.last("login").substring(8)).getString("userId"));
    }

    @Test
    public void accountCenterOpensTheChannelsScreen() throws Exception {
        game(48);
        init(10, "元宝");
        assertTrue(sdk.showPersonView(activity));
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void floatViewRunsTheResumeAndPauseHooks() throws Exception {
        // Channel 109 logs each hook it receives, and the test reads them back with logged().
        game(109);
        init(10, "元宝");
        sdk.controlFlowView(activity, true);
        assertTrue(logged("liulian.onResume"));
        sdk.controlFlowView(activity, false);
        assertTrue(logged("liulian.onPause"));
    }

    @Test
    public void lifecycleHooksReachTheirChannel() throws Exception {
        game(109);
        init(10, "元宝");
        sdk.onRestart();
        sdk.onStop(activity);
        sdk.onNewIntent(new Intent());
        sdk.onActivityResult(1, Activity.RESULT_OK, null);
        for (String hook : new String[] {"liulian.onRestart", "liulian.onStop", "liulian.onNewIntent", "liulian.onActivityResult"}) {
            assertTrue(hook, logged(hook));
        }
    }

    @Test
    public void logOutAndReleaseReachTheChannel() throws Exception {
        game(104);
        login();
        sdk.logOut(activity);
        assertEquals("logout 0 注销成功", callBack.last("logout"));

        game(109);
        init(10, "元宝");
        // A null activity must not reach the channel's onDestroy, but the real activity must.
        sdk.DoRelease(null);
        assertFalse(logged("liulian.onDestroy"));
        sdk.DoRelease(activity);
        assertTrue(logged("liulian.onDestroy"));
    }

    @Test
    public void goldsAndTheGamesUserIdReachTheServer() throws Exception {
        game(82);
        init(10, "元宝");
        sdk.setGolds(3);
        ChannelData.waitFor(() -> server.last("gold") != null);
        assertEquals("3", server.last("gold").get("type"));
        assertEquals("ewan", server.last("gold").get("channel"));

        sdk.sysUserId("u9");
        ChannelData.waitFor(() -> server.last("user_login") != null);
        assertEquals("u9", server.last("user_login").get("uid"));
        assertEquals("u9", sdk.getCurrentUserId(activity));
        // Only the first game user id is reported: after u10 and a 200 ms pause, the last
        // user_login still names u9.
        sdk.sysUserId("u10");
        Thread.sleep(200);
        assertEquals("u9", server.last("user_login").get("uid"));
    }

    @Test
    public void currentUserIdFallsBackToTheSavedThreeKUid() throws Exception {
        game(0);
        // Clears 3k state left by earlier tests, so only the saved preference can supply a uid.
        ThreeKSdkAdapter.uid = "";
        SdkCenterManger.getInstance().DoRelease(activity);
        init(10, "元宝");
        // commit writes synchronously, so the value is there before the read below.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("3k_uid", "k42").commit();
        assertEquals("k42", sdk.getCurrentUserId(activity));

        game(82);
        init(10, "元宝");
        // Channel 82 ignores the saved 3k_uid and gives "" without a login.
        assertEquals("", sdk.getCurrentUserId(activity));
    }

    @Test
    public void updateApkAsksChannels55And75() throws Exception {
        final List<Integer> answers = new ArrayList<Integer>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.add(msg.what);
            }
        };
        for (int id : new int[] {55, 75, 82}) {
            game(id);
            init(10, "元宝");
            sdk.updateApk(activity, false, handler);
            ShadowLooper.idleMainLooper();
        }
        // Three channels but two answers: 55 and 75 answer, and 82 does not.
        assertEquals(2, answers.size());
    }

    @Test
    public void giftCodesGoToChannel120() throws Exception {
        game(120);
        init(10, "元宝");
        sdk.postGiftCode("");
        assertFalse(logged("礼包结果:0_invalid"));
        sdk.postGiftCode("GIFT1");
        assertTrue(logged("礼包结果:0_invalid"));
    }

    @Test
    public void theApplicationHooksPrepareTheChannel() throws Exception {
        game(2);
        // Clears an api object that earlier tests may have set, so init has to fail without the
        // application hooks.
        WandouSdkAdapter.gamesApi = null;
        init(10, "元宝");
        assertEquals("init -1 初始化失败,application未初始化", callBack.last("init"));

        // A new game gives a fresh callback, so init waits for this run's result, not the failure
        // above.
        game(2);
        sdk.initPluginInAppcation(RuntimeEnvironment.getApplication());
        sdk.initGamesApi(RuntimeEnvironment.getApplication());
        init(10, "元宝");
        assertEquals("init 0 初始化成功", callBack.last("init"));
    }

    @Test
    public void welcomeShowsTheLogoThenEntersTheGame() throws Exception {
        game(82);
        // apply returns the Bundle it installed as meta-data, so setting 3KWAN_HasLogo on it
        // changes the live meta-data.
        ChannelData.apply(RuntimeEnvironment.getApplication(), 82).putBoolean("3KWAN_HasLogo", true);
        WelcomeAcitivity welcome = Robolectric.buildActivity(WelcomeAcitivity.class).setup().get();
        ViewGroup content = welcome.findViewById(android.R.id.content);
        assertEquals(welcome.getResources().getIdentifier("kkk_welecome", "drawable", welcome.getPackageName()),
                shadowOf(content.getChildAt(0).getBackground()).getCreatedFromResId());
        // After two seconds of main-looper time, an intent whose action is the package name has
        // started and the welcome screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(welcome.getPackageName(), shadowOf(welcome).getNextStartedActivity().getAction());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void welcomeWithoutALogoEntersAtOnce() throws Exception {
        game(82);
        WelcomeAcitivity welcome = Robolectric.buildActivity(WelcomeAcitivity.class).setup().get();
        // Without a logo nothing is added to the content view, and the next screen starts without
        // any looper time passing.
        assertEquals(0, ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildCount());
        assertEquals(welcome.getPackageName(), shadowOf(welcome).getNextStartedActivity().getAction());
        assertTrue(welcome.isFinishing());
    }
}
