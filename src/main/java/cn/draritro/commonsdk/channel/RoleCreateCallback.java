/*
 * A no-op role callback passed by createRole2; both the create and upgrade results are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.model.SGResult;

final class RoleCreateCallback implements SGRoleOptCallBackInf {
	public void onCreate(SGResult result) {
	}
	
	public void onUpgrade(SGResult result) {
	}
}
