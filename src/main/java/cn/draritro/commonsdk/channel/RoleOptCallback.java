package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * Empty, so reportOptData results are ignored.
 */
final class RoleOptCallback implements SGResultCallBackInf {
	@Override
	public void onCallBack(SGResult result) {
	}
}
