// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;

public interface DialogListener {
    void onCannel();

    void onComplete(Bundle values);

    void onMogooError(MogooError e);

    void onError(DialogError e);
}
