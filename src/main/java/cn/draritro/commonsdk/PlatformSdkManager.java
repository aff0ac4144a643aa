/*
 * Chooses a channel adapter from the numeric id that PhoneInfoUtil returns for the activity,
 * records the channel's name and version in public static fields, and forwards most ChannelSdkApi
 * calls to that adapter. init2 must run first: it fills platform, starts the activation request
 * through ActiveCheckRunnable and ActiveStateHandler, and starts statistics outside debug mode.
 * charge checks the network, shows a loading dialog and hands the order to ChargeOrderTask on
 * TaskExecutor. Role creation and level-up reports call per-id static hooks on adapter classes,
 * then run SdkInitTask or SdkLoginTask on new threads.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.channel.AjbSdk;
import cn.draritro.commonsdk.channel.AnfengChannel;
import cn.draritro.commonsdk.channel.AngdaChannelInfo;
import cn.draritro.commonsdk.channel.AnquChannel;
import cn.draritro.commonsdk.channel.AnzhiSdk;
import cn.draritro.commonsdk.channel.BaiNaSdkAdapter;
import cn.draritro.commonsdk.channel.BaiduSdk;
import cn.draritro.commonsdk.channel.BsjSdkAdapter;
import cn.draritro.commonsdk.channel.CcPaySdkAdapter;
import cn.draritro.commonsdk.channel.Channel360Adapter;
import cn.draritro.commonsdk.channel.ChangMengSdkAdapter;
import cn.draritro.commonsdk.channel.ChannelResumeBridge;
import cn.draritro.commonsdk.channel.ChSdkAdapter;
import cn.draritro.commonsdk.channel.CoolpadPlatform;
import cn.draritro.commonsdk.channel.DangleSdk;
import cn.draritro.commonsdk.channel.DdlePlatform;
import cn.draritro.commonsdk.channel.DdlgChannel;
import cn.draritro.commonsdk.channel.DelegatingSdkAdapter;
import cn.draritro.commonsdk.channel.DiYiQuSdk;
import cn.draritro.commonsdk.channel.DianDianPlatform;
import cn.draritro.commonsdk.channel.DoudouSdk;
import cn.draritro.commonsdk.channel.DwChannel;
import cn.draritro.commonsdk.channel.EwanChannel;
import cn.draritro.commonsdk.channel.FanyueSdk;
import cn.draritro.commonsdk.channel.FlamingoSdkAdapter;
import cn.draritro.commonsdk.channel.FyduowanSdk;
import cn.draritro.commonsdk.channel.Game2324Sdk;
import cn.draritro.commonsdk.channel.GfanPlatform;
import cn.draritro.commonsdk.channel.GioneePlatform;
import cn.draritro.commonsdk.channel.GuangsuSdk;
import cn.draritro.commonsdk.channel.HiYouSdkAdapter;
import cn.draritro.commonsdk.channel.HuanliuChannel;
import cn.draritro.commonsdk.channel.HuaweiChannel;
import cn.draritro.commonsdk.channel.IapppayChannel;
import cn.draritro.commonsdk.channel.JdkjChannel;
import cn.draritro.commonsdk.channel.JodoSdkAdapter;
import cn.draritro.commonsdk.channel.JoloChannel;
import cn.draritro.commonsdk.channel.JrttChannel;
import cn.draritro.commonsdk.channel.KaopuChannel;
import cn.draritro.commonsdk.channel.KenoChannelAdapter;
import cn.draritro.commonsdk.channel.KugouChannel;
import cn.draritro.commonsdk.channel.LbSdkAdapter;
import cn.draritro.commonsdk.channel.LediSdk;
import cn.draritro.commonsdk.channel.LenovoSdkAdapter;
import cn.draritro.commonsdk.channel.LetvSdkAdapter;
import cn.draritro.commonsdk.channel.LewanSdkAdapter;
import cn.draritro.commonsdk.channel.LinyouAdapter;
import cn.draritro.commonsdk.channel.LinyouAdapter2;
import cn.draritro.commonsdk.channel.LiulianChannelAdapter;
import cn.draritro.commonsdk.channel.MangoSdkAdapter;
import cn.draritro.commonsdk.channel.MeizuAdapter;
import cn.draritro.commonsdk.channel.MogooSdk;
import cn.draritro.commonsdk.channel.MoliSdkAdapter;
import cn.draritro.commonsdk.channel.MomoSdkAdapter;
import cn.draritro.commonsdk.channel.MuzhiSdkAdapter;
import cn.draritro.commonsdk.channel.MuzhiwanSdk;
import cn.draritro.commonsdk.channel.NiuChannel;
import cn.draritro.commonsdk.channel.OppoSdk;
import cn.draritro.commonsdk.channel.PadaSdkAdapter;
import cn.draritro.commonsdk.channel.PaojiaoSdk;
import cn.draritro.commonsdk.channel.PlatformNubiaAdapter;
import cn.draritro.commonsdk.channel.PlatformPptvAdapter;
import cn.draritro.commonsdk.channel.PlatformPpsAdapter;
import cn.draritro.commonsdk.channel.QbaoSdkAdapter;
import cn.draritro.commonsdk.channel.QihooSdk;
import cn.draritro.commonsdk.channel.QmyxSdk;
import cn.draritro.commonsdk.channel.QmzsSdkAdapter;
import cn.draritro.commonsdk.channel.SQwanChannel;
import cn.draritro.commonsdk.channel.SY07073SdkAdapter;
import cn.draritro.commonsdk.channel.SamsungSdkAdapter;
import cn.draritro.commonsdk.channel.Sdk4399Adapter;
import cn.draritro.commonsdk.channel.ShouMengSdkAdapter;
import cn.draritro.commonsdk.channel.ShunWangPlatform;
import cn.draritro.commonsdk.channel.ShxjChannel;
import cn.draritro.commonsdk.channel.SijiuChannel;
import cn.draritro.commonsdk.channel.SinaSdk;
import cn.draritro.commonsdk.channel.SixtyFiveSdkAdapter;
import cn.draritro.commonsdk.channel.SogouAdapter;
import cn.draritro.commonsdk.channel.SyzjAdapter;
import cn.draritro.commonsdk.channel.TianWanAdapter;
import cn.draritro.commonsdk.channel.ThreeKSdkAdapter;
import cn.draritro.commonsdk.channel.UcAdapter;
import cn.draritro.commonsdk.channel.UmiPaySdkAdapter;
import cn.draritro.commonsdk.channel.UnipayChannel;
import cn.draritro.commonsdk.channel.UucunChannel;
import cn.draritro.commonsdk.channel.VivoSdkAdapter;
import cn.draritro.commonsdk.channel.WandouSdkAdapter;
import cn.draritro.commonsdk.channel.XDwanSdkAdapter;
import cn.draritro.commonsdk.channel.XiaomiSdkAdapter;
import cn.draritro.commonsdk.channel.XmwChannel;
import cn.draritro.commonsdk.channel.XscmChannel;
import cn.draritro.commonsdk.channel.XunleiChannel;
import cn.draritro.commonsdk.channel.YaowanSdk;
import cn.draritro.commonsdk.channel.YayawanSdk;
import cn.draritro.commonsdk.channel.YouKuSdkAdapter;
import cn.draritro.commonsdk.channel.YouLongSdkAdapter;
import cn.draritro.commonsdk.channel.YouaiPlatform;
import cn.draritro.commonsdk.channel.YouziChannel;
import cn.draritro.commonsdk.channel.YtSdkAdapter;
import cn.draritro.commonsdk.channel.YyhuiSdk;
import cn.draritro.commonsdk.channel.ZenSdk;
import cn.draritro.commonsdk.channel.ZhangyueSdk;
import cn.draritro.commonsdk.channel.ZhidianSdk;
import cn.draritro.commonsdk.channel.ZlzsAdapter;
import cn.draritro.commonsdk.channel.ZyscAdapter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.DialogHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ReportTarget;
import cn.draritro.commonsdk.util.TaskExecutor;
import cn.draritro.commonsdk.util.ToastUtil;

public class PlatformSdkManager implements ChannelSdkApi {
	/**
	 * Static, so every instance and other classes share one value. init2 sets it, and it is sent
	 * with the activation request and the user id report. ActiveCheckRunnable may overwrite it
	 * from a background thread.
	 */
	public static String platformName = "";
	/**
	 * Stays -1 until init2 reads the configured id; submitRoleData and postRoleData compare it
	 * against fixed ids to pick hooks.
	 */
	public static int platformId = -1;
	/**
	 * Only logged in this class. An unknown id leaves it at its previous value, which is "0.0" on
	 * a first init.
	 */
	public static String platformVersion = "0.0";
	/** 扩展数据上传标志 **/
	private boolean roleDataSent = false;

	/**
	 * Kept from init2; in this class it is only used for the failure report there.
	 */
	private CommonSdkCallBack callBack;
	//用于处理充值信息
	Dialog loadingDialog;
	boolean chargeInProgress = false;
	/**
	 * Holds the latest activity passed to an entry point. checkActiveState, initStatistics and
	 * setUserId read it, and ActiveCheckRunnable reads it through sdk.activity.
	 */
	Activity activity;

	/**
	 * Null until init2 matches a known id. The guarded forwarders return false or do nothing while
	 * it is null.
	 */
	ChannelSdkApi platform;// 创建 平台类的子类对象
	/**
	 * Created together with the manager, before init2 runs, and given this manager.
	 */
	Handler messageHandler = new ChargeInfoHandler(PlatformSdkManager.this);


	/** 初始化方法 **/
	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		// Both are stored before the switch, so the failure path below and later helpers can use
		// them.
		this.activity = activity;
		this.callBack = callBack;
		DebugLog.logObject("init sdk");
		// 获取渠道id
		platformId = PhoneInfoUtil.getplatformChanleId(activity);
		// Maps each known id to an adapter, a version string that is only logged, and the name
		// sent to the server. Ids 33 and 86 both create DelegatingSdkAdapter and differ only in
		// name and version; those two names are the ones ActiveCheckRunnable may replace.
		switch (platformId) {
			case 17:
				platform = new JoloChannel();
				platformVersion = "5.00.0009";
				platformName = "jolo";
				break;
			case 16:
				platform = new UnipayChannel();
				platformVersion = "3.0.0";
				platformName = "unipay";
				break;
			case 10:
				platform = new KenoChannelAdapter();
				platformVersion = "3.3";
				platformName = "keno";
				break;
			case 2:
				platform = new WandouSdkAdapter();
				platformVersion = "4.0.7";
				platformName = "wandou";
				break;
			case 0:
				platform = new ThreeKSdkAdapter();
				platformVersion = "3.4";
				platformName = "3k";
				break;
			case 18:
				platform = new SyzjAdapter();
				platformVersion = "2.4";
				platformName = "syzj";
				break;
			case 9:
				platform = new GioneePlatform();
				platformVersion = "3.1.6.e";
				platformName = "jinli";
				break;
			case 14:
				platform = new BaiduSdk();
				platformVersion = "3.7.1";
				platformName = "duoku";
				break;
			case 13:

				platform = new UcAdapter();
				platformVersion = "5.2.3.5";
				platformName = "uc";
				break;
			case 3:
				platform = new Channel360Adapter();
				platformVersion = "1.3.4(480)";
				platformName = "360";
				break;
			case 15:
				platform = new LenovoSdkAdapter();
				platformVersion = "2.6.1";
				platformName = "lenovo";
				break;
			case 11:
				platform = new XiaomiSdkAdapter();
				platformVersion = "4.6.11";
				platformName = "mi";
				break;
			case 19:
				platform = new AnzhiSdk();
				platformVersion = "3.5.2";
				platformName = "anzhi";
				break;
			case 12:
				platform = new OppoSdk();
				platformVersion = "2.0.0";
				platformName = "oppo";
				break;
			case 5:
				platform = new AnfengChannel();
				platformVersion = "2.4.3";
				platformName = "anfan";
				break;
			case 6:
				platform = new DangleSdk();
				platformVersion = "4.2.4";
				platformName = "dangle";
				break;
			case 21:
				platform = new MogooSdk();
				platformVersion = "7.0";
				platformName = "mogoo";
				break;
			case 22:
				platform = new VivoSdkAdapter();
				platformVersion = "3.1.4";
				platformName = "vivo";
				break;
			case 4:
				platform = new Game2324Sdk();
				platformVersion = "5.2.16";
				platformName = "3g";
				break;
			case 24:
				platform = new XDwanSdkAdapter();
				platformVersion = "1.1";
				platformName = "youle";
				break;
			case 25:
				platform = new UmiPaySdkAdapter();
				platformVersion = "3.57";
				platformName = "umi";
				break;
			case 79:
				platform = new SinaSdk();
				platformVersion = "1.0.3_112";
				platformName = "sina";
				break;
			case 8:
				platform = new HuaweiChannel();
				platformVersion = "7.1.0.300";
				platformName = "huawei";
				break;
			case 23:
				platform = new XunleiChannel();
				platformVersion = "2.0.4";
				platformName = "xunlei";
				break;
			case 26:
				platform = new YayawanSdk();
				platformVersion = "3.09";
				platformName = "yayawan";
				break;
			case 78:
				platform = new ZhangyueSdk();
				platformVersion = "1.0";
				platformName = "zhangyue";
				break;
			case 27:
				platform = new GuangsuSdk();
				platformVersion = "1.0.19";
				platformName = "gs";
				break;
			case 28:
				platform = new DdlePlatform();
				platformVersion = "1.0.19";
				platformName = "ddle";
				break;
			case 29:
				platform = new YaowanSdk();
				platformVersion = "2.3";
				platformName = "yaowan";
				break;
			case 30:
				platform = new TianWanAdapter();
				platformVersion = "1.0.5";
				platformName = "tianwan";
				break;
			case 31:
				platform = new ZenSdk();
				platformVersion = "1.4";
				platformName = "zen";
				break;
			case 32:
				platform = new MeizuAdapter();
				platformVersion = "3.0";
				platformName = "mz";
				break;
			case 33:
				platform = new DelegatingSdkAdapter();
				platformVersion = "1.1.0";
				platformName = "yaowanqq";
				break;
			case 34:
				platform = new UucunChannel();
				platformVersion = "3.1.2";
				platformName = "uucun";
				break;
			case 35:
				platform = new ZhidianSdk();
				platformVersion = "2.0.1";
				platformName = "y6";
				break;
			case 58:
				platform = new KugouChannel();
				platformVersion = "5.6.1";
				platformName = "kugou";
				break;
			case 36:
				platform = new BaiNaSdkAdapter();
				platformVersion = "2.3.2";
				platformName = "bn";
				break;
			case 37:
				platform = new FanyueSdk();
				platformVersion = "2.7";
				platformName = "fanyue";
				break;
			case 38:
				platform = new CoolpadPlatform();
				platformVersion = "1.2.9";
				platformName = "coolpad";
				break;
			case 39:
				platform = new PadaSdkAdapter();
				platformVersion = "3.11";
				platformName = "pada";
				break;
			case 40:
				platform = new IapppayChannel();
				platformVersion = "1.1.0";
				platformName = "qixiazi";
				break;
			case 41:
				platform = new JodoSdkAdapter();
				platformVersion = "2.1.10.3";
				platformName = "jodo";
				break;
			case 42:
				platform = new YyhuiSdk();
				platformVersion = "4.0.3";
				platformName = "yyhui";
				break;
			case 43:
				platform = new GfanPlatform();
				platformVersion = "4.3";
				platformName = "gfan";
				break;
			case 44:
				platform = new AjbSdk();
				platformVersion = "1.2";
				platformName = "ajb";
				break;
			case 45:
				platform = new DoudouSdk();
				platformVersion = "1.0.0.1";
				platformName = "doudou";
				break;
			case 46:
				platform = new LewanSdkAdapter();
				platformVersion = "3.5";
				platformName = "lewan";
				break;
			case 47:
				platform = new FyduowanSdk();
				platformVersion = "2.0";
				platformName = "fyduowan";
				break;
			case 48:
				platform = new MomoSdkAdapter();
				platformVersion = "5.2.6";
				platformName = "momo";
				break;
			case 49:
				platform = new HuanliuChannel();
				platformVersion = "2.0";
				platformName = "huanliu";
				break;
			// This id sets name and version but creates no adapter, so platform keeps its previous
			// value. On a first init it is still null, and the check below fails.
			case 59:
				platformVersion = "2.0.6";
				platformName = "teng3k";
				break;
			case 51:
				platform = new Sdk4399Adapter();
				platformVersion = "2.8.0.2";
				platformName = "4399";
				break;
			case 52:
				platform = new YouKuSdkAdapter();
				platformVersion = "2.7.1";
				platformName = "yk";
				break;
			case 60:
				platform = new LediSdk();
				platformVersion = "3.3";
				platformName = "44755";
				break;
			case 53:
				platform = new XmwChannel();
				platformVersion = "2.2.4";
				platformName = "xmwan";
				break;
			case 54:
				platform = new YouziChannel();
				platformVersion = "1.5.3";
				platformName = "u7";
				break;
			case 56:
				platform = new YouLongSdkAdapter();
				platformVersion = "2.5";
				platformName = "yl";
				break;
			case 55:
				platform = new SixtyFiveSdkAdapter();
				platformVersion = "1.6.1";
				platformName = "65";
				break;
			case 57:
				platform = new PlatformPpsAdapter();
				platformVersion = "3.6.4";
				platformName = "pps";
				break;
			case 76:
				platform = new SogouAdapter();
				platformVersion = "1.4.34";
				platformName = "sogou";
				break;
			case 81:
				platform = new JrttChannel();
				platformVersion = "3.0.6";
				platformName = "jrtt";
				break;
			case 77:
				platform = new DiYiQuSdk();
				platformVersion = "3.4.6";
				platformName = "diyiqu";
				break;
			case 73:
				platform = new JdkjChannel();
				platformVersion = "2.4.0";
				platformName = "jdkj";
				break;
			case 72:
				platform = new LinyouAdapter2();
				platformVersion = "1.9";
				platformName = "linyouyj";
				break;
			case 75:
				platform = new LinyouAdapter();
				platformVersion = "1.3.5";
				platformName = "linyou";
				break;
			case 80:
				platform = new SQwanChannel();
				platformVersion = "2.1.1";
				platformName = "37";
				break;
			case 91:
				platform = new SY07073SdkAdapter();
				platformVersion = "4.1.0";
				platformName = "07073";
				break;
			case 90:
				platform = new AnquChannel();
				platformVersion = "2.0";
				platformName = "anqu";
				break;
			case 82:
				platform = new EwanChannel();
				platformVersion = "2.1.3";
				platformName = "ewan";
				break;
			case 105:
				platform = new DdlgChannel();
				platformVersion = "2.0";
				platformName = "ddlg";
				break;
			case 89:
				platform = new YouaiPlatform();
				platformVersion = "20150812";
				platformName = "syb";
				break;
			case 71:
				platform = new ChSdkAdapter();
				platformVersion = "2.3.1";
				platformName = "ch";
				break;
			case 88:
				platform = new PaojiaoSdk();
				platformVersion = "2.6.6";
				platformName = "pj";
				break;
			case 83:
				platform = new ZyscAdapter();
				platformVersion = "1.1.6";
				platformName = "zysc";
				break;
			case 84:
				platform = new MuzhiSdkAdapter();
				platformVersion = "3.01.9";
				platformName = "muzhi";
				break;
			case 85:
				platform = new QihooSdk();
				platformVersion = "1.0";
				platformName = "360socialdata";
				break;
			case 86:
				platform = new DelegatingSdkAdapter();
				platformVersion = "2.5.4.a";
				platformName = "chmsdk";
				break;
			case 87:
				platform = new CcPaySdkAdapter();
				platformVersion = "1.5";
				platformName = "ccpay";
				break;
			case 101:
				platform = new NiuChannel();
				platformVersion = "1.2";
				platformName = "huasuo";
				break;
			case 92:
				platform = new LbSdkAdapter();
				platformVersion = "5.1.5";
				platformName = "lb";
				break;
			case 94:
				platform = new DwChannel();
				platformVersion = "3.3.2";
				platformName = "dw";
				break;
			case 95:
				platform =new KaopuChannel();
				platformVersion = "6.1.4";
				platformName = "kaopu";
				break;
			case 109:
				platform = new LiulianChannelAdapter();
				platformVersion = "1.3.4";
				platformName = "ll";
				break;
			case 96:
				platform = new SijiuChannel();
				platformVersion = "7.2.0";
				platformName = "49you";
				break;
			case 99:
				platform = new FlamingoSdkAdapter();
				platformVersion = "2.2.0";
				platformName = "chacha1";
				break;
			case 102:
				platform = new ShunWangPlatform();
				platformVersion = "2.0.1";
				platformName = "sw";
				break;
			case 103:
				platform = new BsjSdkAdapter();
				platformVersion = "1.1.14";
				platformName = "bsj";
				break;
			case 118:
				platform = new QmzsSdkAdapter();
				platformVersion = "3.1";
				platformName = "qmzs";
				break;
			case 104:
				platform = new ZlzsAdapter();
				platformVersion = "1.1.6";
				platformName = "zlzs";
				break;
			case 98:
				platform = new DianDianPlatform();
				platformVersion = "2.0";
				platformName = "diandian";
				break;
			case 110:
				platform = new LetvSdkAdapter();
				platformVersion = "2.2.1";
				platformName = "letv";
				break;
			case 93:
				platform = new ChannelResumeBridge ();
				platformVersion = "2.2.1";
				platformName = "kuaiyong1";
				break;
			case 97:
				platform = new ShouMengSdkAdapter();
				platformVersion = "2.5.5";
				platformName = "shoumeng";
				break;
			case 107:
				platform = new XscmChannel();
				platformVersion = "1.1.0";
				platformName = "xscm";
				break;
			case 108:
				platform = new QbaoSdkAdapter();
				platformVersion = "1.0.0";
				platformName="qbao";
				break;
			case 111:
				platform = new ChangMengSdkAdapter();
				platformVersion = "2.0.0";
				platformName="cm";
				break;
			case 112:
				platform = new AngdaChannelInfo();
				platformVersion = "1.3";
				platformName="angda";
				break;
			case 113:
				platform = new QmyxSdk();
				platformVersion = "1.0.1";
				platformName="qmyx";
				break;
			case 114:
				platform = new HiYouSdkAdapter();
				platformVersion = "1.0.2";
				platformName="ribao";
				break;
			case 115:
				platform = new ShxjChannel();
				platformVersion = "1.0";
				platformName="shxj";
				break;
			case 116:
				platform = new YtSdkAdapter();
				platformVersion = "2.8";
				platformName="yuewan";
				break;
			case 119:
				platform = new MoliSdkAdapter();
				platformVersion = "2.2.0";
				platformName="moli";
				break;
			case 120:
				platform = new MuzhiwanSdk();
				platformVersion = "3.2.1.7";
				platformName="muzhiwan";
				break;
			case 121:
				platform = new SamsungSdkAdapter();
				platformVersion = "1.0.1";
				platformName="samsung";
				break;
			case 122:
				platform = new PlatformPptvAdapter();
				platformVersion = "5.1.01";
				platformName="pptv";
				break;
			case 123:
				platform = new MangoSdkAdapter();
				platformVersion = "1.1.0";
				platformName = "mango";
				break;
			case 124:
				platform = new PlatformNubiaAdapter();
				platformVersion = "1.1.0";
				platformName = "nubia";
				break;
			// An unknown id changes nothing but platformId. Name and version keep their earlier
			// values, and platform stays null on a first call.
			default:
				break;
		}

		// Failure is reported through callBack.initOnFinish with code -1, plus a toast. The
		// activation check, adapter init and statistics are all skipped.
		if (platform == null) {
			callBack.initOnFinish("初始化失败", -1);
			ToastUtil.showToast(activity, "平台id参数错误，请检查配置清单");
			return;
		}
		DebugLog.logObject(platformName + platformVersion);

		// Runs before the adapter's init2, so the activation thread starts with platformName
		// already set. That thread and the adapter's init then run concurrently.
		checkActiveState();
		// 初始化各个平台
		platform.init2(activity, initInfo, callBack);

		// 融合新版本统计
		if (false == initInfo.isDebug()) {
			// Statistics start only when initInfo reports non-debug mode.
			initStatistics();
		}
	}

	/**
	 * 检测激活状态
	 */
	private void checkActiveState() {
		// Opens the private "logdata" preferences. The same object goes to ActiveStateHandler, so
		// its write and this read use one file.
		SharedPreferences preferences = activity.getSharedPreferences(
				"logdata", Activity.MODE_PRIVATE);
		// Defaults to false, so the request is sent until the handler has stored true; after that,
		// no thread is started.
		boolean isAtive = preferences.getBoolean("isAtive", false);
		//激活一次就行
		if (!isAtive) {
			// The handler's implicit Handler() super constructor binds to the current thread's
			// Looper and throws if there is none. checkActiveState, and therefore init2, must run
			// on a thread with a Looper, such as the main thread.
			Handler activeHandler = new ActiveStateHandler(
					PlatformSdkManager.this, preferences);
			// sendActive returns its reply synchronously. The request therefore runs on a new
			// thread, and the reply comes back through the handler's message queue.
			new Thread(new ActiveCheckRunnable(PlatformSdkManager.this,
					activeHandler)).start();
		}
	}

	private void initStatistics() {

		// Passes the application context rather than the activity.
		ReportTarget.getInstance().init(activity.getApplicationContext());
		return;
	}

	/** 登录方法 **/
	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		// Each entry point refreshes activity so that background helpers and setUserId use the
		// latest one.
		this.activity = activity;
		// Before a successful init2, the call is dropped without any callback.
		if (platform != null) {
			platform.login2(activity, loginInfo);
		}
	}

	/** 支付方法 **/
	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		//检查网络
		if (!PlatformApi.isNetworkConnected(activity)) {
			// Without a connection, charge returns before any dialog or order task, so nothing
			// further is reported.
			ToastUtil.showToast(activity, "请检查您的网络配置，稍后重试！");
			return;
		}

		//检查上报数据是否成功
		if (false == roleDataSent) {
			// This only warns; the charge continues whether or not role data was sent.
			ToastUtil.showToast(activity, "角色登录、切换后请发送运营统计数据！~");
		}

		//显示等待框
		if (loadingDialog != null && loadingDialog.isShowing()) {
			// Cancels a dialog still showing from an earlier charge, so repeated calls do not
			// stack dialogs.
			loadingDialog.cancel();
		}
		// The new dialog is kept in the field. ChargeOrderTask then fetches the order on
		// TaskExecutor, using this manager, the charge info and the activity.
		loadingDialog = DialogHelper.showProgressDialog(activity, null,
				"正在玩命加载充值信息，请稍等...", null);
		//异步获取订单信息,然后回调处理
		TaskExecutor.getInstance().execute(new ChargeOrderTask(PlatformSdkManager.this,chargeInfo,activity));
	}

	/** 退出方法 **/
	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Reports no exit support while no adapter is set; isPayAvailable and
		// isAccountCenterSupported below follow the same rule.
		if (platform != null) {
			return platform.isExitAvailable(activity);
		} else {
			return false;
		}
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		if (platform != null) {
			return platform.isPayAvailable(activity);
		} else {
			return false;
		}
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		if (platform != null) {
			platform.setDebugMode(isDebug);
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		if (platform != null) {
			platform.relogin(activity, loginInfo);
		}
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		if (platform != null) {
			return platform.isAccountCenterSupported(activity);
		} else {
			return false;
		}
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		// The activity is passed on but not stored, unlike in most other entry points.
		if (platform != null) {
			platform.setFloatViewVisible(activity, isVisible);
		}
	}

	@Override
	public void logout2(Activity activity) {
		// Uses platform without a null check, so this requires a successful init2 first.
		platform.logout2(activity);
	}

	/** 角色数据上传 **/
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Sets the flag before forwarding, which silences charge's warning for later charges. Like
		// logout2, this needs a successful init2.
		roleDataSent = true;
		platform.submitExtendData2(activity, extendData);
		DebugLog.logObject(extendData);
	}

	/**
	 * 在后台线程上报数据
	 * @param type
     */
	public void reportDelayed(int type) {
		// type goes unchanged to UserInfoFetchTask on a new thread. Any Exception while creating
		// or starting the thread is caught and dropped, so the caller gets no signal.
		try {
			new Thread(new UserInfoFetchTask(this,type)).start();
		} catch (Exception e) {

		}
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Also requires platform to have been set by init2.
		return this.platform.isSwitchAccountSupported(activity);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// No order is built here; this method returns null for every input.
		return null;
	}

	/**
	 * 上报角色数据
	 *
	 * @param activity
	 * @param data     角色业务数据
	 */
	public void submitRoleData(Activity activity, CommonSdkExtendData data) {
		// Marks role data as sent, as submitExtendData2 does.
		roleDataSent = true;
		// runOnUiThread runs the task at once when already on the UI thread and otherwise posts
		// it. The task may therefore run before or after the hooks below.
		activity.runOnUiThread(new RoleCreateTimeCheckTask(PlatformSdkManager.this,data,activity));

		// Each check compares against a different id, so at most one hook runs per call; for
		// example, with platformId 96 only the hook under 96 is called. Ids without a hook go
		// straight to SdkInitTask.
		if (platformId == 37) {
			FanyueSdk.createRole(activity, data);
		}
		if (platformId == 47) {
			FyduowanSdk.createRole(activity, data);
		}
		if (platformId == 22) {
			VivoSdkAdapter.createRole(activity, data);
		}
		if (platformId == 75) {
			LinyouAdapter.createRole2(activity, data);
		}
		if (platformId == 82) {
			EwanChannel.collectCreateRoleData(activity, data);
		}
		if (platformId == 80) {
			SQwanChannel.createRole(activity, data);
		}
		if (platformId == 89) {
			YouaiPlatform.submitExtendData(activity, data);
		}
		if (platformId == 48) {
			MomoSdkAdapter.submitRoleCreate(activity, data);
		}
		if (platformId == 96) {
			SijiuChannel.createRole(activity,data);
		}
		if (platformId == 111) {
			ChangMengSdkAdapter.createRoleRecord(activity,data);
		}
		if(platformId==92){
			LbSdkAdapter.reportEnterGame(activity,data);
		}
		if(platformId==122)
		{
			PlatformPptvAdapter.reportCreateRole(activity);
		}

		// SdkInitTask runs on a new thread for every id, after the hook has been called.
		new Thread(new SdkInitTask(PlatformSdkManager.this,activity,data)).start();

	}

	/**
	 * 角色升级上报
	 * @param activity
	 * @param data
     */
	public void postRoleData(Activity activity, CommonSdkExtendData data) {
		// Follows the same one-hook-per-id pattern as submitRoleData, but with level-up hooks. Ids
		// 71 and 13 have a hook here and none in submitRoleData.
		if (platformId == 22) {
			VivoSdkAdapter.roleUpdate(activity, data);
		}
		if (platformId == 71) {
			ChSdkAdapter.reportLevelUp(activity, data);
		}
		if (platformId == 75) {
			LinyouAdapter.upgradeRole2(activity, data);
		}
		if(platformId == 48){
			MomoSdkAdapter.submitLevelUp(activity, data);
		}
		if(platformId == 96){
			SijiuChannel.levelUp(activity,data);
		}
		if(platformId == 111){
			ChangMengSdkAdapter.roleLevelUpRecord(activity,data);
		}
		if(platformId==92){
			LbSdkAdapter.reportLevelUp(activity,data);
		}
		if(platformId==13){
			UcAdapter.submitLoginRole(activity,data);
		}
		// SdkLoginTask runs on a new thread for every id, whether or not a hook ran.
		new Thread(new SdkLoginTask(PlatformSdkManager.this,activity,data)).start();
	}

	/**
	 * 设置用户的唯一id。
	 */
	public void setUserId(String userid) {
		DebugLog.logObject("==========sysUserId");
		// Reads the stored id before overwriting it, so a report is sent only while the stored id
		// is empty. For example, "a" on an empty store is reported and stored, and a later "b" is
		// stored without a report. An empty userid leaves the store empty, so the next call
		// reports again.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			// Uses this.activity, so an entry point must have set it before this call.
			reportUserId(activity, userid, platformName);
		}
		CommonBackLoginInfo.getInstance().userId=userid;

	}

	/**
	 * 在后台线程上报用户id
	 */
	protected static void reportUserId(final Activity activity,
									   final String userid, final String platformName) {

		// The name arrives as a parameter, so the report uses the value at call time even if the
		// static field changes afterwards.
		new Thread(new RoleReportTask(activity,userid,platformName)).start();

	}

}
