/*
 * Stand-in for Snacky (not served): the Builder hands on to the design library's Snackbar on the
 * activity's content view.
 */
package de.mateware.snacky;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class Snacky {

    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Activity activity;
        private String text;
        private int backgroundColor;
        private int textColor;
        private int textTypefaceStyle;
        private float actionTextSize;
        private float textSize;
        private int duration;

        public Builder setActivty(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextTypefaceStyle(int textTypefaceStyle) {
            this.textTypefaceStyle = textTypefaceStyle;
            return this;
        }

        public Builder setActionTextSize(float actionTextSize) {
            this.actionTextSize = actionTextSize;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Each stored value is applied even when its setter was never called, so an unset size
         * becomes 0 sp and an unset colour becomes transparent. Snacky applies only the values
         * that were set.
         */
        public Snackbar success() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            View view = snackbar.getView();
            view.setBackgroundColor(backgroundColor);
            TextView textView = view.findViewById(android.support.design.R.id.snackbar_text);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTypeface(textView.getTypeface(), textTypefaceStyle);
            TextView actionView = view.findViewById(android.support.design.R.id.snackbar_action);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionTextSize);
            return snackbar;
        }
    }
}
