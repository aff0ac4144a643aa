// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.account;

public class SignInResponse {
    public boolean error;
    public boolean reject;
    public String userId;
    public String username;
    public String accessToken;
}
