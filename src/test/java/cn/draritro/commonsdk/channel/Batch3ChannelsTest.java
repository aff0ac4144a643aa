/*
 * Runs one parameterized test per row of channels(); each row names an adapter class and the
 * results that adapter must give. The adapter is made by reflection and then taken in order
 * through init2, login, order creation, two charges, role data, exit and the account hooks. Each
 * step's outcome is read from the inherited recorder and helpers. The same charge info is charged
 * once before StandIn.paid is set to true and once after, so the row's unpaid result and charge 0
 * are both checked.
 */
package cn.draritro.commonsdk.channel;

import static org.junit.Assert.assertEquals;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import standin.StandIn;

/** Batch 3's adapters, driven as PlatformSdkManager drives them, through their SDKs' stand-ins. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class Batch3ChannelsTest extends ChannelTestCase {
    /**
     * name = "{1}" labels each run with its platform name. For example, the anfan row expects
     * charge -2 when unpaid, exit available, no switch account, and no logout or relogin entry, so
     * its account column is null. The ch row expects no charge entry at all, and the cm and dangle
     * rows expect a relogin where others expect a logout.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> channels() {
        // id, platform name, adapter, unpaid charge result (null: none reported), exit available,
        // switch account supported, the account callback after isSwitchAccountSupported and logout2
        return Arrays.asList(new Object[][]{
                {5, "anfan", AnfengChannel.class, "charge -2", true, false, null},
                {90, "anqu", AnquChannel.class, "charge -2", true, false, "logout 0 登出成功"},
                {19, "anzhi", AnzhiSdk.class, "charge -2", true, true, "logout 0 初始化成功"},
                {36, "bn", BaiNaSdkAdapter.class, "charge -2", false, false, null},
                {14, "duoku", BaiduSdk.class, "charge -2", true, true, "logout 0 注销成功"},
                {103, "bsj", BsjSdkAdapter.class, "charge -2", false, true, null},
                {87, "ccpay", CcPaySdkAdapter.class, "charge -2", false, false, "logout 0 登出成功"},
                {71, "ch", ChSdkAdapter.class, null, false, false, null},
                {111, "cm", ChangMengSdkAdapter.class, "charge -2", false, true, "relogin 1 注销成功"},
                {93, "kuaiyong1", ChannelResumeBridge.class, "charge -2", true, false, "logout 0 注销成功"},
                {6, "dangle", DangleSdk.class, "charge -2", true, true, "relogin 0 切换账号"},
        });
    }

    private final int id;
    private final String name;
    private final Class<? extends ChannelSdkApi> type;
    /**
     * Compared with state("charge") after the first charge; null means that no charge entry is
     * expected.
     */
    private final String unpaid;
    private final boolean exit;
    private final boolean switchAccount;
    /**
     * The last logout or relogin entry expected once isSwitchAccountSupported and logout2 have
     * run; null when neither is recorded.
     */
    private final String account;

    public Batch3ChannelsTest(int id, String name, Class<? extends ChannelSdkApi> type, String unpaid, boolean exit,
                              boolean switchAccount, String account) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.unpaid = unpaid;
        this.exit = exit;
        this.switchAccount = switchAccount;
        this.account = account;
    }

    @Before
    public void setUp() throws Exception {
        // Selects this row's channel id before the adapter is built and initialised.
        use(id);
    }

    @Test
    public void initLoginChargeRoleDataExitAndAccountHooks() throws Exception {
        // Every listed adapter class needs a no-argument constructor for this call.
        ChannelSdkApi sdk = type.getDeclaredConstructor().newInstance();
        CommonSdkInitInfo initInfo = rated();
        initInfo.setProductName("元宝");
        sdk.init2(activity, initInfo, callBack);
        assertEquals("init 0", callBack.state("init"));

        login(sdk, name);

        CommonSdkChargeInfo charge = chargeInfo(600);
        charge.setServerId("1");
        charge.setServerName("s1");
        charge.setRoleName("hero");
        charge.setRoleLevel("10");
        order(sdk, charge, name);
        // Set after order(), because only then does the charge info hold an order id.
        charge.setCallBackInfo(charge.getOrderId());
        sdk.charge(activity, charge);
        assertEquals(unpaid, callBack.state("charge"));
        // The second charge of the same info must turn into charge 0 once paid is true.
        StandIn.paid = true;
        sdk.charge(activity, charge);
        assertEquals("charge 0", callBack.state("charge"));

        CommonSdkExtendData data = new CommonSdkExtendData();
        data.setRoleId("r1");
        data.setRoleName("hero");
        data.setRoleLevel("10");
        data.setServceId("1");
        data.setServceName("s1");
        sdk.submitExtendData2(activity, data);
        // The submitted role data must be reported under this row's platform name.
        assertEquals(name, roleDataChannel());

        assertEquals(exit, sdk.isExitAvailable(activity));
        // Only an adapter that handles exit records exit 0 with that message; otherwise there must
        // be no exit entry.
        assertEquals(exit ? "exit 0 游戏退出" : null, callBack.last("exit"));

        // Either this call or logout2 may record the account callback; the loop below keeps
        // whichever came last.
        assertEquals(switchAccount, sdk.isSwitchAccountSupported(activity));
        sdk.logout2(activity);
        String last = null;
        // Keeps the latest logout or relogin entry, so channels that answer with a relogin (cm,
        // dangle) and those that answer with a logout are checked the same way.
        for (String call : callBack.calls) {
            if (call.startsWith("logout ") || call.startsWith("relogin ")) {
                last = call;
            }
        }
        assertEquals(account, last);
    }
}
