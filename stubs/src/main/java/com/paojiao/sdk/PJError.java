// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk;

public class PJError {
}
