/*
 * Empty type: login2 and relogin accept it, but it holds no data.
 */
package cn.draritro.commonsdk.entry;

public class CommonSdkLoginInfo {
}
