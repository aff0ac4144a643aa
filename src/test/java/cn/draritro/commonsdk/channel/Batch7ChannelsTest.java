/*
 * Drives eleven channel adapters through init, login, order, charge, role-data report and exit,
 * and checks two things: the reports that reach the recording callback and the requests the
 * platform server records. For each row, init(id, sdk) first calls use(id), which installs that
 * channel's meta-data and creates a new activity and callback. It also clears CommonBackLoginInfo,
 * so one row's reports never mix with the next row's. The remaining tests each pin one behaviour:
 * SY07073's verification dialog and its cancel, login started from the init callback, role-data
 * threads that end, account switching, and refused inits and charges.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.RecordingCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.function.Supplier;

/** Channel batch 7, driven as PlatformSdkManager drives an adapter, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class Batch7ChannelsTest extends ChannelTestCase {
    /**
     * One loop covers every row, and each check passes the row's platform name as its message, so
     * a failure names its channel.
     */
    @Test
    public void eachChannelInitsLogsInWithTheServersUidChargesUnpaidAndExits() throws Exception {
        // id, adapter, platform name, exit state (null: no exit view)
        Object[][] table = {
            {39, (Supplier<ChannelSdkApi>) PadaSdkAdapter::new, "pada", null},
            {88, (Supplier<ChannelSdkApi>) PaojiaoSdk::new, "pj", null},
            {124, (Supplier<ChannelSdkApi>) PlatformNubiaAdapter::new, "nubia", null},
            {57, (Supplier<ChannelSdkApi>) PlatformPpsAdapter::new, "pps", null},
            {122, (Supplier<ChannelSdkApi>) PlatformPptvAdapter::new, "pptv", 0},
            {108, (Supplier<ChannelSdkApi>) QbaoSdkAdapter::new, "qbao", 0},
            {113, (Supplier<ChannelSdkApi>) QmyxSdk::new, "qmyx", 0},
            {118, (Supplier<ChannelSdkApi>) QmzsSdkAdapter::new, "qmzs", 0},
            {80, (Supplier<ChannelSdkApi>) SQwanChannel::new, "37", 0},
            {91, (Supplier<ChannelSdkApi>) SY07073SdkAdapter::new, "07073", 0},
            {51, (Supplier<ChannelSdkApi>) Sdk4399Adapter::new, "4399", 0},
        };
        for (Object[] row : table) {
            String channel = (String) row[2];
            // The server keeps requests across rows, so clearing them here leaves only this row's
            // traffic for the notice and order lookups below.
            server.requests.clear();
            @SuppressWarnings("unchecked")
            ChannelSdkApi adapter = init((Integer) row[0], ((Supplier<ChannelSdkApi>) row[1]).get());
            ChannelData.waitFor(() -> callBack.last("init") != null);
            // Only the code is fixed: "init 0 " is success, and the message after it differs by
            // channel.
            assertTrue(channel, callBack.last("init").startsWith("init 0 "));

            // Login runs with null login info, so each adapter must log in without it.
            adapter.login2(activity, null);
            JSONObject login = loginResult();
            // The userId handed to the game must be the uid the server last signed, and the status
            // code must be 0.
            assertEquals(channel, server.lastUid, login.getString("userId"));
            assertEquals(channel, 0, login.getInt("statusCode"));
            // The login notice to the server names the channel by its platform name, such as "pj"
            // for PaojiaoSdk.
            assertEquals(channel, channel, server.last("notice").get("channel"));

            // 600 fen, that is 6 yuan, with every role field set.
            CommonSdkChargeInfo charge = roleChargeInfo(600);
            String orderId = adapter.createOrder(charge, activity);
            assertEquals(channel, channel, server.last("order").get("channel"));
            // The order id starts with the platform name, for example "4399" for Sdk4399Adapter.
            assertTrue(channel, orderId.startsWith(channel));
            // The order id is set on the charge info before charge, as the caller would do.
            charge.setOrderId(orderId);
            adapter.charge(activity, charge);
            ChannelData.waitFor(() -> callBack.last("charge") != null);
            // -2 is the unpaid report; the base class sets StandIn.paid to false before each test,
            // so no row here expects a paid charge.
            assertTrue(channel, callBack.last("charge").startsWith("charge -2 "));

            adapter.submitExtendData2(activity, roleData());
            // roleDataChannel also checks that the online time is empty or under 60 seconds,
            // counted from login.
            assertEquals(channel, channel, roleDataChannel());

            // Rows with an exit state expect isExitAvailable to be true; rows with null expect
            // false and no exit report at all.
            assertEquals(channel, row[3] != null, adapter.isExitAvailable(activity));
            assertEquals(channel, row[3] == null ? null : "exit " + row[3], callBack.state("exit"));
            // A new callback per row makes this count only this row's logins; exactly one "login "
            // report is required, and the call list is added to the message.
            assertEquals(channel + " " + callBack.calls, 1, callBack.calls.stream().filter(c -> c.startsWith("login ")).count());
        }
    }

    /**
     * After login2 a ProgressDialog must be showing while the login is verified, and it must be
     * gone once login reports.
     */
    @Test
    public void sy07073VerifiesTheLoginBehindAProgressDialogAndLogsInWithTheVerifiedUid() throws Exception {
        SY07073SdkAdapter sdk = init(91, new SY07073SdkAdapter());
        sdk.login2(activity, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());

        JSONObject login = loginResult();
        assertFalse(dialog.isShowing());
        // findFirst().get() fails the test outright if no request to a path ending in /User/v4 was
        // sent.
        Map<String, String> verify = server.requests.stream()
                .filter(r -> r.get("path").endsWith("/User/v4")).findFirst().get();
        // The verification request must carry the username "player" and the pid "910001".
        assertEquals("player", verify.get("username"));
        assertEquals("910001", verify.get("pid"));
        // The uid given to the game is the one the adapter holds in its static userId field, and
        // it is all digits.
        assertEquals(SY07073SdkAdapter.userId, login.getString("userId"));
        assertTrue(SY07073SdkAdapter.userId.matches("\\d+"));
    }

    /** Cancelling the verification, here before the server answers, reports a failed login. */
    @Test
    public void sy07073ReportsACancelledVerificationAsAFailedLogin() throws Exception {
        // A no-op executor means the verification task never runs, so the server never answers and
        // cancelling the dialog is the only way the login can end.
        ShadowPausedAsyncTask.overrideExecutor(verification -> { });
        SY07073SdkAdapter sdk = init(91, new SY07073SdkAdapter());
        sdk.login2(activity, null);
        ShadowDialog.getLatestDialog().cancel();
        ChannelData.waitFor(() -> callBack.last("login") != null);
        // Cancelling the dialog ends the login with code -1.
        assertEquals("login -1", callBack.state("login"));
    }

    /** A game may log in from its init callback: the SDK objects exist by then. */
    @Test
    public void loginCanStartFromTheInitCallback() throws Exception {
        // Paojiao runs under channel 88 and vivo under 22, each with its own meta-data from use.
        for (ChannelSdkApi sdk : new ChannelSdkApi[] {new PaojiaoSdk(), new VivoSdkAdapter()}) {
            use(sdk instanceof PaojiaoSdk ? 88 : 22);
            // This callback records init and then calls login2 from inside initOnFinish, so login
            // starts while init is still reporting.
            RecordingCallBack game = new RecordingCallBack() {
                @Override
                public void initOnFinish(String msg, int state) {
                    super.initOnFinish(msg, state);
                    sdk.login2(activity, null);
                }
            };
            // init2 is called directly so that the overriding callback, not the shared one,
            // receives the reports.
            sdk.init2(activity, rated(), game);
            // The wait is on the game's own callback, because login reports to the callback that
            // init2 was given.
            ChannelData.waitFor(() -> game.last("login") != null);
            assertEquals("login 0", game.state("login"));
        }
    }

    /** Each role data report runs on a thread of its own, which ends once the report is answered. */
    @Test
    public void roleDataThreadsEnd() throws Exception {
        use(39);
        PadaSdkAdapter pada = new PadaSdkAdapter();
        // No login ran, so the uid the report needs is set by hand.
        pada.uid = "u1";
        assertEnds(new ExtendDataRunnable(pada, roleData(), activity));
        use(88);
        // init(sdk) runs init2 with rate 10 and waits for init, so the task gets a started
        // PaojiaoSdk.
        assertEnds(new PaojiaoRoleUploadTask(init(new PaojiaoSdk()), activity, roleData()));
        use(71);
        assertEnds(new EnterGameTask(new ChSdkAdapter(), activity, roleData()));
    }

    /**
     * Runs the task on a new thread and gives it 10 seconds; a report that blocks or never gets
     * its answer leaves the thread alive and fails the assert.
     */
    private static void assertEnds(Runnable task) throws InterruptedException {
        Thread thread = new Thread(task);
        thread.start();
        thread.join(10000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void switchingAccountReportsAsEachAdapterSays() throws Exception {
        // QMYX and 4399 log out when asked whether switching is supported.
        QmyxSdk qmyx = init(113, new QmyxSdk());
        // Asking whether switching is supported already logs QMYX out, which is reported as
        // relogin with code 1.
        assertTrue(qmyx.isSwitchAccountSupported(activity));
        assertEquals("relogin 1 注销成功", callBack.last("relogin"));

        Sdk4399Adapter m4399 = init(51, new Sdk4399Adapter());
        // 4399 is logged in first so its switch query has an account to log out; this query
        // reports relogin with code 0.
        m4399.login2(activity, null);
        loginResult();
        assertTrue(m4399.isSwitchAccountSupported(activity));
        assertEquals("relogin 0 注销账号", callBack.last("relogin"));
        // After that logout, createOrder yields the text "null" instead of an order id.
        assertEquals("null", m4399.createOrder(roleChargeInfo(600), activity));

        // Nubia logs out and in again; the new login is signed by the server like the first.
        PlatformNubiaAdapter nubia = init(124, new PlatformNubiaAdapter());
        // relogin logs Nubia out and in again, and the new login must carry the uid the server
        // last signed.
        nubia.relogin(activity, null);
        String uid = loginResult().getString("userId");
        assertEquals(server.lastUid, uid);
    }

    @Test
    public void missingInitValuesAndTooSmallChargesAreRefused() throws Exception {
        // Removing one meta-data key makes init report -1 with the exact message given.
        assertInitWithout(88, "3KWAN_Appkey", new PaojiaoSdk(), "init -1 初始化失败,获取参数失败");
        assertInitWithout(108, "Rsa_Key", new QbaoSdkAdapter(), "init -1 初始化失败,获取参数失败");
        // After a normal init, init2 with null init info must report -1 rather than throw.
        PadaSdkAdapter pada = init(39, new PadaSdkAdapter());
        pada.init2(activity, null, callBack);
        assertEquals("init -1 初始化失败,CommonSdkInitInfo为空", callBack.last("init"));

        // 4399 charges whole yuan only after its own login.
        Sdk4399Adapter m4399 = init(51, new Sdk4399Adapter());
        // Logging out first leaves no login, so charge refuses with -1.
        m4399.logout2(activity);
        m4399.charge(activity, roleChargeInfo(600));
        assertEquals("charge -1 请先登录", callBack.last("charge"));
        m4399.login2(activity, null);
        loginResult();
        // 99 fen is below 100 fen, one yuan, so this charge is refused even though the user is
        // logged in.
        m4399.charge(activity, roleChargeInfo(99));
        assertEquals("charge -1 充值金额要大于等于1元", callBack.last("charge"));
    }
}
