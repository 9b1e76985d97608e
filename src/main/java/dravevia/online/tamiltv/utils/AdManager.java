/*
 * Pairs a lazily made singleton, used by callers for getAd, with a static createAd. The ad lives
 * in a static field, so the instance itself holds no state, and every caller sees the ad made
 * last.
 */
package dravevia.online.tamiltv.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dravevia.online.tamiltv.R;

/**
 * Holds the current interstitial ad. createAd replaces it with a new one and starts loading it.
 */
public class AdManager {

    private static AdManager mInstance;
    /**
     * Stays null until createAd first runs, so getAd returns null before then.
     */
    private static InterstitialAd interstitialAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (mInstance == null)
            mInstance = new AdManager();
        return mInstance;
    }

    /**
     * The new ad is not ready when this returns: loading runs asynchronously, and isLoaded stays
     * false until it ends.
     */
    public static void createAd(Context mContext) {
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
