/*
 * Static helpers with no shared state: gradient button backgrounds that change with press and
 * selection, a random ten-character token, multiply and divide on doubles through decimal strings,
 * string fallbacks, an installed-package check, whitespace stripping, and ending the current
 * thread's message loop. They can be called in any order; quitLooperAfterQueued additionally needs
 * a Looper on the calling thread.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

	/**
	 * 创建按下、选中、可用三种状态的渐变背景
	 * 
	 * @param context
	 * @param StartColor
	 *            起始颜色
	 * @param endColor
	 *            结束颜色
	 * @param cornerType
	 *            选取圆角或者直角
	 */
	public static StateListDrawable createStateListDrawable(Context context,
			int StartColor, int endColor, int cornerType) {
		// States are matched in the order they are added, so pressed wins over selected and both
		// win over plain enabled; pressed and selected swap the two colours to flip the normal
		// gradient.
		StateListDrawable stateListDrawable = new StateListDrawable();
		GradientDrawable pressedGradientDrawable = RoundedGradientView
				.createGradientDrawable(endColor, StartColor, cornerType, 0);
		GradientDrawable selectedGradientDrawable = RoundedGradientView
				.createGradientDrawable(endColor, StartColor, cornerType, 0);
		GradientDrawable normalGradientDrawable = RoundedGradientView
				.createGradientDrawable(StartColor, endColor, cornerType, 0);
		stateListDrawable.addState(new int[] { android.R.attr.state_pressed },
				pressedGradientDrawable);
		stateListDrawable.addState(new int[] { android.R.attr.state_selected },
				selectedGradientDrawable);
		stateListDrawable.addState(new int[] { android.R.attr.state_enabled },
				normalGradientDrawable);
		return stateListDrawable;
	}

	public static String generateRandomString() {
		String uuidString = null;
		try {
			String uuid = "";
			// 36 distinct characters, the ten digits and the 26 lowercase letters, so nextInt(36)
			// can reach every index.
			char[] uuid2 = { '0', 'a', 'q', '1', 'b', 's', '2', 'r', 'c', '3',
					't', 'd', '4', 'u', 'e', '5', 'g', 'v', '6', 'f', 'p',
					'7', 'h', 'w', '8', 'o', 'x', '9', 'i', 'j', 'k', 'l',
					'm', 'n', 'y', 'z' };
			System.out.println("数字长度:" + uuid2.length);
			Random r = new Random();
			// Adds one character per pass until the length is 10, giving 36^10 possible results.
			while (uuid.length() < 10) {
				uuid += uuid2[r.nextInt(36)];
			}
			return uuid;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uuidString;
	}

	/**
	 * 提供（相对）精确的乘法运算。
	 * 
	 * @param v1
	 *            被乘数
	 * @param v2
	 *            乘数
	 * @return 两个参数的积
	 */
	public static double multiply3(double v1, double v2) {
		// Going through Double.toString uses the shortest decimal form, so multiply3(0.1, 3) gives
		// 0.3 instead of 0.30000000000000004; NaN or infinite input makes the BigDecimal
		// constructor throw NumberFormatException.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 提供（相对）精确的除法运算，精确到小数点以后10位。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @return 两个参数的商
	 */
	public static double divide3(double v1, double v2) {
		int DEF_DIV_SCALE = 10;
		return divide4(v1, v2, DEF_DIV_SCALE);
	}

	/**
	 * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @param scale
	 *            表示表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static double divide4(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Rounds half up at scale digits: divide4(10, 3, 2) gives 3.33 and divide4(2, 3, 2) gives
		// 0.67; a zero divisor throws ArithmeticException.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public static String chooseNonEmpty(String default2, String second) {
		// Returns second unless it is null or empty, so the first argument is the fallback.
		if (!TextUtils.isEmpty(second)) {
			return second;
		}
		return default2;
	}

	public static String getChargeDescription(CommonSdkChargeInfo chargeInfo) {
		// chargeInfo must not be null; an empty description falls back to the product name.
		if (!TextUtils.isEmpty(chargeInfo.getDes())) {
			return chargeInfo.getDes();
		}
		return chargeInfo.getProductName();
	}

	/**
	 * 判断某个pakcage应用是否已安装
	 * 
	 * @param context
	 * @param pakcageName
	 */
	public static boolean isPackageInstalled(Context context, String pakcageName) {
		// Null or blank names are rejected before asking the package manager.
		if (pakcageName == null || "".equals(pakcageName.trim()))
			return false;
		try {
			// Only whether this lookup throws NameNotFoundException matters; the returned info is
			// discarded.
			context.getPackageManager().getPackageInfo(pakcageName.trim(),
					PackageManager.GET_GIDS);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static String removeWhitespace(String pwd) {
		String passWord = "";
		if (pwd != null) {
			// \s already covers tab, CR and LF, and \s* matching empty strings adds nothing, so
			// every whitespace run is removed: "a b\tc" becomes "abc"; null input gives "".
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(pwd);
			passWord = m.replaceAll("");
		}
		return passWord;
	}

	/**
	 * Quits this thread's Looper after the messages already queued on it, so that the following
	 * Looper.loop() runs them, returns and lets the thread end.
	 */
	public static void quitLooperAfterQueued() {
		// new Handler() binds to the calling thread's Looper and throws RuntimeException when that
		// thread has none.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper().quit();
			}
		});
	}
}
