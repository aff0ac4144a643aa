// Stand-in for the 360 channel SDK, which can't be had here.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
