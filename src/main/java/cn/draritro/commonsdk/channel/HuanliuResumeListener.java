package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.zhiyou.common.OmnResumeListener;

/**
 * The resume result is only logged; the game is not notified.
 */
class HuanliuResumeListener implements OmnResumeListener {

	final HuanliuChannel channel;

	HuanliuResumeListener(HuanliuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onFinished(int flag, String desc) {
		DebugLog.logObject("huanliu onResume " + flag + " " + desc);
	}

}
