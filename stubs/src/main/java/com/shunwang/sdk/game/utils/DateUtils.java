// Stand-in for the ShunWang channel SDK, which can't be had here.
package com.shunwang.sdk.game.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String getCurrentDateStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
