/*
 * Stand-in for Google Mobile Ads' banner AdView (an ad service, not rebuilt here): an empty view
 * whose load completes later on the main looper and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                Log.i("AdView", "stand-in banner loaded");
            }
        });
    }
}
