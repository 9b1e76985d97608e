/*
 * Stand-in for OneSignal (a push service whose 3.x needs Firebase and Play services ranges that
 * are not served): the builder keeps the settings and init() logs the set-up.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        OSInFocusDisplayOption displayOption;
        boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "push set up: inFocusDisplaying=" + displayOption
                    + ", unsubscribeWhenNotificationsAreDisabled=" + unsubscribeWhenDisabled);
        }
    }
}
