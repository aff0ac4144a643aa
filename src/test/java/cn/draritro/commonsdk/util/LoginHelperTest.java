/*
 * Drives LoginHelper's channel login under Robolectric, using the activity, callBack recorder and
 * server that ChannelTestCase supplies, with setUp leaving a checked session in
 * CommonBackLoginInfo. Each login test starts the flow and then inspects where it stopped: the
 * login callback, a toast, or the announcement dialog.
 */
package cn.draritro.commonsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Message;

import cn.draritro.commonsdk.ChannelData;
import cn.draritro.commonsdk.channel.ChannelTestCase;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest extends ChannelTestCase {
    /** Coolpad (38), with a session (token t-player) already checked. */
    @Before
    public void setUp() throws Exception {
        use(38);
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.setSessionData(new JSONObject().put("token", "t-player"));
        info.hasCheck = true;
    }

    /**
     * Blocks until a login callback, toast or dialog appears, then parses the last login call
     * minus its first eight characters as JSON; null means the flow stopped before any login
     * callback.
     */
    private JSONObject login() throws Exception {
        LoginHelper.loginWithChannel(activity, "", "player", "coolpad", callBack);
        ChannelData.waitFor(() -> callBack.last("login") != null || ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() != null);
        return callBack.last("login") == null ? null : new JSONObject(callBack.last("login").substring(8));
    }

    @Test
    public void loginEndsWithTheUidThatTheServerSigned() throws Exception {
        JSONObject login = login();
        assertEquals(server.lastUid, login.getString("userId"));
        assertEquals(0, login.getInt("statusCode"));
        assertEquals(38, login.getInt("platformChanleId"));
        // Only the sign's length is checked, not its value.
        assertEquals(32, login.getString("sign").length());
        assertEquals("coolpad", server.last("notice").get("channel"));
    }

    @Test
    public void aNoticeShowsTheAnnouncementAndLoginFinishesOnItsButton() throws Exception {
        server.noticeTitle = "维护";
        server.noticeContent = "今晚维护";
        // The wait ends on the dialog, before any login callback, so login() gives null.
        assertNull(login());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AnnouncementDialog);
        assertEquals("今晚维护", ((AnnouncementDialog) dialog).contentView.getText().toString());
        ((AnnouncementDialog) dialog).confirmButton.performClick();
        // The login callback appears only after the confirm click, carrying the server's uid.
        assertEquals(server.lastUid, new JSONObject(callBack.last("login").substring(8)).getString("userId"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aForbiddenAccountOnlyGetsTheToast() throws Exception {
        login();
        // The uid from the first login is banned so the second login hits the ban.
        server.forbidden.add(server.lastUid);
        callBack.calls.clear();
        CommonBackLoginInfo.getInstance().userId = "";
        assertNull(login());
        // The ban ends on this toast with no callback recorded.
        assertEquals("该账号已被封禁", ShadowToast.getTextOfLatestToast());
        assertTrue(callBack.calls.isEmpty());
        // a ban with no message is no login either
        new LoginResponseHandler(new LoginHelper()).handleMessage(Message.obtain(null, 1, "{\"state\":true,\"forbid\":true}"));
        assertTrue(callBack.calls.isEmpty());
    }

    @Test
    public void chargeResultIsZeroOnlyForCodeZero() {
        LoginHelper.notifyChargeResult(callBack, 0);
        LoginHelper.notifyChargeResult(callBack, 3);
        // A null callback records nothing and does not throw, so only two calls remain.
        LoginHelper.notifyChargeResult(null, 0);
        assertEquals("charge 0 { \"statusCode\" : \"0\" , \"desc\" : \"充值流程完成\"}", callBack.calls.get(0));
        // Code 3 comes back as statusCode -2.
        assertEquals("charge -2 { \"statusCode\" : \"-2\" , \"desc\" : \"充值流程未完成\"}", callBack.calls.get(1));
        assertEquals(2, callBack.calls.size());
    }
}
