// Stand-in for the PPS channel SDK, which can't be had here.
package com.pps.sdk.listener;

import com.pps.sdk.services.PPSUser;

public class PPSPlatformListener {
    public void loginResult(int resultCode, PPSUser user) {
    }

    public void logout() {
    }

    public void leavePlatform() {
    }

    public void paymentResult(int resultCode) {
    }
}
