// Stand-in for the YSDK channel SDK, which can't be had here.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, QQ, WX
}
