/*
 * Int status codes grouped by operation. The groups reuse the same values, so a code means
 * something only together with the operation that produced it.
 */
package cn.draritro.commonsdk.entry;

/**
 * 0 is success in every group. 1 is a success for INIT_SUCCESS_LOGIN and LOGIN_SUCCESS_COMFIRE but
 * a failure for RELOGIN_LOGIN_FIAL. -1 marks failure for init, login and charge, while relogin
 * reports failure as 1. Relogin has no code 2.
 */
public class CommonsdkState {



	/**
	 * 初始化成功
	 */
	public static final int INIT_SUCCESS = 0x0000;
	/**
	 * 初始化成功，并且登录成功
	 */
	public static final int INIT_SUCCESS_LOGIN = 0x0001;
	/**
	 * 初始化失败
	 */
	public static final int INIT_FAIL = -1;

	/**
	 * 登录成功
	 */
	public static final int LOGIN_SUCCESS = 0x0000;
	/**
	 * 登录成功并且没有绑定手机
	 */
	public static final int LOGIN_SUCCESS_COMFIRE = 0x0001;
	/**
	 * 用户取消登录验证
	 */
	public static final int LOGIN_CANCEL = 0x0002;
	/**
	 * 登录失败或者无返回值
	 */
	public static final int LOGIN_FIAL = -1;
	/**
	 * SDK无安装
	 */
	public static final int SDK_NOINSTALL = -2;
	/**
	 * 切换账号成功
	 */
	public static final int RELOGIN_SUCECSS = 0x0000;
	/**
	 * 切换账号失败或者无返回值
	 */
	public static final int RELOGIN_LOGIN_FIAL = 0x0001;
	/**
	 * 渠道账户变更时，SDK登录成功，但返回的账户信息至修改
	 */
	public static final int RELOGIN_PASSWORD_CHANGE = 0x0003;
	/**
	 * 调用SDK中的正常切换账号流程成功并返回登录信息
	 */
	public static final int RELOGIN_LOGIN_SUCECSS = 0x0004;
	/**
	 * 购买成功
	 */
	public static final int CHARGE_SUCECSS = 0x0000;
	/**
	 * 购买失败或者无返回值
	 */
	public static final int CHARGE_FAIL = -1;
	/**
	 * 注销成功
	 */
	public static final int LGOINOUT_SUCECSS = 0x0000;
	/**
	 * 退出成功
	 */
	public static final int EXIT_SUCECSS = 0x0000;
	/**
	 * 退出取消
	 */
	public static final int EXIT_CANCEL = 0x0002;






}
