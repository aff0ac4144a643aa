package cn.draritro.commonsdk.api;

/**
 * Each callback reports one operation's result as a message and a state code. The same code means
 * different things for different operations.
 */
public interface CommonSdkCallBack {
	
	/**
	 * init回调
	 * @param msg
	 * @param state
	 */
	public void initOnFinish(String msg ,int state);
	
	/**
	 * login回调
	 * @param msg
	 * @param state
	 */
	public void loginOnFinish(String msg ,int state);

	/**
	 * 充值回调
	 * @param msg
	 * @param state
	 */
	public void chargeOnFinish(String msg ,int state);

	
	/**
	 * 退出回调
	 * @param msg
	 * @param state
	 */
	public void exitViewOnFinish(String msg ,int state);

	
	/**
	 * 成人认证回调
	 * @param msg
	 * @param state
	 */
	public void getAdultOnFinish(String msg ,int state);
	
	/**
	 * 切换账号回调
	 * @param msg
	 * @param state
	 */
	public void ReloginOnFinish(String msg ,int state);

	/**
	 * 登出
	 * @param msg
	 * @param state
	 */
	public void logoutOnFinish(String msg ,int state);

}
