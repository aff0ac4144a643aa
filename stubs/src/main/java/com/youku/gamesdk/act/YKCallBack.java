// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.act;

import com.youku.gamesdk.data.Bean;

public interface YKCallBack {
    void onSuccess(Bean bean);

    void onFailed(String message);
}
