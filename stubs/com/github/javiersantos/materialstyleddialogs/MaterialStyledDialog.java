// Stand-in for MaterialStyledDialogs (com.github.javiersantos, not served): a dialog with a title,
// a description, an icon and a negative button that closes it.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class MaterialStyledDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setDescription(String description) {
            builder.setMessage(description);
            return this;
        }

        public Builder setIcon(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setNegativeText(String text) {
            builder.setNegativeButton(text, null);
            return this;
        }

        /**
         * Returns a plain AlertDialog here; the library's show() gives a MaterialStyledDialog with
         * its header.
         */
        public AlertDialog show() {
            return builder.show();
        }
    }
}
