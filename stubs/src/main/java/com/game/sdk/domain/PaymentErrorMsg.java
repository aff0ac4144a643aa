// Stand-in for the com.game.sdk channel SDK (used by the ddlg and yuewan channels), which can't be had here.
package com.game.sdk.domain;

public class PaymentErrorMsg {
}
