// Stand-in for the Flamingo channel SDK, which can't be had here.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
    public String mItemName;
    public String mPaymentDes;
    public int mItemPrice;
    public Activity mCurrentActivity;
    public int mItemCount;
    public String mSerialNumber;
    public String mItemId;
    public String mReserved;
}
