/*
 * Writes debug text to the Android log at debug level, unless the shared enabled switch is off.
 * Both methods render arrays element by element and other objects through string concatenation;
 * they differ only in whether the tag is fixed or supplied by the caller.
 */
package cn.draritro.commonsdk.util;

import android.util.Log;

import java.lang.reflect.Array;

/**
 * 输出调试信息
 */
public class DebugLog {
	
	/**
	 * 输出开关
	 */
	public static boolean enabled = true;

	/**
	 * 以数组方式输出任意类型实体对象
	 * 
	 * @param obj 要输出的对象
	 */
	public static void logObject(Object obj) {
		if (!enabled) {
			return;
		}
		
		String tag = "commonsdk";
		
		String text = null;

		if (obj == null) {
			text = "null";
		} else {
			Class<?> cls = obj.getClass();
			// Arrays print their simple type name and elements, so new int[]{1, 2} logs as "int[]
			// [ 1, 2 ]"; Array.get boxes primitives, and a nested array prints only its own
			// toString, not its contents.
			if (cls.isArray()) {
				StringBuilder sb = new StringBuilder(cls.getSimpleName());
				sb.append(" [ ");
				int length = Array.getLength(obj);
				Object element;
				for (int i = 0; i < length; i++) {
					if (i != 0) {
						sb.append(", ");
					}
					element = Array.get(obj, i);
					sb.append(element);
				}
				sb.append(" ]");
				text = sb.toString();
			} else {
				text = obj + "";
			}
		}
		Log.d(tag, text);
	}

	/**
	 * 以数组方式输出任意类型实体对象
	 * 
	 * @param obj 要输出的对象
	 * @param tag 日志标签
	 */
	public static void logObjectWithTag(Object obj, String tag) {
		if (!enabled) {
			return;
		}
		
		String text = null;

		if (obj == null) {
			text = "null";
		} else {
			Class<?> cls = obj.getClass();
			if (cls.isArray()) {
				StringBuilder sb = new StringBuilder(cls.getSimpleName());
				sb.append(" [ ");
				int length = Array.getLength(obj);
				Object element;
				for (int i = 0; i < length; i++) {
					if (i != 0) {
						sb.append(", ");
					}
					element = Array.get(obj, i);
					sb.append(element);
				}
				sb.append(" ]");
				text = sb.toString();
			} else {
				text = obj + "";
			}
		}
		Log.d(tag, text);
	}
}
