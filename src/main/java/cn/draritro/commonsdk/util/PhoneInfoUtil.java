/*
 * Gathers device, network and display facts from Android system services, and reads per-app
 * settings from the manifest meta-data of the calling package, returning them as short codes,
 * strings or arrays. Each device getter fetches one system service, reads one value, and falls
 * back to a fixed default such as "", "0", "2", "4" or "0x0" when an exception occurs. Each
 * meta-data getter uses the same steps: look up the package's ApplicationInfo with GET_META_DATA,
 * read one or more keys from its Bundle as int, string or boolean, and return 0, "", null or a
 * partly filled array when the package lookup fails. getRealAppid combines many of these keys in a
 * fixed priority order, and two hashed identifiers are built by joining the Wi-Fi MAC address and
 * the device id. Every method is static and queries the system again on each call; none caches a
 * result.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Properties;

public class PhoneInfoUtil {


	public static boolean isFirst = true;
	private static long time;

	/**
	 * Maps the SIM operator code to a one-character category. Three listed codes give "1", one
	 * code gives "2" and another gives "3". Any other non-empty code, an empty code or any
	 * exception gives "4". For example, "46001" fails the first test, matches the second and
	 * returns "2".
	 */
	public static String getOper(Context context) {
		try {
			TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String iNumeric = mTelephonyManager.getSimOperator();   //获取SIM卡运营商代码
			DebugLog.logObject("iNumeric " + iNumeric);
			// An empty operator string skips the code matching entirely and is classed as "4", the
			// same as an unrecognised code.
			if (iNumeric.length() > 0) {
				if (iNumeric.equals("46000") || iNumeric.equals("46002") || iNumeric.equals("46007")) {
					DebugLog.logObject("中国移动");
					return "1";
				} else if (iNumeric.equals("46001")) {
					DebugLog.logObject("中国联通");
					return "2";
				} else if (iNumeric.equals("46003")) {
					DebugLog.logObject("中国电信");
					return "3";
				} else {
					DebugLog.logObject("其他手机");
					return "4";
				}
			} else {
				return "4";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "4";
		}
	}

	/**
	 * Returns the line-one number reported by the telephony service, with null turned into "" so
	 * callers can concatenate or compare without a null check. Any exception, such as a
	 * SecurityException from a missing permission, also gives "".
	 */
	public static String getPhone(Context context) {
		try {
			TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String phone = phoneMgr.getLine1Number();
			if (phone == null) {
				phone = "";
			}
			return phone;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Hashes the device model, the Wi-Fi MAC and the device id, joined in that order. String
	 * concatenation renders a null part as the text "null", so a missing MAC or device id still
	 * adds fixed text rather than failing. Changing the order or any of the parts changes every
	 * resulting value.
	 */
	public static String getUname(Context context) {
		try {
			String unameNext = Md5Util.md5(PhoneInfoUtil.getPhoneType() + PhoneInfoUtil.getMacAddress(context) + PhoneInfoUtil.getImeiCode(context));
			return unameNext;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	public static String getPhoneType() {
		try {
			String phoneType = android.os.Build.MODEL;
			return phoneType;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Reads the string form of the SDK level from Build.VERSION.SDK, for example "19", rather than
	 * the int SDK_INT.
	 */
	public static String getVersionSDK() {
		try {
			String versionSDK = android.os.Build.VERSION.SDK;
			return versionSDK;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Only SIM_STATE_READY counts as "1". Absent, locked, unknown or any other state, and any
	 * exception, give "2".
	 */
	public static String getSimStatus(Context context) {
		try {
			TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			int card = telMgr.getSimState();
			if (TelephonyManager.SIM_STATE_READY != card) {
				return "2";
			} else {
				return "1";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "2";
		}
	}

	/**
	 * Passes through whatever the current Wi-Fi connection info reports as the MAC, unchanged.
	 * Only an exception is replaced, by "".
	 */
	public static String getMacAddress(Context context) {
		try {
			WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = mWifi.getConnectionInfo();
			String macAddress = wifiInfo.getMacAddress();
			return macAddress;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Returns the telephony device id as reported. The fallback on exception is "0", not "" as in
	 * the other getters, and this value feeds both getUname and getMobile.
	 */
	public static String getImeiCode(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			return imei;
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}

	}

	/**
	 * Hashes the MAC followed by the device id. Unlike getUname it leaves out the model, so the
	 * same MAC and id give the same value whatever the model.
	 */
	public static String getMobile(Context context) {
		try {
			String s = PhoneInfoUtil.getMacAddress(context) + PhoneInfoUtil.getImeiCode(context);
			String md5 = Md5Util.md5(s);
			return md5;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Classifies connectivity into four codes. "1" means mobile is up on one of the five listed
	 * subtypes. "2" means mobile is up on any other subtype. "3" means Wi-Fi is up while mobile is
	 * not. "4" means neither is up, or an exception occurred. Mobile is tested first, so a device
	 * with both up reports a mobile code.
	 */
	public static String getNet(Context context) {
		ConnectivityManager cm;
		State mobile;
		State wifi;
		try {
			cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// getNetworkInfo returns null for a network type the device does not support. The
			// state then stays null, both mobile comparisons fail, and control moves on to the
			// Wi-Fi test.
			mobile = mobileInfo != null ? mobileInfo.getState() : null;
			wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
				// Any exception from here, including one from a null active network, is caught
				// below and gives "4".
				int netWorkType = cm.getActiveNetworkInfo().getSubtype();
				if (netWorkType == TelephonyManager.NETWORK_TYPE_EVDO_0
						|| netWorkType == TelephonyManager.NETWORK_TYPE_EVDO_A
						|| netWorkType == TelephonyManager.NETWORK_TYPE_EVDO_B
						|| netWorkType == TelephonyManager.NETWORK_TYPE_HSDPA
						|| netWorkType == TelephonyManager.NETWORK_TYPE_UMTS) {//3G
					return "1";//3G
				} else {//其他如2G
					return "2";
				}
			} else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
				return "3";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when neither network is connected or connecting, and after any caught exception.
		return "4";
	}

	/**
	 * Check if there is any mobile or wifi connectivity
	 *
	 * @param pContext
	 * @return
	 */
	public static boolean checkNetworkState(Context pContext) {
		// Returns true when either mobile or Wi-Fi is connected or connecting. Unlike getNet there
		// is no try block here, so exceptions from the connectivity service reach the caller.
		boolean flag = false;
		ConnectivityManager cwjManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		State wifi = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
		if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
			flag = true;
		} else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Formats the default display's pixel size as width, then "*", then height, for example
	 * "1080*1920" in portrait. The order follows the current orientation, so rotating the device
	 * swaps the two numbers.
	 */
	public static String getDisplay(Context context) {
		WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manage.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		return width + "*" + height;

	}

	/**
	 * Returns a two-element array with width at index 0 and height at index 1, the same numbers
	 * that getDisplay formats.
	 */
	public static int[] getHeigthAndWeigth(Context context) {
		WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manage.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		return new int[] { width, height };
	}

	/**
	 * Measures through the activity's own window manager instead of a context service. Like the
	 * display methods above, the value follows the current orientation.
	 */
	public static int getDisplayWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	public static int getDisplayHeigth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * Puts the larger dimension first so the string does not depend on orientation. A display 1080
	 * wide and 1920 high gives "1920x1080", and one 1920 wide and 1080 high gives the same string.
	 * Equal sides take the second return. Any exception gives "0x0".
	 */
	public static String getResolution(Context context) {
		try {
			WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = manage.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			display.getMetrics(displayMetrics);
			int width = displayMetrics.widthPixels;
			int height = displayMetrics.heightPixels;
			if (height < width) {
				return width + "x" + height;
			}
			return height + "x" + width;
		} catch (Exception e) {
			return "0x0";
		}
	}

	/**
	 * Joins Build.BRAND and Build.MODEL with a single space. A fixed placeholder text is returned
	 * if building the string throws.
	 */
	public static String getProduct(Context context) {
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append(android.os.Build.BRAND).append(" ").append(android.os.Build.MODEL);
			return buffer.toString();
		} catch (Exception e) {
			return "unkonwn";
		}

	}

	/**
	 * Formats the last known location as "latitude,longitude" using default double formatting, for
	 * example "30.5,114.3". A null location or any exception gives "0,0", so callers cannot tell a
	 * real fix at 0,0 from no fix.
	 */
	public static String getLocation(Context context) {
		try {
			Location location = LocationUtil.getLastLocation(context);
			if (location == null)
				return "0,0";
			else
				return "" + location.getLatitude() + "," + location.getLongitude();
		} catch (Exception e) {
			return "0,0";
		}
	}

	/**
	 * The test is whether the Wi-Fi radio is enabled, not whether it is connected. The Wi-Fi int
	 * address is used whenever the radio is on, and the interface scan is used only when it is
	 * off.
	 */
	public static String GetHostIp(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager.isWifiEnabled()) {
			WifiInfo wifiinfo = wifiManager.getConnectionInfo();
			return intToIp(wifiinfo.getIpAddress());
		} else {
			return getLocalIpAddress();
		}

	}

	private static String intToIp(int i) {

		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
	}

	/**
	 * Walks every interface and each of its addresses in enumeration order, and returns the first
	 * IPv4 address that is not loopback. If no address matches, or a SocketException occurs, the
	 * result is "".
	 */
	private static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
		}
		return "";

	}

	/**
	 * 游戏id
	 *
	 * @param ctx
	 * @return
	 */
	public static int getAppId(Context ctx) {
		// This getter and the similar ones below request GET_META_DATA so that
		// ApplicationInfo.metaData holds the manifest's meta-data entries. Bundle.getInt returns 0
		// when the key is absent or holds a non-int value, so a result of 0 can mean "missing",
		// "stored as text" or "package lookup failed".
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			int appId = ai.metaData.getInt("3KWAN_AppID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * GAME_ID 游戏id
	 *
	 * @param ctx
	 * @return
	 */
	public static int getQMYXGameId(Context ctx) {
		// Same lookup for another int key. A value that the manifest stores as text reads as 0
		// here.
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			int appId = ai.metaData.getInt("GAME_ID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * CCPAY的appID
	 *
	 * @param ctx
	 * @return
	 */
	public static int getCCPayAppId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Same int lookup with a different key. A missing key and a failed lookup both give 0.
			int appId = ai.metaData.getInt("app_id");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 在USDK支付申请的appId
	 * @param ctx
	 * @return
	 */
	public static int getWares_ID(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read. Callers cannot tell an entry set to 0 from a missing one.
			int appId = ai.metaData.getInt("WARES_ID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}


	/**
	 * USDK 请求短信包需要传递的参数
	 * @param ctx
	 * @return
	 */
	public static int getPacketID(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read for another key, with the same 0 fallback.
			int packetID = ai.metaData.getInt("PacketID");
			return packetID;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 3K 游戏id
	 *
	 * @param ctx
	 * @return
	 */
	public static int getAppId3K(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read of a key distinct from the one getAppId uses.
			int appId = ai.metaData.getInt("3KWAN_AppID_3K");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Reads as a string the same key that getAppId reads as an int. A manifest entry is stored as
	 * a single type, so for any given entry at most one of the two methods returns a non-default
	 * value.
	 */
	public static String getAppIdSting(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			String appId = ai.metaData.getString("3KWAN_AppID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getAppName(Context context) {
		ApplicationInfo applicationInfo = null;
		PackageManager packageManager = null;
		try {
			packageManager = context.getApplicationContext().getPackageManager();
			// Flags 0 are enough here, because the label comes from the ApplicationInfo fields and
			// no meta-data is needed.
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	/**
	 * manifest.xml 中3KWAN_ChanleId, 平台对应的渠道号
	 *
	 * @param ctx
	 * @return
	 */
	public static int getChanleId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read only. getKKKChanleId reads the same key but falls back to a string read
			// when the int read gives 0.
			int channelid = ai.metaData.getInt("3KWAN_ChanleId");
			return channelid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 平台渠道号，平台给游戏分配的渠道号，非平台支付渠道的id
	 *
	 * @param context
	 * @return
	 */
	public static int getplatformChanleId(Context context) {
		if (context == null) {
			Log.e("123", "ctx == null");
		}
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// getRealAppid compares this result with 113 to decide whether one of its keys
			// overrides everything found before.
			int platform_channelid = ai.metaData.getInt("3KWAN_Platform_ChanleId");
			return platform_channelid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 游戏 Appkey
	 *
	 * @param ctx
	 * @return
	 */
	public static String getAppkey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// getString returns null for an absent key, so callers get null there and "" only when
			// the package lookup fails.
			String appkey = ai.metaData.getString("3KWAN_Appkey");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getRsakey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Absent key gives null and a failed lookup gives "". Both cases must be handled by
			// callers.
			String appkey = ai.metaData.getString("Rsa_Key");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * 游戏 Appkey (int)
	 *
	 * @param ctx
	 * @return
	 */
	public static int getAppkeyInt(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Reads as an int the same key that getAppkey reads as a string. A text value gives 0
			// here.
			int appkey = ai.metaData.getInt("3KWAN_Appkey");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}

	}

	/**
	 * 3K 游戏 Appkey
	 *
	 * @param ctx
	 * @return
	 */
	public static String getAppkey3K(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Returns the string value, or null when the key is absent.
			String appkey = ai.metaData.getString("3KWAN_Appkey_3K");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 游戏名称
	 *
	 * @param ctx
	 * @return
	 */
	public static String getGameName(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Returns null rather than "" when the key is absent, since the Bundle value is
			// returned directly.
			return ai.metaData.getString("3KWAN_GAMENAME");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}


	/**
	 * 游戏id
	 *
	 * @param ctx
	 * @return
	 */
	public static String getGameId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Appending "" turns the int into text, so a missing key gives "0" rather than null.
			return metaData.getInt("3KWAN_GAMEID") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Fills two slots: the int app id as text, which is "0" when missing, and the string app key,
	 * which is null when missing. Only a failed package lookup returns null for the whole array.
	 */
	public static String[] getKeyId(Context ctx) {
		String[] keyId = new String[2];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getInt("3KWAN_AppID") + "";
			keyId[1] = metaData.getString("3KWAN_Appkey");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Same keys as getKeyId, but the id is read as a string, so an id stored as an int leaves slot
	 * 0 null.
	 */
	public static String[] getKeyIdMi(Context ctx) {
		String[] keyId = new String[2];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getString("3KWAN_AppID");
			keyId[1] = metaData.getString("3KWAN_Appkey");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Slot 0 gets + "", so a missing string id becomes the four-letter text "null", while slots 1
	 * and 2 stay null when their keys are missing.
	 */
	public static String[] getChargeKeyId(Context ctx) {
		String[] keyId = new String[3];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getString("3KWAN_AppChargeID") + "";
			keyId[1] = metaData.getString("3KWAN_AppChargekey");
			keyId[2] = metaData.getString("3KWAN_AppChargePlatKey");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Same keys as getChargeKeyId, but the id and key are read as ints, so missing ones become "0"
	 * instead of null or "null".
	 */
	public static String[] getChargeKeyId2(Context ctx) {
		String[] keyId = new String[3];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getInt("3KWAN_AppChargeID") + "";
			keyId[1] = metaData.getInt("3KWAN_AppChargekey") + "";
			keyId[2] = metaData.getString("3KWAN_AppChargePlatKey");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 获取UUCUN平台的APPKEY及CHANNELID
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getUUCunKey(Context ctx) {
		String[] keyId = new String[2];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Both keys must exist. Otherwise the method returns null, so callers test the array
			// for null rather than checking individual slots.
			if (metaData.containsKey("UUCUN_APPKEY") && metaData.containsKey("UUCUN_CHANNELID")) {
				keyId[0] = metaData.getString("UUCUN_APPKEY");
				keyId[1] = metaData.getString("UUCUN_CHANNELID");
			} else {
				return null;
			}
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static String[] getDanleKeyId(Context ctx) {
		// Four slots, three from int keys rendered as text, where a missing key gives "0", and the
		// key string in slot 1, which is null when missing.
		String[] keyId = new String[4];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getInt("3KWAN_AppID") + "";
			keyId[1] = metaData.getString("3KWAN_Appkey");
			keyId[2] = metaData.getInt("3KWAN_MERCHANTID") + "";
			keyId[3] = metaData.getInt("3KWAN_serverSeqNum") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * lenovo.open.appid
	 *
	 * @param ctx
	 * @return
	 */
	public static String getAppidLenovo(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read. An absent key gives null, and a failed lookup also gives null here
			// rather than "".
			String appkey = ai.metaData.getString("lenovo.open.appid");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static String getAppidPPTV(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read with null for both an absent key and a failed lookup.
			String appkey = ai.metaData.getString("gid");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static String[] getKeyIdUC(Context ctx) {
		String[] keyId = new String[2];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Both slots come from int keys rendered as text, so missing keys give "0".
			keyId[0] = metaData.getInt("3KWAN_AppID") + "";
			keyId[1] = metaData.getInt("3KWAN_serverSeqNum") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 游戏服务器ID
	 *
	 * @param ctx
	 * @return
	 */
	public static int getServiceID(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read of the server sequence key. getSerVerId returns the same value as text.
			int serviceID = ai.metaData.getInt("3KWAN_serverSeqNum");
			return serviceID;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}

	}

	/**
	 * Reads meta-data declared on one named activity component of this package, not on the
	 * application element. The four ints must therefore sit inside that activity's manifest entry.
	 * If the activity is not declared, NameNotFoundException is thrown and the method returns
	 * null. Missing keys box to 0.
	 */
	public static Integer[] getSyzjId(Context ctx) {
		Integer[] keyId = new Integer[4];
		PackageManager pm = ctx.getPackageManager();
		Bundle metaData;
		ComponentName cn = new ComponentName(ctx.getPackageName(), "com.sjwyx.app.paysdk.ui.LoginActivity");
		ActivityInfo lau = null;
		try {
			lau = pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
			metaData = lau.metaData;
			keyId[0] = metaData.getInt("cpid");
			keyId[1] = metaData.getInt("gameid");
			keyId[2] = metaData.getInt("channelid");
			keyId[3] = metaData.getInt("gameedition");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static String getAppIdTX(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Removes every occurrence of a fixed literal substring, not only a leading one, from
			// the string form of the app id.
			String appId = ai.metaData.getString("3KWAN_AppID").replace("tencent", "");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getSerVerId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Returns the same key as getServiceID rendered as text, so a missing key gives "0".
			return metaData.getInt("3KWAN_serverSeqNum") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}


	/**
	 * 获取配置直接使用的key
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getIDkeyXunlei(Context ctx) {
		// Unlike most array getters, this returns the array even when the lookup fails, in which
		// case all three slots are null. Slot 0 becomes "null" text when its key is missing.
		String[] keyId = new String[3];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			keyId[0] = metaData.getString("3KWAN_AppID") + "";
			keyId[1] = metaData.getString("3KWAN_Appkey");
			keyId[2] = metaData.getString("3KWAN_GAMENAME");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;

	}

	public static String getVersionName(Context ctx) {
		// Starts from "1" so a failed package lookup still returns a non-null version string.
		String vervionName = "1";
		PackageManager pm = ctx.getPackageManager();
		try {
			vervionName = pm.getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return vervionName;

	}

	/**
	 * oppo渠道
	 *
	 * @param ctx
	 * @return
	 */
	public static String getOppoGameId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Int rendered as text, so a missing key gives "0".
			return metaData.getInt("Oppo_GAMEID") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}

	public static String getLBGameId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Int rendered as text, with "0" for a missing key.
			return metaData.getInt("LB_GAMEID") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getYaYaWanGameId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// getString plus "" gives the text "null" for a missing key, unlike the int getters
			// above, which give "0".
			return metaData.getString("yayawan_game_id") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getYaYaWanGameKey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Missing key gives "null" text, and a failed lookup gives "".
			return metaData.getString("yayawan_game_key") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getSinaGameAppkey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Same string pattern: a missing key gives "null" text.
			return metaData.getString("sina_game_appkey") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getYouLongPId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Int rendered as text. getRealAppid also reads this key as one of its fallbacks.
			return metaData.getInt("PID") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}


	/**
	 * Picks one id from many possible keys in a fixed priority order. Two keys return at once if
	 * present. The middle block fills the id only while it is still empty, so earlier present keys
	 * win there. The final block overwrites without a check, so among its keys the last present
	 * one wins over everything before, except the two early returns.
	 */
	public static String getRealAppid(Context ctx) {
		String realAppid = "";
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Highest priority: if this key exists, its int value is returned at once, even when
			// that value is 0.
			if (metaData.containsKey("zy_app_id")) {
				realAppid = metaData.getInt("zy_app_id") + "";
				return realAppid;
			}
			if (metaData.containsKey("SAMSUNG_APP_ID")) {
				realAppid = metaData.getString("SAMSUNG_APP_ID") + "";
				return realAppid;
			}
			// The presence of one channel key selects the game id key's int value. The unguarded
			// productid check right after overwrites it, so productid wins when both keys exist.
			if (metaData.containsKey("FY_CHANNEL_ID")) {
				realAppid = metaData.getInt("3KWAN_GAMEID") + "";
			}
			if (metaData.containsKey("productid")) {
				realAppid = metaData.getInt("productid") + "";
			}
			// If the key holds text, getInt gives 0 and the id becomes "0", so the string read
			// below replaces it. For example, a manifest integer 1001 gives "1001", while a text
			// value "ab12" gives "ab12".
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("3KWAN_AppID")) {
				try {
					realAppid = metaData.getInt("3KWAN_AppID") + "";
				} catch (Exception e) {
				}
				if (TextUtils.isEmpty(realAppid) || realAppid.equals("0")) {
					realAppid = metaData.getString("3KWAN_AppID");
				}
			}
			// Each guarded step from here runs only while the id is still empty. A present key
			// whose int read gives 0 sets the id to "0", which is not empty and therefore stops
			// all remaining guarded fallbacks.
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("QHOPENSDK_APPID")) {
				realAppid = metaData.getInt("QHOPENSDK_APPID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("lenovo.open.appid")) {
				realAppid = metaData.getString("lenovo.open.appid");
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("yayawan_game_id")) {
				realAppid = metaData.getString("yayawan_game_id");
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("ANFAN_VID")) {
				realAppid = metaData.getInt("ANFAN_VID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("HDAppId")) {
				realAppid = metaData.getInt("HDAppId") + "";
			}
			// Unguarded override: when the platform channel id is 113 and this key exists, its int
			// value replaces anything found above. getplatformChanleId performs a second package
			// lookup of its own.
			if (PhoneInfoUtil.getplatformChanleId(ctx) == 113 && metaData.containsKey("GAME_ID"))
				realAppid = metaData.getInt("GAME_ID") + "";

			// Fallback to the app key string when no id key has matched so far.
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("3KWAN_Appkey")) {
				realAppid = metaData.getString("3KWAN_Appkey");
			}
			// Two fixed substrings are removed wherever they appear. The guarded fallbacks that
			// follow see the stripped value, so a value that strips to "" lets them run.
			if (realAppid.contains("tencent"))
				realAppid = realAppid.replace("tencent", "");
			if (realAppid.contains("yaya"))
				realAppid = realAppid.replace("yaya", "");

			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("GAME_ID")) {
				realAppid = metaData.getInt("GAME_ID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("APPCHINA_ACCOUNT_APPID")) {
				realAppid = metaData.getInt("APPCHINA_ACCOUNT_APPID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("APPID")) {
				realAppid = metaData.getInt("APPID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("PID")) {
				realAppid = metaData.getInt("PID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("sina_game_appkey")) {
				realAppid = metaData.getString("sina_game_appkey");
				// Removes a fixed prefix text from the key's value before it is used as the id.
				realAppid = realAppid.replace("sina_", "");
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("app_id")) {
				realAppid = metaData.getInt("app_id") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("ANQUSDK_APPID")) {
				realAppid = metaData.getString("ANQUSDK_APPID") + "";
			}
			if (TextUtils.isEmpty(realAppid) && metaData.containsKey("CY_GAMEID")) {
				realAppid = metaData.getInt("CY_GAMEID") + "";
			}
			// dw_appid
			if (metaData.containsKey("dw_appid")) {
				// From here each present key overwrites the id without a check. If several are
				// present, the last one in this block wins; for example, with both dw_appid and
				// ZTY_GAME_ID present, the latter's value is returned.
				realAppid = metaData.getInt("dw_appid") + "";
			}
			if (metaData.containsKey("SHUNWANG_GAMEID")) {
				realAppid = metaData.getInt("SHUNWANG_GAMEID") + "";
			}
			if (metaData.containsKey("PRIVATE_IGKEY_ID")) {
				realAppid = metaData.getInt("PRIVATE_IGKEY_ID") + "";
			}
			if (metaData.containsKey("FULIBAO_APPID")) {
				realAppid = metaData.getString("FULIBAO_APPID");
			}
			if (metaData.containsKey("lepay_appid")) {
				realAppid = metaData.getInt("lepay_appid") + "";
			}
			if (metaData.containsKey("CM_APP_ID")) {
				realAppid = metaData.getInt("CM_APP_ID") + "";
			}
			if (metaData.containsKey("YW_APPID")) {
				realAppid = metaData.getInt("YW_APPID") + "";
			}

			if (metaData.containsKey("MOLI_APPID")) {
				realAppid = metaData.getInt("MOLI_APPID") + "";
			}
			if (metaData.containsKey("ZTY_GAME_ID")) {
				realAppid = metaData.getInt("ZTY_GAME_ID") + "";
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returns "" when no key matched, and also after a failed package lookup, since no step
		// before the lookup sets the id.
		return realAppid;

	}

	public static String[] getMMKey(Activity ctx) {
		// Returns the two-slot array even after a failed lookup, with both slots still null. A
		// missing id key gives "null" text in slot 0.
		String[] keyId = new String[2];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getString("MM_AppID") + "";
			keyId[1] = metaData.getString("MM_Appkey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;

	}

	/**
	 * 直点
	 *
	 * @param ctx
	 */
	public static String[] getZhiDianKey(Activity ctx) {
		String[] keyId = new String[3];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// An absent key gives null from getString, which the emptiness check below catches.
			keyId[0] = metaData.getString("appId");
			keyId[1] = metaData.getString("channelId");
			keyId[2] = metaData.getString("merchantId");
			// If any of the three values is null or empty, the method returns null instead of a
			// partial array.
			if (TextUtils.isEmpty(keyId[0]) || TextUtils.isEmpty(keyId[1])
					|| TextUtils.isEmpty(keyId[2])) {
				return null;
			}
			// Drops the first 6, 10 and 11 characters from the three values respectively. For
			// example, a 9-character first value keeps its last 3 characters. Each value must be
			// at least as long as its cut, or substring throws.
			keyId[0] = keyId[0].substring(6, keyId[0].length());
			keyId[1] = keyId[1].substring(10, keyId[1].length());
			keyId[2] = keyId[2].substring(11, keyId[2].length());

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// After a failed package lookup, the still-null array is returned rather than null.
		return keyId;

	}

	public static int getCPID(Context context) {

		int cpid = 0;
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// containsKey only tests presence, so a present key stored as text still reads as 0
			// through getInt. An absent key leaves the default 0.
			if (metaData.containsKey("3KWAN_CPID")) {
				cpid = metaData.getInt("3KWAN_CPID");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return cpid;
	}

	public static String getCPIDByString(Context context) {
		String cpid = "";
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			if (metaData.containsKey("3KWAN_CPID")) {
				// Reads the same key as getCPID, but as a string. If the entry is stored as an
				// int, getString gives null and + "" turns it into the text "null".
				cpid = metaData.getString("3KWAN_CPID") + "";
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return cpid;

	}

	/**
	 * 华为SDK需要的数据
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getHuaWeiData(Context ctx) {
		String[] keyId = new String[4];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// All four keys are required. If any one is missing, the method returns null rather
			// than a partial array.
			if (metaData.containsKey("HUAWEI_UID") && metaData.containsKey("HUAWEI_CPID") && metaData.containsKey("HUAWEI_RSA_PRIVATE") && metaData.containsKey("HUAWEI_BUOY_PRIVATEKEY")) {
				keyId[0] = metaData.getString("HUAWEI_UID") + "";
				keyId[1] = metaData.getString("HUAWEI_CPID") + "";
				keyId[2] = metaData.getString("HUAWEI_RSA_PRIVATE") + "";
				keyId[3] = metaData.getString("HUAWEI_BUOY_PRIVATEKEY") + "";
				return keyId;
			} else {
				return null;
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static boolean getHasLogo(Activity activity) {
		PackageManager pm = activity.getPackageManager();
		ApplicationInfo ai;
		boolean hasLogo = false;
		try {
			ai = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			// getBoolean gives false for an absent key, so a missing entry and an explicit false
			// look the same.
			hasLogo = ai.metaData.getBoolean("3KWAN_HasLogo");
			return hasLogo;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * jodo所需数据，cpid，gameID，channelID
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getJODOData(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		String[] keyId = new String[3];
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Every slot gets + "", so each missing key becomes the text "null" rather than null.
			keyId[0] = metaData.getString("JODO_PAYSDK_CPID") + "";
			keyId[1] = metaData.getString("JODO_PAYSDK_GAMEID") + "";
			keyId[2] = metaData.getString("JODO_PAYSDK_CHANNEL") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}


	public static String getGameVersion(Context ctx) {
		String versionName = null;
		String versionCode = null;
		PackageManager pm = ctx.getPackageManager();
		// A null package manager gives "", while a failed lookup gives null, so callers must
		// handle both.
		if (null == pm) {
			return "";
		}
		try {
			PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
			versionName = info.versionName + "";
			versionCode = info.versionCode + "";
			DebugLog.logObjectWithTag(versionName, "game version");
			return versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static boolean isDebug(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Defaults to false both when the key is absent and when the package lookup fails.
			if (metaData.containsKey("3KWAN_isDebug")) {
				return metaData.getBoolean("3KWAN_isDebug");
			} else {
				return false;
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static String[] getQQGameData(Context context) {
		// Slots whose keys are absent stay null. The array is returned in every case, including a
		// failed lookup.
		String[] qqData = new String[4];
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			if (metaData.containsKey("3KWAN_AppID")) {
				qqData[0] = metaData.getInt("3KWAN_AppID") + "";
			}
			if (metaData.containsKey("3KWAN_Appkey")) {
				qqData[1] = metaData.getString("3KWAN_Appkey") + "";
			}
			if (metaData.containsKey("3KWAN_AppChargeID")) {
				qqData[2] = metaData.getString("3KWAN_AppChargeID") + "";
			}
			if (metaData.containsKey("3KWAN_AppChargekey")) {
				qqData[3] = metaData.getString("3KWAN_AppChargekey") + "";
			}
			return qqData;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return qqData;
		}
	}

	public static String getGamePublicKey(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Returns null both when the key is absent and when the lookup fails. The same holds
			// for the private-key and platform getters that follow.
			if (metaData.containsKey("3KWAN_GamePublicKey")) {
				return metaData.getString("3KWAN_GamePublicKey");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getGamePrivateKey(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			if (metaData.containsKey("3KWAN_GamePrivateKey")) {
				return metaData.getString("3KWAN_GamePrivateKey");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getPlatform(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			if (metaData.containsKey("Platform")) {
				return metaData.getString("Platform");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean isLiuLianDebug(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// False unless the key is present and set to true.
			if (metaData.containsKey("LiuLian_IsDebug")) {
				return metaData.getBoolean("LiuLian_IsDebug");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 是否是新版的平台
	 *
	 * @param context
	 * @return
	 */
	public static boolean isNewGame(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// A missing key is logged as an error before the method falls through to false.
			if (metaData.containsKey("3KWAN_NewGame")) {
				return metaData.getBoolean("3KWAN_NewGame");
			} else {
				Log.e("commonsdk", "未设置3KWAN_NewGame，可能会出现问题，请联系开发人员");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取 3KWAN_MOMO_SCHEME
	 *
	 * @param context
	 * @return
	 */
	public static String getMOMOSCHEME(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;

		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Returns "" when the key is absent or the lookup fails.
			if (metaData.containsKey("3KWAN_MOMO_SCHEME")) {
				return metaData.getString("3KWAN_MOMO_SCHEME");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getAppSecret(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// Same pattern as the method above: "" when absent or on failure.
			if (metaData.containsKey("3KWAN_AppSecret")) {
				return metaData.getString("3KWAN_AppSecret");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 订单号长度不足时用z补全到指定长度
	 *
	 * @param billNo
	 * @param constValue
	 * @return
	 */
	public static String autoCompletion(String billNo, int constValue) {
		// Pads with 'z' up to the requested length. For example, "A123" with 6 gives "A123zz".
		// Null or empty input returns "".
		if (TextUtils.isEmpty(billNo)) {
			return "";
		}
		StringBuffer buffer = new StringBuffer(billNo);
		int length = billNo.length();
		if (length < constValue) {
			int gap = constValue - length;
			for (int i = 0; i < gap; i++) {
				buffer.append("z");
			}
			String realLength = buffer.toString();
			DebugLog.logObjectWithTag(realLength + "", "自动补全订单AutoCompletion Oder");
			return buffer.toString();
		} else if (length > constValue) {
			DebugLog.logObjectWithTag("订单号长度大于需求的长度", "AutoCompletion");
		}
		return billNo;
	}

	/**
	 * Loads a properties file from the app's assets and returns one value. The result is null for
	 * an empty file name, a missing file, a read error, or a key the file does not contain.
	 */
	public static String getAssetsPropertiesData(Context context, String propertiesFileName, String key) {
		if (TextUtils.isEmpty(propertiesFileName)) {
			return null;
		}
		Properties pro = new Properties();
		AssetManager am = context.getAssets();
		InputStream in = null;
		try {
			in = am.open(propertiesFileName);
			pro.load(in);
			return pro.getProperty(key);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream whether loading succeeded or not. Errors while
			// closing are ignored, so they never replace the returned value.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		return null;
	}

	public static String[] getMOGU360Data(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		String[] keyId = new String[2];
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Both slots get + "", so missing keys give the text "null".
			keyId[0] = metaData.getString("QHOPENSDK_APPID") + "";
			keyId[1] = metaData.getString("QHOPENSDK_APPKEY") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	public static String[] getYouKuData(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		String[] keyId = new String[2];
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// The id is read as an int (missing gives "0") and the key as a string (missing gives
			// "null" text).
			keyId[0] = metaData.getInt("YKGAME_APPID") + "";
			keyId[1] = metaData.getString("YKGAME_APPKEY") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	//XMWAPPID

	public static String getXMWAppId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// A missing key gives "null" text, and a failed lookup gives null.
			return metaData.getString("XMWAPPID") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取游戏的区服id
	 *
	 * @param ctx
	 * @return
	 */
	public static int getAreaIds(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read with 0 for a missing key or a failed lookup.
			int areaid = ai.metaData.getInt("3KWAN_AreaID");
			return areaid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}

	}


	/**
	 * 百度sdk的老数据老平台官服渠道
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getBaiDuOldData(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		String[] keyId = new String[2];
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Either key being present is enough. If only one exists, the missing AppID becomes
			// "0" and the missing key becomes "null" text.
			if (metaData.containsKey("BAIDU_OLD_AppID") || metaData.containsKey("BAIDU_OLD_Appkey")) {
				keyId[0] = metaData.getInt("BAIDU_OLD_AppID") + "";
				keyId[1] = metaData.getString("BAIDU_OLD_Appkey") + "";
				return keyId;
			} else {
				return null;
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 获取KKKCHANLE id
	 *
	 * @param ctx
	 * @return
	 */
	public static String getKKKChanleId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// A package with no meta-data gives a null Bundle here, which is answered with "0"
			// before any key access.
			if (metaData == null) {
				return "0";
			}
			if (metaData.containsKey("3KWAN_ChanleId")) {
				String realAppid = null;
				try {
					// getInt gives 0 when the entry is stored as text, so "0" triggers the string
					// read below. For example, an int entry 25 returns "25", while a text entry
					// "25a" returns "25a".
					realAppid = metaData.getInt("3KWAN_ChanleId") + "";
				} catch (Exception e) {
				}
				if (TextUtils.isEmpty(realAppid) || realAppid.equals("0")) {
					realAppid = metaData.getString("3KWAN_ChanleId");
				}
				// If the string read is null or empty, control falls through to "0". So "0"
				// results from no meta-data, a missing key, an int value of 0 with no text form,
				// or a failed lookup.
				if (!TextUtils.isEmpty(realAppid)) {
					return realAppid;
				}
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "0";
		}
		return "0";
	}

	public static String getRealLauChAcivity(Activity ctx) {
		String realname = "";
		PackageManager pm = ctx.getPackageManager();
		try {
			// Looks up the calling activity's own component, so the result is the class name
			// declared for it in the manifest. "" is returned on failure.
			realname = pm.getActivityInfo(ctx.getComponentName(), PackageManager.GET_ACTIVITIES).name;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return realname;
	}

	/**
	 * 07073ID
	 *
	 * @param ctx
	 * @return
	 */
	public static int get07073CId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read with 0 for a missing key.
			int cid = ai.metaData.getInt("CY_PARTNERID");
			return cid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 07073 KEY
	 *
	 * @param ctx
	 * @return
	 */
	public static String get07073Key(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read. A missing key gives null, and a failed lookup gives "".
			String appkey = ai.metaData.getString("CY_SECRET");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}

	public static String[] getShunWangData(Context ctx) {
		String[] keyId = new String[4];
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			// Two int keys rendered as text (missing gives "0") and two string keys left null when
			// missing.
			keyId[0] = metaData.getInt("SHUNWANG_SITEID") + "";
			keyId[1] = metaData.getInt("SHUNWANG_GAMEID") + "";
			keyId[2] = metaData.getString("SHUNWANG_MD5KEY");
			keyId[3] = metaData.getString("SHUNWANG_PSA");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 游戏id 		PRIVATE_IGKEY_ID
	 *
	 * @param ctx
	 * @return
	 */
	public static int getZLZSKey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read of a key that getRealAppid also uses as an unconditional override.
			int serviceID = ai.metaData.getInt("PRIVATE_IGKEY_ID");
			return serviceID;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}

	}

	/**
	 * 3KWAN_WXAPPID
	 *
	 * @param ctx
	 * @return
	 */
	public static String get3KWXAppID(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read with null for a missing key.
			String appId = ai.metaData.getString("3KWAN_WXAPPID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}


	/**
	 * YW_APPID
	 * @param ctx
	 * @return
	 */
	public static int getAYWAppId(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read of a key that getRealAppid also uses as an unconditional override.
			int appId = ai.metaData.getInt("YW_APPID");
			return appId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 是否有单独的参数
	 * @param ctx
	 * @return
	 */
	public static Boolean getHasParms(Context ctx) {
		Boolean has = false;
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Returns a boxed Boolean. An absent key, a false value and a failed lookup all yield
			// false.
			if (ai.metaData.containsKey("3KWAN_HasParms")) {
				has = ai.metaData.getBoolean("3KWAN_HasParms", false);
				return has;
			} else {
				return false;
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return has;
		}
	}

	/**
	 * 第三方渠道
	 * @param ctx
	 * @return
	 */
	public static int getChanleIdSp(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read. A value stored as text gives 0.
			int channelid = ai.metaData.getInt("3KWAN_ChanleId_sp");
			return channelid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 第三方appid
	 * @param ctx
	 * @return
	 */
	public static int getAppIdSp(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Int read with 0 for a missing key or a failed lookup.
			int channelid = ai.metaData.getInt("3KWAN_AppID_sp");
			return channelid;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 第三方appkey
	 * @param ctx
	 * @return
	 */
	public static String getAppkeySp(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read. A missing key gives null, and a failed lookup gives "".
			String appkey = ai.metaData.getString("3KWAN_Appkey_sp");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * QMGAME 渠道数据
	 *
	 * @return
	 */

	public static String[] getQMZSData(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		// All six slots get + "", so each missing key becomes the text "null". A failed lookup
		// returns null for the whole array.
		String[] keyId = new String[6];
		try {
			ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			keyId[0] = metaData.getString("QMGAME_DEVCODE") + "";
			keyId[1] = metaData.getString("QMGAME_GAMEID") + "";
			keyId[2] = metaData.getString("QMGAME_PROTOCOL_ARG") + "";
			keyId[3] = metaData.getString("QMGAME_MD5KEY") + "";
			keyId[4] = metaData.getString("QMGAME_SECRET_KEY") + "";
			keyId[5] = metaData.getString("QMGAME_PUBLIC_KEY") + "";
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * MZWAPPKEY
	 *
	 * @param ctx
	 * @return
	 */
	public static String getMzwAppKey(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// String read. A missing key gives null, and a failed lookup gives "".
			String appkey = ai.metaData.getString("MZWAPPKEY");
			return appkey;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * 三星数据
	 * SAMSUNG_APP_ID, SAMSUNG_APPV_KEY, SAMSUNG_PLATP_KEY, SAMSUNG_clientID, SAMSUNG_clientSecret
	 *
	 * @param ctx
	 * @return
	 */
	public static String[] getSamsungData(Context ctx) {
		// Only the first two slots get + "", so their missing keys become "null" text, while the
		// last three stay null when missing.
		String[] keyId = new String[5];

		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		Bundle metaData;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			metaData = ai.metaData;
			keyId[0] = metaData.getString("SAMSUNG_APP_ID") + "";
			keyId[1] = metaData.getString("SAMSUNG_APPV_KEY") + "";
			keyId[2] = metaData.getString("SAMSUNG_PLATP_KEY");
			keyId[3] = metaData.getString("SAMSUNG_clientID");
			keyId[4] = metaData.getString("SAMSUNG_clientSecret");
			return keyId;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

}
