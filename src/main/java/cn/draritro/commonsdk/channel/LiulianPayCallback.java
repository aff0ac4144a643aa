/*
 * Maps the Liulian SDK's payment codes to charge results for the adapter's callBack: 221 and 222
 * report -2, and 223 reports 0. Any other code reports nothing, and the message text is not read.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.cd.ll.game.sdk.SDKCallBackListener;

class LiulianPayCallback implements SDKCallBackListener {
    final LiulianChannelAdapter adapter;
    LiulianPayCallback(LiulianChannelAdapter adapter){
        this.adapter = adapter;
    }
    public void callBack(int rc, String msg) {

        switch (rc) {
            case 221:
                LoginHelper.notifyChargeResult(adapter.callBack, -2);
                break;
            case 222:
                LoginHelper.notifyChargeResult(adapter.callBack, -2);
                break;
            case 223:
                LoginHelper.notifyChargeResult(adapter.callBack, 0);
                break;
        }
    }
}
