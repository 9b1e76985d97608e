/*
 * Stores small app settings in the default SharedPreferences behind one lazily created shared
 * instance. Callers get the instance from getmInstance and must call initialize with a Context
 * before any getter or setter, because until then the preferences field is null. Each setter opens
 * a new editor, writes one key and commits. Each getter returns a fixed default while its key has
 * never been written.
 */
package dravevia.online.tamiltv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceSingleTon {

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor editor;
    private static SharedPreferenceSingleTon mInstance;


    private SharedPreferenceSingleTon() {
    }

    public static SharedPreferenceSingleTon getmInstance() {
        if (mInstance == null)
            mInstance = new SharedPreferenceSingleTon();
        return mInstance;
    }

    /**
     * Calling this again replaces both the stored context and the preferences handle used by every
     * later read and write.
     */
    public void initialize(Context mContext) {
        this.mContext = mContext;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);
    }


    public void setDeviceToken(String token) {
        editor = mSharedPreferences.edit();
        editor.putString("Token_", token);
        // commit writes synchronously before returning; its boolean result is ignored here and in
        // every other setter.
        editor.commit();
    }

    public String getToggle() {
        // The toggle uses key "Tokeng_", which is separate from the device token's "Token_", and
        // reads "0" until it is first set.
        return mSharedPreferences.getString("Tokeng_", "0");
    }

    public void setToggle(String toggle) {
        editor = mSharedPreferences.edit();
        editor.putString("Tokeng_", toggle);
        editor.commit();
    }

    public int getUILIsting() {
        // Both listing values read 3 until their setter stores one.
        return mSharedPreferences.getInt("UILISTING", 3);
    }

    public void setUILIsting(int listing) {
        editor = mSharedPreferences.edit();
        editor.putInt("UILISTING", listing);
        editor.commit();
    }

    public int getUILIstingTV() {
        return mSharedPreferences.getInt("UILISTINGTV", 3);
    }

    public void setUILIstingTV(int listing) {
        editor = mSharedPreferences.edit();
        editor.putInt("UILISTINGTV", listing);
        editor.commit();
    }

    public int getTimer() {
        // Reads -1 until setTimer has stored a value.
        return mSharedPreferences.getInt("TIMER4", -1);
    }

    public void setTimer(int timer) {
        editor = mSharedPreferences.edit();
        editor.putInt("TIMER4", timer);
        editor.commit();
    }


    public int getSession() {
        return mSharedPreferences.getInt("Session", 0);
    }

    public void setSession(int session) {
        editor = mSharedPreferences.edit();
        editor.putInt("Session", session);
        editor.commit();
    }


    public String getDeviceToken() {
        // The token reads "3" until setDeviceToken has stored one.
        return mSharedPreferences.getString("Token_", "3");
    }

}
