/*
 * Holds five strings of a signed-in account. Only userId and session can be read back; userName,
 * accountSign and account have setters alone.
 */
package cn.draritro.commonsdk.entry;

/**
 * The account that the jolo SDK signed in, as JoloAccountListener receives it.
 */
public class JoloUserInfo {
	private String userName;
	private String userId;
	private String session;
	private String accountSign;
	private String account;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSession() {
		return session;
	}

	/**
	 * Values are stored as given; none is checked for null or empty.
	 */
	public void setSession(String session) {
		this.session = session;
	}

	public void setAccountSign(String accountSign) {
		this.accountSign = accountSign;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
