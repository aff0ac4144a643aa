// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.error;

public class DialogError extends Exception {
    private int error;

    public int getMError() {
        return error;
    }
}
