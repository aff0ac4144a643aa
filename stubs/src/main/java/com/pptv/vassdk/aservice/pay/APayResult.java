// Stand-in for the PPTV channel SDK, which can't be had here.
package com.pptv.vassdk.aservice.pay;

public class APayResult {
}
