// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.api;

import android.content.Context;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;

public class MDKInfo {
    /** The signed-in user. */
    public void getPersonalInfo(Context context, HttpCallBack callBack) throws MDKException {
        callBack.doSucess(new MDKPersional(MDKMomo.defaultMDKMomo().userId()));
    }
}
