/*
 * Re-shows the Ledi float view through Operate.showFloatView with 50, 100 and false whenever a
 * back click is reported; islogin is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.ledi.floatwindow.util.FloatView.KeyBackListener;
import com.ledi.util.Operate;

class LediKeyBackListener implements KeyBackListener {
	final LediSdk outer;

	LediKeyBackListener(LediSdk outer) {
		this.outer = outer;
	}

	@Override
	public void onClickBack(boolean islogin) {
		Operate.showFloatView(outer.activity, 50, 100, false);

	}
}
