// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.model;

public class LoginErrorMsg {
    public int status;
}
