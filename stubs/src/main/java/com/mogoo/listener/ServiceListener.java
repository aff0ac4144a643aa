// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

public interface ServiceListener {
    void onCannel();

    void onComplete(Bundle values);

    void onMogooError(MogooError e);

    void onError(Error e);
}
