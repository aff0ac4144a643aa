// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.account;

public class SignInRequest {
    final String appId;
    final String appKey;
    final String appName;

    public SignInRequest(String appId, String appKey, String appName) {
        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
    }
}
