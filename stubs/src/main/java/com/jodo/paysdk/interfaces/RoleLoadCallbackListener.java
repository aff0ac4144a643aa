// Stand-in for the jodo channel SDK, which can't be had here.
package com.jodo.paysdk.interfaces;

public interface RoleLoadCallbackListener {
    void onRoleLoadCallback(int code, String msg);
}
