/*
 * Stand-in for the Answers analytics kit (not served): events are written to the log.
 */
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Fabric;

public class Answers {

    public static Answers getInstance() {
        return Fabric.getKit(Answers.class);
    }

    public void logContentView(ContentViewEvent event) {
        Log.i("Answers", event.toString());
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
