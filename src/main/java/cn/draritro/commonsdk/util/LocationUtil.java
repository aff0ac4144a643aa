/*
 * Finds the newest last-known fix among the enabled location providers.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtil {

	/**
	 * 各定位来源中最近的一次位置，没有或无权限时为null
	 */
	public static Location getLastLocation(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location last = null;
		try {
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				// Only a strictly newer time replaces a fix, so on equal times the provider listed
				// first keeps it.
				if (location != null && (last == null || location.getTime() > last.getTime())) {
					last = location;
				}
			}
		} catch (SecurityException e) {
			// A refused permission on any provider throws away fixes already found and gives null.
			return null;
		}
		return last;
	}
}
