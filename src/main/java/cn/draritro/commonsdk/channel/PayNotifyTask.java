/*
 * A Runnable that reports a payment to the platform backend under the shared channel name, using
 * notifyQq3k when the owner's platformId is 33 and notifyChm for any other id.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.PlatformApi;

import org.json.JSONObject;

class PayNotifyTask implements Runnable {
    final YsdkListener listener;
    final JSONObject payData;

    PayNotifyTask(YsdkListener listener, JSONObject payData) {
        this.listener = listener;
        this.payData = payData;
    }

    @Override
    public void run() {
        if (listener.owner.platformId == 33) {
            PlatformApi.getInstance(listener.owner.activity).notifyQq3k(YsdkChannel.channelName, payData);
        } else {
            PlatformApi.getInstance(listener.owner.activity).notifyChm(YsdkChannel.channelName, payData);
        }
    }
}
