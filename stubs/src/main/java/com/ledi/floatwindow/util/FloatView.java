// Stand-in for the 44755 (ledi) channel SDK, which can't be had here.
package com.ledi.floatwindow.util;

public class FloatView {
    public interface KeyBackListener {
        void onClickBack(boolean islogin);
    }
}
