// Stand-in for the Lewan channel SDK, which can't be had here.
package com.lewanduo.sdk.activity;

import java.util.TreeMap;

public interface ILewanPayCallBack {
    void onSubmint(TreeMap tree);

    void onPaySuccess(TreeMap tree);

    void onPayFail(TreeMap tree);
}
