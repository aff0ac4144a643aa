/*
 * Runs eleven channel adapters through init, login, order, charge, role report and exit with a
 * table and drive. drive also handles wandou's setup on the Application and xmwan's exit dialog.
 * Reports are read from the recording callback that use(id) renews for each channel. The server's
 * requests are matched by channel name because they are kept across rows. Further tests cover vivo
 * paying in its own activity, declining xmwan's exit dialog, inits refused for a missing key, the
 * cancel codes of four adapters, and per-adapter charge rules for amount, role fields and pay
 * codes.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.draritro.commonsdk.VivoActivty;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/**
 * Channel batch 9, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch9ChannelsTest extends ChannelTestCase {
    /** id, platform name, adapter, charge reported unpaid, exit handled by the channel. */
    private static final Object[][] CHANNELS = {
            {16, "unipay", (Supplier<ChannelSdkApi>) UnipayChannel::new, true, false},
            {34, "uucun", (Supplier<ChannelSdkApi>) UucunChannel::new, false, false},
            {22, "vivo", (Supplier<ChannelSdkApi>) VivoSdkAdapter::new, false, false},
            {2, "wandou", (Supplier<ChannelSdkApi>) WandouSdkAdapter::new, true, false},
            {24, "youle", (Supplier<ChannelSdkApi>) XDwanSdkAdapter::new, true, false},
            {11, "mi", (Supplier<ChannelSdkApi>) XiaomiSdkAdapter::new, true, false},
            {53, "xmwan", (Supplier<ChannelSdkApi>) XmwChannel::new, true, true},
            {107, "xscm", (Supplier<ChannelSdkApi>) XscmChannel::new, true, true},
            {23, "xunlei", (Supplier<ChannelSdkApi>) XunleiChannel::new, false, false},
            {29, "yaowan", (Supplier<ChannelSdkApi>) YaowanSdk::new, true, false},
            {26, "yayawan", (Supplier<ChannelSdkApi>) YayawanSdk::new, true, true},
    };

    /**
     * Role level "3" is included because youle needs numeric role fields; a test below empties it
     * to show the refusal.
     */
    private static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setRoleId("r1");
        info.setRoleLevel("3");
        info.setServerId("1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Each column is cast to the drive parameter at the same position; forEachChannel wraps a
        // failure with the row's platform name.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2], (Boolean) row[3],
                (Boolean) row[4]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, boolean chargeReported,
            boolean exitByChannel) throws Exception {
        use(id);
        // 2 is wandou, whose plugin and API are created on the Application before init2 runs, as
        // the game's Application would create them.
        if (id == 2) {
            // The game's Application sets up this channel's SDK before any activity.
            WandouSdkAdapter.initPlugin(RuntimeEnvironment.getApplication());
            WandouSdkAdapter.createApi(RuntimeEnvironment.getApplication());
        }
        // init must report success by the time the main looper is idle, with the fixed message
        // checked next.
        ChannelSdkApi sdk = init(adapter.get(), new CommonSdkInitInfo());
        assertEquals("init 0 初始化成功", callBack.last("init"));

        login(sdk, name);

        // The order id is checked against the platform name, then charge runs and the main
        // looper's pending work is run.
        sdk.charge(activity, order(sdk, chargeInfo(), name));
        ShadowLooper.idleMainLooper();
        // uucun, vivo and xunlei expect no charge report here; vivo reports only from its own
        // activity, which vivoPaysInItsOwnActivity covers.
        assertReported("charge", chargeReported ? "charge -2 " : null);

        // The role data carries role id, level and server id "1", matching the charge.
        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleLevel("3");
        data.setServceId("1");
        // reportRole waits until the latest role data names this channel, so a previous row's
        // request cannot satisfy it.
        reportRole(sdk, data, name);

        assertEquals(exitByChannel, sdk.isExitAvailable(activity));
        // 53 is xmwan, whose isExitAvailable shows a dialog; clicking the positive button and
        // idling the looper produces the exit report.
        if (id == 53) {
            // xmwan asks in its own dialog first.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Rows that handle exit then expect exit 0, and the rest report nothing.
        assertEquals(exitByChannel ? "exit 0 游戏退出" : null, callBack.last("exit"));
    }

    /** vivo pays in its own activity, which reports the result to the game. */
    @Test
    public void vivoPaysInItsOwnActivity() throws Exception {
        // vivo runs under channel 22 and logs in before charge, so that createOrder has a login to
        // order for.
        use(22);
        VivoSdkAdapter sdk = new VivoSdkAdapter();
        sdk.init2(activity, new CommonSdkInitInfo(), callBack);
        sdk.login2(activity, new CommonSdkLoginInfo());
        loginResult();
        CommonSdkChargeInfo info = chargeInfo();
        info.setOrderId(sdk.createOrder(info, activity));
        sdk.charge(activity, info);

        // charge starts VivoActivty with a plain intent, not for a result.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(VivoActivty.class.getName(), pay.getComponent().getClassName());
        // Creating the activity with that intent is enough for it to report -2 and finish itself.
        VivoActivty payActivity = Robolectric.buildActivity(VivoActivty.class, pay).create().get();
        assertTrue(callBack.last("charge"), callBack.last("charge").startsWith("charge -2 "));
        assertTrue(payActivity.isFinishing());
    }

    /** xmwan's exit dialog: staying in the game reports -1. */
    @Test
    public void xmwanExitDialogCanBeDeclined() throws Exception {
        // Without any login, isExitAvailable already shows xmwan's dialog and returns true.
        use(53);
        XmwChannel sdk = new XmwChannel();
        sdk.init2(activity, new CommonSdkInitInfo(), callBack);
        assertTrue(sdk.isExitAvailable(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button followed by a looper idle reports exit -1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("exit -1 继续游戏", callBack.last("exit"));
    }

    /** A missing key stops init with -1 before the SDK is started. */
    @Test
    public void initStopsWithoutItsKeys() throws Exception {
        // Each case gives the channel id, the meta-data key to remove, a new adapter and the exact
        // init report.
        Object[][] cases = {
                {16, "3KWAN_Appkey", new UnipayChannel(), "init -1 初始化失败，缺少参数===160001null"},
                {34, "UUCUN_APPKEY", new UucunChannel(), "init -1 参数为空"},
                {22, "3KWAN_CPID", new VivoSdkAdapter(), "init -1 参数为空"},
        };
        for (Object[] c : cases) {
            assertInitWithout((Integer) c[0], (String) c[1], (ChannelSdkApi) c[2], (String) c[3]);
        }
    }

    /** The SDKs' cancel codes reach the game as login 2. */
    @Test
    public void loginCancelCodesReachTheGameAsTwo() throws Exception {
        // Only the callback fields are set; no init runs before the listeners are called.
        use(53);
        XmwChannel xmw = new XmwChannel();
        xmw.callBack = callBack;
        // Code 99 from xmwan's login callback is reported as "login 2" with its message.
        new XmwLoginCallback(xmw).onFinished(99, "");
        assertEquals("login 2 取消登陆", callBack.last("login"));

        VivoSdkAdapter vivo = new VivoSdkAdapter();
        // vivo reports login through payCallBack and the static currentActivity, both set by hand
        // here.
        vivo.payCallBack = callBack;
        VivoSdkAdapter.currentActivity = activity;
        // The calls are cleared before each adapter so last("login") can only be that adapter's
        // report.
        callBack.calls.clear();
        new VivoAccountListener(vivo).onAccountLoginCancled();
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 2 "));

        WandouSdkAdapter wandou = new WandouSdkAdapter();
        wandou.payCallBack = callBack;
        callBack.calls.clear();
        // Wandou's CANCEL finish type becomes login 2.
        new WandouLoginListener(wandou).onLoginFinished(LoginFinishType.CANCEL, null);
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 2 "));

        XDwanSdkAdapter youle = new XDwanSdkAdapter();
        youle.callBack = callBack;
        callBack.calls.clear();
        // Youle's code 2 becomes login 2.
        new YouleLoginListener(youle).callback(2, "");
        assertTrue(callBack.last("login"), callBack.last("login").startsWith("login 2 "));
    }

    /** Amount rules: xunlei refuses less than one yuan, youle needs numeric role fields, yaowan counts -105 as paid. */
    @Test
    public void chargeRulesOfTheAdapters() throws Exception {
        // xunlei runs under channel 23; 99 fen is under one yuan, and the refusal shows as a
        // toast, not as a charge report.
        use(23);
        XunleiChannel xunlei = new XunleiChannel();
        xunlei.init2(activity, new CommonSdkInitInfo(), callBack);
        CommonSdkChargeInfo small = chargeInfo();
        small.setAmount(99);
        xunlei.charge(activity, small);
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());

        // use(24) renews the callback; an empty role level makes youle's numeric conversion fail
        // with charge -1.
        use(24);
        XDwanSdkAdapter youle = new XDwanSdkAdapter();
        youle.init2(activity, new CommonSdkInitInfo(), callBack);
        CommonSdkChargeInfo noLevel = chargeInfo();
        noLevel.setRoleLevel("");
        youle.charge(activity, noLevel);
        assertEquals("charge -1 参数转换出错", callBack.last("charge"));

        // yaowan's two pay listeners are called directly: the fixed one treats -105 as paid and
        // reports 0, and the variable one reports -1 as unpaid, -2.
        YaowanSdk yaowan = new YaowanSdk();
        yaowan.callBack = callBack;
        new YaowanFixedPayListener(yaowan).finishPayProcess(-105);
        assertTrue(callBack.last("charge"), callBack.last("charge").startsWith("charge 0 "));
        new YaowanVariablePayListener(yaowan).finishPayProcess(-1);
        assertTrue(callBack.last("charge"), callBack.last("charge").startsWith("charge -2 "));
    }
}
