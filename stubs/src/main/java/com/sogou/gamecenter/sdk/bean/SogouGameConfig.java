// Stand-in for the Sogou channel SDK, which can't be had here.
package com.sogou.gamecenter.sdk.bean;

public class SogouGameConfig {
    public boolean devMode;
    public int gid;
    public String appKey;
    public String gameName;
}
