// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;

public class YKInit {
    public YKInit(Activity activity) {
    }

    public void init(YKCallBack callBack) {
        callBack.onSuccess(new Bean());
    }
}
