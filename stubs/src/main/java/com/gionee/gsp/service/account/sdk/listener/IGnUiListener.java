// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gsp.service.account.sdk.listener;

import org.json.JSONObject;

public interface IGnUiListener {
    void onError(Exception e);

    void onComplete(JSONObject object);

    void onCancel();
}
