/*
 * Holds a version string for each channel as a public static final String, with no methods. Only
 * the field name links a string to an id in CommonSdkChanleId. The values are free text with no
 * single format, so treat them as labels to show or send, not as numbers. As compile-time
 * constants they are copied into every class that reads them, so a changed value reaches a caller
 * only after that caller is recompiled.
 */
package cn.draritro.commonsdk.entry;

public class CommonsdkVersionName {
	/**
	 * Splitting "3.4" on '.' gives 3 and 4. Several fields below have parts that are not plain
	 * digits, so splitting on '.' and parsing every part with Integer.parseInt throws
	 * NumberFormatException on them.
	 */
	public static final String KKK_VersionName="3.4";




	/**
	 * This value has four dot-separated parts while KKK_VersionName has two, so the number of
	 * parts is not fixed. A part-by-part comparison has to allow for lists of different lengths.
	 */
	public static final String BAIDU91_VersionName="3.2.6.3";

	public static final String WANDOUJIA_VersionName="4.0.7";

	/**
	 * Split on '.', this gives "1", "3" and "4(480)", and Integer.parseInt throws on the last
	 * part.
	 */
	public static final String QIHU360_VersionName="1.3.4(480)";


	/**
	 * 	3G
	 */
	public static final String GAME3G_VersionName="5.2.16";
	/**
	 * 	安帆
	 */
	public static final String ANFAN_VersionName="2.4.3";
	/**
	 * 	当乐
	 */
	public static final String DANGLE_VersionName="4.2.4";

	/**
	 * 	华为
	 */
	public static final String HUAWEI_VersionName="7.1.0.300";


	/**
	 * 	金立
	 */
	public static final String JINLI_VersionName="3.1.6.e";

	/**
	 * 	KENO
	 */
	public static final String KENO_VersionName="3.3";

	/**
	 * 	小米
	 */
	public static final String XIAOMI_VersionName="4.6.11";


	/**
	 * 	OPPO
	 */
	public static final String OPPO_VersionName="2.0.0";


	/**
	 * 	UC
	 */
	public static final String UC_VersionName="5.2.3.5";

	/**
	 * 	百度
	 */

	public static final String BAIDU_VersionName="3.7.1";


	/**
	 * 	联想
	 */
	public static final String LENOVO_VersionName="2.6.1";

	/**
	 * 	银联
	 */
	public static final String UNION_VersionName="3.0.0";


	/**
	 * 	HTC
	 */
	public static final String HTC_VersionName="5.00.0009";


	public static final String SYZJ_VersionName="2.4";

	/**
	 * 	安智
	 */

	public static final String ANZHI_VersionName="3.5.2";


	/**
	 * 	腾讯
	 */
	public static final String TENGXUN_VersionName="2.4.1";

	/**
	 * 	魔构
	 */
	public static final String MOGOO_VersionName="7.0";

	/**
	 * 	vivo
	 */
	public static final String VIVO_VersionName="3.1.4";

	/**
	 * 	迅雷
	 */

	public static final String XUNLEI_VersionName="2.0.4";

	/**
	 * 	优乐
	 */
	public static final String YOULE_VersionName="1.1";


	/**
	 * 	游米
	 */
	public static final String YOUMI_VersionName="3.57";


	/**
	 * 	娱乐玩
	 */
	public static final String YYWAN_VersionName="3.09";

	/**
	 * This is the same text as DDLE_VersionName. Equal literals are interned, so even == between
	 * the two fields is true, and a version string cannot tell the two channels apart.
	 */
	public static final String GS_VersionName="1.0.19";

	/**
	 * 	当当乐
	 */
	public static final String DDLE_VersionName="1.0.19";



	/**
	 * 	有玩
	 */
	public static final String YWAN_VersionName="2.3";


	/**
	 * 	天玩
	 */
	public static final String TianWan_VersionName="1.0.5";


	/**
	 * 	畅游
	 */
	public static final String CHANYOU_VersionName="1.4";


	/**
	 * 	魅族
	 */
	public static final String MEIZU_VersionName="3.0";


	/**
	 *腾讯曜石
	 */
	public static final String YAOWAN_TENGXUN_VersionName="1.1.0";

	/**
	 *悠途
	 */
	public static final String UUCUN_VersionName="3.1.2";

	/**
	 *知点
	 */
	public static final String ZHIDIAN_VersionName="2.0.1";

	/**
	 *贝娜
	 */
	public static final String BAINA_VersionName="2.3.2";

	/**
	 *繁越
	 */
	public static final String FANYUE_VersionName="2.7";

	/**
	 *酷派
	 */
	public static final String COOLPAD_VersionName="1.2.9";

	/**
	 *益果
	 */
	public static final String YIGUO_VersionName="3.11";

	/**
	 *CASE7
	 */
	public static final String CASE7_VersionName="1.1.0";

	/**
	 *卓动
	 */
	public static final String ZHUODONG_VersionName="2.1.10.3";

	/**
	 *YYHUI
	 */
	public static final String YYHUI_VersionName="4.0.3";

	/**
	 *极锋
	 */
	public static final String JIFENG_VersionName="4.3";

	/**
	 * 安具宝SDK版本号
	 */
	public static final String ANJUBAO_VersionName = "1.2";

	/**
	 * 斗斗
	 */
	public static final String DOUDOU_VersionName="1.0.0.1";

	/**
	 * 乐玩
	 */
	public static final String LEWAN_VersionName="3.5";

	/**
	 * 繁越多玩
	 */
	public static final String FANYUEDUOWAN_VersionName="2.0";


	/**
	 *陌陌
	 */
	public static final String MOMO_VersionName="5.2.6";

	/**
	 *欢流
	 */
	public static final String HUANLIU_VersionName="2.0";

	/**
	 * 360魔方SDK版本号
	 */
	public static final String MOGU360_VersionName = "3.1";

	/**
	 *4399
	 */
	public static final String SDK4399_VersionName="2.8.0.2";

	/**
	 *优酷
	 */
	public static final String YOUKU_VersionName="2.7.1";

	/**
	 *神器玩
	 */
	public static final String XMW_VersionName="2.2.4";

	public static final String YOUZISDK_VersionName="1.5.3";

	/**
	 * 65玩
	 */
	public static final String SDK65_VersionName="1.6.1";

	/**
	 * 有龙
	 */
	public static final String YOULONG_VersionName="2.5";

	/**
	 *PPS
	 */
	public static final String PPS_VersionName="3.6.4";

	/**
	 *酷狗
	 */
	public static final String KUGOU_VersionName="5.6.1";

	/**
	 *3k
	 */
	public static final String TENG3k="2.0.6";

	/**
	 *QTLD
	 */
	public static final String QTLD_VersionName="3.3";

	/**
	 * From here on the fields have no Javadoc. The suffix changes from _VersionName to
	 * _versionName at CC_SDK, one field ends in _VERSIONNAME, and TENG3k above has no suffix. No
	 * single rule derives a field name from a channel name.
	 */
	public static final String CAOHUA_VersionName="2.3.1";

	public static final String LinYouYJ_VersionName="1.9";

	public static final String JDKJ_VersionName="2.4.0";

	public static final String LinYou_VersionName="1.3.5";

	public static final String SoGou_VersionName="1.4.34";

	public static final String DIYIQU_AB_VersionName="3.4.6";

	public static final String ZhangYue_VersionName="1.0";

	/**
	 * Split on '.', this gives "1", "0" and "3_112", so the underscore part is not a number.
	 */
	public static final String Sina_VersionName="1.0.3_112";

	public static final String GAME37_VersionName="2.1.1";

	public static final String JRTT_VersionName="3.0.6";

	public static final String EWan_VersionName="2.1.3";

	public static final String ZHUOYI_VersionName="1.1.6";

	/**
	 * The leading zero in "01" means that, parsed as integers, this equals "3.1.9", yet as strings
	 * the two differ; "5.00.0009" further up behaves the same way. Numeric and text comparison
	 * disagree here.
	 */
	public static final String MZYW_VersionName="3.01.9";

	public static final String M360_SOCIAL_DATA_VERSIONNAME="1.0";

	/**
	 * The last part is the letter "a", like the "e" ending "3.1.6.e" further up.
	 */
	public static final String CAOHUA_MSDK_VersionName="2.5.4.a";

	public static final String CC_SDK_versionName = "1.5";
	public static final String PaoJiao_versionName = "2.6.6";
	/**
	 * This value has no dots, so splitting on '.' gives one part, and that part parses to
	 * 20150812, far above the first part of any other field.
	 */
	public static final String ShouYouBang_versionName = "20150812";

	public static final String AnQu_versionName = "2.0";
	public static final String SDK_07073_versionName = "4.1.0";

	public static final String LieBao_versionName = "5.1.5";
	public static final String KuaiYong_versionName = "2.2.1";
	public static final String DuWan_versionName = "3.3.2";
	public static final String KaoPu_versionName  = "6.1.4";
	public static final String Sdk_49you_versionName  = "7.2.0";
	public static final String ShouMeng_versionName  = "2.5.5";
	public static final String DianDian_versionName  = "2.0";
	public static final String chacha1_versionName  = "2.2.0";
	public static final String huashuo_versionName  = "1.2";
	public static final String shunwang_versionName  = "2.0.1";
	public static final String BenShouJi_versionName  = "1.1.14";
	public static final String ZLZS_versionName  = "1.1.6";
	public static final String DianDianLeGou_versionName  = "2.0";
	public static final String XSCM_versionName  = "1.1.0";
	public static final String QianBao_versionName  = "1.0.0";
	public static final String LLKJ_versionName  = "1.3.4";
	public static final String leshi_versionName  = "2.2.1";
	public static final String changmeng_versionName  = "2.0.0";
	public static final String AngDa_versionName  = "1.3";
	public static final String QMYX_versionName  = "1.0.1";
	public static final String RiBao_versionName  = "1.0.2";
	public static final String xj_versionName     = "1.0";
	public static final String aiyuewan_versionName= "2.8";
	public static final String ysdk_versionName= "1.1.0";
	public static final String QMZS_versionName = "3.1";
	public static final String MoLi_versionName = "2.2.0";
	public static final String Mzw_versionName = "3.2.1.7";

	public static final String SamSung_AIBEI_versionName= "1.0.1";
	public static final String PPTV_versionName= "5.1.01";
	public static final String MGuo_versionName= "1.1.0";
	/**
	 * The last field here matches the last id, 124, in CommonSdkChanleId. Nothing enforces this
	 * pairing, so a new channel needs both entries.
	 */
	public static final String Nubiya_versionName= "1.0.5";
}
