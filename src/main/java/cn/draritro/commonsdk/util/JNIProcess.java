/*
 * Two string-to-string methods implemented in native code.
 */
package cn.draritro.commonsdk.util;

public class JNIProcess {
	public static native String getInfo(String appinfo);

	public static native String getCode(String content);

}
