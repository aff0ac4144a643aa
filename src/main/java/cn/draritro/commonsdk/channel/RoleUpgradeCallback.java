/*
 * A no-op role callback passed by upgradeRole2; neither the create nor the upgrade result is acted
 * on.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.model.SGResult;

final class RoleUpgradeCallback implements SGRoleOptCallBackInf {
	public void onCreate(SGResult result)
  {
  }
  
  public void onUpgrade(SGResult result)
  {
  }
}
