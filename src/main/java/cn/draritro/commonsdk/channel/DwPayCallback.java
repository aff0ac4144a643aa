/*
 * Pay callback handed to the platform by DwChannel.charge; onResult acts on neither argument.
 */
package cn.draritro.commonsdk.channel;

import com.duwan.sdk.callback.DWCallback;

class DwPayCallback implements DWCallback{
	final DwChannel owner;
	@Override
	public void onResult(int stateCode, String resultDesc) {
	}
	DwPayCallback(DwChannel ownerVal) {
		super();
		owner = ownerVal;
	}
}
