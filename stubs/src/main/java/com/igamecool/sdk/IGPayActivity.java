// Stand-in for the Zlzs channel SDK, which can't be had here.
package com.igamecool.sdk;

import android.app.Activity;

public class IGPayActivity extends Activity {
}
