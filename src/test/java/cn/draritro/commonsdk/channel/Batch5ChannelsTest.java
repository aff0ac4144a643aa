/*
 * Drives eleven channel adapters through the shared init, login, charge, role data and exit
 * scenario. It then checks inits that lack a key, the signature on one adapter's pay order, a
 * rejected product id, and logouts triggered through isSwitchAccountSupported. drive clears the
 * server's recorded requests first and idles the main looper after charge and after
 * isExitAvailable. initAndLogin is the short path for the focused tests: it calls login2 and
 * loginResult directly instead of the login helper.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.jolo.sdk.JoloSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.function.Supplier;

import standin.StandIn;

/**
 * Channel batch 5, each adapter driven as PlatformSdkManager drives it, through its SDK's
 * stand-in and the platform server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Batch5ChannelsTest extends ChannelTestCase {
    /**
     * id, platform name, adapter, what charge reports unpaid (null: nothing), isExitAvailable, what
     * exit reports (null: nothing).
     */
    private static final Object[][] CHANNELS = {
            {73, "jdkj", (Supplier<ChannelSdkApi>) JdkjChannel::new, "charge -2 ", true, "exit 0 游戏退出"},
            {4, "3g", (Supplier<ChannelSdkApi>) Game2324Sdk::new, "charge -2 ", false, null},
            {41, "jodo", (Supplier<ChannelSdkApi>) JodoSdkAdapter::new, "charge -2 ", false, null},
            {17, "jolo", (Supplier<ChannelSdkApi>) JoloChannel::new, "charge -2 ", false, null},
            {81, "jrtt", (Supplier<ChannelSdkApi>) JrttChannel::new, "charge -2 ", false, null},
            {95, "kaopu", (Supplier<ChannelSdkApi>) KaopuChannel::new, "charge -2 ", false, null},
            {10, "keno", (Supplier<ChannelSdkApi>) KenoChannelAdapter::new, "charge -2 ", false, null},
            // kugou's recharge center reports only a payment made
            {58, "kugou", (Supplier<ChannelSdkApi>) KugouChannel::new, null, false, null},
            {60, "44755", (Supplier<ChannelSdkApi>) LediSdk::new, "charge -2 ", true, null},
            {15, "lenovo", (Supplier<ChannelSdkApi>) LenovoSdkAdapter::new, "charge -2 ", true, "exit 0 游戏退出"},
            {110, "letv", (Supplier<ChannelSdkApi>) LetvSdkAdapter::new, "charge -2 ", true, "exit 0 退出成功"},
    };

    /** Inits, which must report 0, and logs in, which must report 0. */
    private ChannelSdkApi initAndLogin(ChannelSdkApi sdk) throws Exception {
        init(sdk);
        assertReported("init", "init 0 ");
        // An empty login info is enough here; loginResult() follows at once, before the adapter is
        // handed back.
        sdk.login2(activity, new CommonSdkLoginInfo());
        loginResult();
        // Returns the same adapter, which the jolo test casts back to JoloChannel.
        return sdk;
    }

    /**
     * Fills every product, role, server and callback field on the base 600 charge. The product id
     * "6" is numeric, which the lenovo test relies on when it replaces it with "gold".
     */
    static CommonSdkChargeInfo chargeInfo() {
        CommonSdkChargeInfo info = chargeInfo(600);
        info.setProductId("6");
        info.setRoleId("r1");
        info.setRoleName("role");
        info.setRoleLevel("10");
        info.setServerId("1");
        info.setServerName("s1");
        info.setCallBackInfo("cb");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyChannelInitsLogsInChargesUnpaidReportsRoleDataAndExits() throws Exception {
        // Six columns per row, cast back in order to drive's parameters.
        forEachChannel(CHANNELS, row -> drive((Integer) row[0], (String) row[1], (Supplier<ChannelSdkApi>) row[2],
                (String) row[3], (Boolean) row[4], (String) row[5]));
    }

    private void drive(int id, String name, Supplier<ChannelSdkApi> adapter, String unpaid, boolean exitAvailable,
                       String exit) throws Exception {
        use(id);
        // Drops requests left from the previous row so they cannot be taken for this channel's.
        server.requests.clear();
        ChannelSdkApi sdk = init(adapter.get());
        assertReported("init", "init 0 ");
        login(sdk, name);

        sdk.charge(activity, order(sdk, chargeInfo(), name));
        ShadowLooper.idleMainLooper();
        // The kugou row expects null here, meaning no charge entry for an unpaid charge.
        assertReported("charge", unpaid);

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleLevel("10");
        data.setServceId("1");
        // Calls submitExtendData2 directly instead of reportRole, and checks only the channel the
        // role data is reported under.
        sdk.submitExtendData2(activity, data);
        assertEquals(name, roleDataChannel());

        assertEquals(exitAvailable, sdk.isExitAvailable(activity));
        // Idled after isExitAvailable because an adapter may post its exit result. For example,
        // jdkj and lenovo record exit 0, letv records exit 0 with its own message, and 44755
        // returns true yet records nothing.
        ShadowLooper.idleMainLooper();
        assertEquals(exit, callBack.last("exit"));
    }

    /** Without its key an adapter stops init with -1 and never reaches its SDK. */
    @Test
    public void initStopsWithoutTheChannelsKey() throws Exception {
        // Each call names the channel id, the key to drop, the adapter, and the full init message
        // expected.
        assertInitWithout(4, "3KWAN_CPID", new Game2324Sdk(), "init -1 初始化失败,cpid为空");
        assertInitWithout(81, "3KWAN_GamePrivateKey", new JrttChannel(), "init -1 初始化失败,获取参数失败");
    }

    /** Jolo signs its pay order with the game's key: the signature verifies against the key's public half. */
    @Test
    public void joloSignsThePayOrderWithTheGamesKey() throws Exception {
        // The channel's app key is read before init; the code below decodes it as a Base64 PKCS#8
        // RSA private key.
        String key = use(17).getString("3KWAN_Appkey");
        JoloChannel sdk = (JoloChannel) initAndLogin(new JoloChannel());
        Intent[] paid = new Intent[1];
        // Registers the account listener plus a pay callback that stores the returned Intent, so
        // the signed order can be read after charge.
        JoloSDK.initCallBack(new JoloAccountListener(sdk), (code, data) -> paid[0] = data);
        // With paid set, the charge completes and the pay callback receives the order and its
        // signature.
        StandIn.paid = true;
        sdk.charge(activity, order(sdk, chargeInfo(), "jolo"));

        KeyFactory rsa = KeyFactory.getInstance("RSA");
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        Signature signature = Signature.getInstance("SHA1WithRSA");
        // The public key is rebuilt from the private CRT key's modulus and public exponent, so no
        // separate public key setting is needed.
        signature.initVerify(rsa.generatePublic(new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent())));
        // The signature covers the UTF-8 bytes of the pay_resp_order extra; pay_resp_sign holds it
        // Base64-encoded.
        signature.update(paid[0].getStringExtra("pay_resp_order").getBytes("UTF-8"));
        assertTrue(signature.verify(Base64.getDecoder().decode(paid[0].getStringExtra("pay_resp_sign"))));
    }

    /** A lenovo product id that is not a number never reaches the SDK: the charge is not finished. */
    @Test
    public void lenovoChargeWithABadProductIdIsNotFinished() throws Exception {
        use(15);
        ChannelSdkApi sdk = initAndLogin(new LenovoSdkAdapter());
        // paid is true, so a -2 can only come from the adapter rejecting the product id, not from
        // an unpaid result.
        StandIn.paid = true;
        CommonSdkChargeInfo info = chargeInfo();
        info.setProductId("gold");
        info.setOrderId(sdk.createOrder(info, activity));
        sdk.charge(activity, info);
        ShadowLooper.idleMainLooper();
        assertReported("charge", "charge -2 ");
    }

    /** The game's logout (isSwitchAccountSupported) signs out of the SDK and reports it. */
    @Test
    public void logoutReachesTheGame() throws Exception {
        use(10);
        ChannelSdkApi keno = initAndLogin(new KenoChannelAdapter());
        // For keno, isSwitchAccountSupported returns true and records logout 0 in the same call.
        assertTrue(keno.isSwitchAccountSupported(activity));
        assertEquals("logout 0 登出成功", callBack.last("logout"));

        use(95);
        ChannelSdkApi kaopu = initAndLogin(new KaopuChannel());
        // Here the return value is not checked; only the logout entry the call records is.
        kaopu.isSwitchAccountSupported(activity);
        assertEquals("logout 0 注销成功", callBack.last("logout"));
    }
}
