/*
 * Stand-in for Answers' CustomEvent (not served).
 */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    public CustomEvent(String eventName) {
        putCustomAttribute("eventName", eventName);
    }
}
