// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MDKLaunch {
    /** The account center is the home page given at registration. */
    public Intent getPersionalCenterActivityIntet(Activity activity) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(MDKMomo.defaultMDKMomo().homeUrl));
    }
}
