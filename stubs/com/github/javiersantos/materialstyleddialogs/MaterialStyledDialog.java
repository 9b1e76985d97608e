/*
 * Stand-in for MaterialStyledDialogs (not served): the Builder hands on to material-dialogs'
 * MaterialDialog, with the header colour on the title.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    public static class Builder {

        private final MaterialDialog.Builder builder;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            builder.content(description);
            return this;
        }

        /**
         * Colours the title text here, while MaterialStyledDialogs fills the header with this
         * colour.
         */
        public Builder setHeaderColor(int colorRes) {
            builder.titleColorRes(colorRes);
            return this;
        }

        /**
         * The style is ignored here; MaterialStyledDialogs uses it to lay out the header.
         */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setHeaderScaleType(ImageView.ScaleType scaleType) {
            return this;
        }

        public Builder setPositiveText(String text) {
            builder.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        public MaterialDialog show() {
            return builder.show();
        }
    }
}
