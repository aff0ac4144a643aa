// Stand-in for the Liulian channel SDK, which can't be had here.
package com.cd.ll.game.sdk;

/** Thrown when a call is given no listener. */
public class SDKCallbackListenerNullException extends Exception {
}
