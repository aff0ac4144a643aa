// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.utils;

import android.content.Context;

/** The SDK keeps the signed-in user in the preferences "mogoo_sdk". */
public class Util {
    public static String getValueFromSharedPreferencesSave(String key, Context context) {
        return context.getSharedPreferences("mogoo_sdk", Context.MODE_PRIVATE).getString(key, "");
    }
}
