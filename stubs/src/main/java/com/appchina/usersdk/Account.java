// Stand-in for the yyhui channel SDK, which can't be had here.
package com.appchina.usersdk;

public class Account {
    public long userId;
    public String openName;
}
