// Stand-in for the Dw channel SDK, which can't be had here.
package com.duwan.sdk.floatmanage;

import android.app.Activity;

public class FloatViewMangaer {
    public FloatViewMangaer(Activity activity) {
    }

    public void createFloatButton() {
    }

    public void showFloatButton(int x, int y) {
    }

    public void removeFloatButton() {
    }
}
