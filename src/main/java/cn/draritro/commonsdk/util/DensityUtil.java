/*
 * Converts dp to pixels with the screen density and truncates: 3 dp at density 1.5 is 4.5, giving
 * 4 px.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.util.TypedValue;

public class DensityUtil {

	public static int dipToPx(Activity activity, int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				activity.getResources().getDisplayMetrics());
	}
}
