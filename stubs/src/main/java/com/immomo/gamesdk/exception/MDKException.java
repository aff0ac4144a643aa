// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.exception;

public class MDKException extends Exception {
}
