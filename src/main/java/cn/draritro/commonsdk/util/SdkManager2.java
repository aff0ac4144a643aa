/*
 * Holds process-wide login state for the SFOnlineUser integration and sets up a CallbackHandler on
 * the main looper. init stores the app key, creates the handler on first use, and sends it message
 * 1; the login flag and online user are kept in static fields behind instance setters.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.util.ArrayList;
import java.util.List;

public class SdkManager2 {

	/** SDK管理单元实例。 */
	private static SdkManager2 instance = null;
	
	/** 初始化成功后得到的工具单元。 */
	static SFOnlineUser onlineUser = null;
	
	/** 当前用户是否已经登录。 */
	static boolean loggedIn = false;
	
	boolean ready = false;
	
	Object lock = new Object();
	
	List pendingCallbacks = new ArrayList();
	
	static Handler handler = null;
	
	static String appKey = "";
	
	/**
	 * 获得SDK管理单元实例。由于SDK管理单元只需要一个全局实例即可完成所有操作，
	 * 所以主要的功能和方法在这个工具单元上进行。
	 * 
	 * @return SDK管理单元实例
	 */
	public static SdkManager2 getInstance() {
		// If construction throws, a message is printed, null is returned, and the next call tries
		// again.
		if (instance == null) {
			try {
				instance = new SdkManager2();
			} catch (Throwable e) {
				new Exception("don't find the necessary configuration file").printStackTrace();
			}
		}
		return instance;
	}
	
	/**
	 * 当前用户是否已经登录。
	 * 
	 * @return true为用户已经登录，false为未登录
	 */
	public boolean isLoggedIn() {
		return loggedIn;
	}
	
	/**
	 * 程序中应调用此方法设置用户的登录状态。
	 * 
	 * @param loggedIn true为用户已经登录，false为未登录
	 */
	public void setLoggedIn(boolean loggedIn) {
		// loggedIn is static, so this changes the state seen through every reference, not just
		// this instance.
		this.loggedIn = loggedIn;
	}
	
	/**
	 * 设置在线用户对象。
	 */
	public void setOnlineUser(SFOnlineUser sfonlineuser) {
		onlineUser = sfonlineuser;
	}
	
	public static void init(final String appKey, final Context context) {
		SdkManager2.appKey = appKey;
		initHandler(context);
		handler.sendEmptyMessage(1);
	}
	
	/**
	 * Initialize the message handler.
	 */
	static void initHandler(final Context context) {
		// Only the first call creates the handler, so a context given to later init calls is not
		// passed to it.
		if (handler == null) {
			handler = new CallbackHandler(Looper.getMainLooper(), context);
		}
	}
}
