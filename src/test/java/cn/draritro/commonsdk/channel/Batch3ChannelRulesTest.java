/*
 * Calls channel listeners and callbacks directly with cancel codes, failure codes and error
 * branches, then reads the code each one reports from a shared RecordingCallBack through
 * state(kind). Each step builds an adapter, points its callback field at the recorder, and invokes
 * the matching listener on that adapter. No login flow, order or server is involved. Some tests
 * call calls.clear() between steps so that each assertion sees only the entries that followed.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import cn.draritro.commonsdk.RecordingCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.downjoy.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cancel codes and error branches, which the stand-ins never answer with. */
@RunWith(RobolectricTestRunner.class)
public class Batch3ChannelRulesTest {
    /**
     * JUnit builds a new instance for each test method, so recorded calls never carry over from
     * one test to another.
     */
    private final RecordingCallBack callBack = new RecordingCallBack();
    /**
     * A real Activity that Robolectric's setup() takes through its lifecycle; it is passed
     * wherever a listener or charge call needs a context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The first three channels map a cancel to 2 and the last two map it to -1. Each listener
     * reports through the adapter it is given, so that adapter's callback field must be set before
     * the listener is called.
     */
    @Test
    public void aCancelledLoginReportsTwoOnSomeChannelsAndMinusOneOnOthers() {
        AnfengChannel anfeng = new AnfengChannel();
        anfeng.callback = callBack;
        new AnfengLoginCallback(anfeng).onLoginCancel();
        assertEquals("login 2", callBack.state("login"));

        BaiduSdk baidu = new BaiduSdk();
        baidu.callBack = callBack;
        // Response code -20 with a null payload must be read as a cancelled login, code 2.
        new BaiduLoginCallback(baidu).onResponse(-20, "取消", null);
        assertEquals("login 2", callBack.state("login"));

        AnzhiSdk anzhi = new AnzhiSdk();
        anzhi.callBack = callBack;
        // KeybackCall is given the "Login" tag and must report a cancelled login, code 2.
        new AnzhiKeybackCall(anzhi).KeybackCall("Login");
        assertEquals("login 2", callBack.state("login"));

        BaiNaSdkAdapter baina = new BaiNaSdkAdapter();
        baina.callback = callBack;
        new BaiNaListener(baina).OnLoginCancel();
        assertEquals("login -1", callBack.state("login"));

        DangleSdk dangle = new DangleSdk();
        dangle.callback = callBack;
        // Code 2002 must still report -1 even though a non-null LoginInfo is passed.
        new DangleLoginListener(dangle).callback(2002, new LoginInfo("u", "n", "t"));
        assertEquals("login -1", callBack.state("login"));
    }

    @Test
    public void baiduCountsAnUnknownPayResultAsPaid() {
        // Code -32 and code -31 take different branches: -32 counts as paid (charge 0) and -31 as
        // unfinished (charge -2). A fresh callback is built for each response, and both write to
        // the same recorder.
        BaiduSdk baidu = new BaiduSdk();
        baidu.callBack = callBack;
        new BaiduPayCallback(baidu, activity).onResponse(-32, "", null);
        assertEquals("charge 0", callBack.state("charge"));
        new BaiduPayCallback(baidu, activity).onResponse(-31, "", null);
        assertEquals("charge -2", callBack.state("charge"));
    }

    @Test
    public void baiNaReportsAFailedPaymentAsUnfinished() {
        BaiNaSdkAdapter baina = new BaiNaSdkAdapter();
        baina.callback = callBack;
        // Order-finish code 199 with null data must reach the game as charge -2.
        new BaiNaListener(baina).OnOrderFinish(199, null);
        assertEquals("charge -2", callBack.state("charge"));
    }

    /** A failure that an SDK or the order request reports reaches the game as a failed login or charge. */
    @Test
    public void reportedFailuresReachTheGame() {
        BsjSdkAdapter bsj = new BsjSdkAdapter();
        bsj.callBack = callBack;
        // An empty charge info, with no login or order before it, must already report -2.
        bsj.charge(activity, new CommonSdkChargeInfo());
        assertEquals("charge -2", callBack.state("charge"));
        // Emptied so that the -2 asserted next can only come from onError, not from the charge
        // call above.
        callBack.calls.clear();
        new OrderCreateListener(bsj).onError(activity, "timeout", 0);
        assertEquals("charge -2", callBack.state("charge"));

        callBack.calls.clear();
        XmwChannel xmw = new XmwChannel();
        xmw.callBack = callBack;
        new XmwPayCallback(xmw).onFinished(-1, "");
        assertEquals("charge -2", callBack.state("charge"));

        callBack.calls.clear();
        // AjbSdk's callback is a static field, so it is set on the class and not on the instance
        // passed to AjbUserDataCallback.
        AjbSdk.callBack = callBack;
        new AjbUserDataCallback(new AjbSdk(), new CommonSdkChargeInfo()).onFail(null);
        assertEquals("charge -2", callBack.state("charge"));

        DiYiQuSdk diyiqu = new DiYiQuSdk();
        diyiqu.activity = activity;
        diyiqu.callback = callBack;
        // A failed login uses login -1, the same code the cancel test expects from its last two
        // channels.
        new DiYiQuLoginCallback(diyiqu).onLoginResult(-1, null);
        assertEquals("login -1", callBack.state("login"));

        // Emptied so that the login -1 asserted next can only come from OppoLoginCallback, since
        // DiYiQu's login -1 is already recorded.
        callBack.calls.clear();
        OppoSdk oppo = new OppoSdk();
        oppo.activity = activity;
        oppo.callBack = callBack;
        new OppoLoginCallback(oppo).onFailure("", 1);
        assertEquals("login -1", callBack.state("login"));
    }

    @Test
    public void afterAnAnquLogoutTheNextReloginDoesNothing() {
        AnquChannel anqu = new AnquChannel();
        anqu.callback = callBack;
        anqu.activity = activity;
        // Code 4 with null data must report relogin 1.
        anqu.loginListener.callback(4, null);
        assertEquals("relogin 1", callBack.state("relogin"));
        // uid is static and shared by every AnquChannel, so clearing it makes the assertNull below
        // depend only on what relogin does.
        AnquChannel.uid = null;
        anqu.relogin(activity, new CommonSdkLoginInfo());
        assertNull(AnquChannel.uid);
    }

    @Test
    public void baiNaInitFailsWithoutInitInfo() {
        // With null init info, init2 must report -1 through the callback passed to it; no callback
        // field is set first.
        new BaiNaSdkAdapter().init2(activity, null, callBack);
        assertEquals("init -1", callBack.state("init"));
    }
}
