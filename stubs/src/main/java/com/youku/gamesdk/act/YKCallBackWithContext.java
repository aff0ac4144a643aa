// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.act;

import android.content.Context;

public interface YKCallBackWithContext {
    void callback(Context context);
}
