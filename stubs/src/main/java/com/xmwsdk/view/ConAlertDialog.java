// Stand-in for the xmwan channel SDK, which can't be had here.
package com.xmwsdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Shows itself when made; the subclass gives the texts and handles the two buttons. */
public abstract class ConAlertDialog {
    public ConAlertDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(Title())
                .setMessage(content())
                .setPositiveButton(Positivetext(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onPositiveButton();
                    }
                })
                .setNegativeButton(Negativetext(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        NegativeButton();
                    }
                })
                .show();
    }

    protected abstract String Title();

    protected abstract String content();

    protected abstract String Positivetext();

    protected abstract String Negativetext();

    protected abstract void onPositiveButton();

    protected abstract void NegativeButton();
}
