/*
 * Wraps one ProgressDialog built in the constructor with a fixed message; show and dismiss act on
 * that same dialog.
 */
package dravevia.online.tamiltv.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while the channel feed loads.
 */
public class ProgressDialogHelper {

    private ProgressDialog dialog;

    public ProgressDialogHelper(Context mContext) {
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Loading channels...");
        // The user cannot dismiss it with back, so only dismiss closes it.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
