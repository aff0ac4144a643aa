// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.interfaces.authentactor;

public class AccountBean {
}
