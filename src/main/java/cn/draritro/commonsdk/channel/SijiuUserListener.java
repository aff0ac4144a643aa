package cn.draritro.commonsdk.channel;

import com.sijiu7.user.UserListener;

/**
 * A logout from the Sijiu screens asks the game to log in again.
 */
class SijiuUserListener implements UserListener {

	SijiuChannel channel;
	public SijiuUserListener (SijiuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void logout () {
		this.channel.callBack.ReloginOnFinish("切换账号", 0);
	}

}
