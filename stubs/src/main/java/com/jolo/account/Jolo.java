// Stand-in for the jolo channel SDK, which can't be had here.
package com.jolo.account;

import android.content.Intent;

public class Jolo {
    public interface onAccountResult {
        void onAccount(int resultCode, Intent data);
    }
}
