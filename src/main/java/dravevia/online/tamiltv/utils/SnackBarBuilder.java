/*
 * Shows a short, bold, success-styled snackbar with fixed colours and text size on the given
 * screen.
 */
package dravevia.online.tamiltv.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import de.mateware.snacky.Snacky;

import dravevia.online.tamiltv.R;

public class SnackBarBuilder {
    public static void showMessage(Context mContext, String msg) {
        // The context is cast to Activity, so it must be one. Any exception from the cast or the
        // builder is caught and dropped, so no message appears and the caller carries on.
        try {
            Snacky.builder()
                    .setActivty((Activity) mContext)
                    .setText(msg)
                    .setBackgroundColor(mContext.getResources().getColor(R.color.light_grey3))
                    .setTextColor(mContext.getResources().getColor(R.color.headings_color))
                    .setTextTypefaceStyle(Typeface.BOLD)
                    .setActionTextSize(10)
                    .setTextSize(10)
                    .setDuration(Snacky.LENGTH_SHORT)
                    .success()
                    .show();
        } catch (Exception e) {
        }
    }
}
