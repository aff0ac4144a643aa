// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.listener;

import android.os.Bundle;

public interface PaymentListener {
    void onCannel();

    void onComplete(Bundle values);

    void onError(Error e);
}
