package cn.draritro.commonsdk.channel;

import android.os.Handler;

/**
 * The adapter's handler, bound to the thread that builds the adapter.
 */
class LinyouHandler extends Handler {

	final LinyouAdapter owner;

	LinyouHandler(LinyouAdapter owner) {
		this.owner = owner;
	}
}
