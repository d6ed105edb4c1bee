// Stand-in for RateThisApp (com.kobakei.ratethisapp, not served): counts launches and the days
// since install in the app's preferences, and once both reach the Config's figures asks the user
// to rate the app, until the user rates it or says no.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class RateThisApp {
    private static final String PREFERENCES = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static Config config;

    /**
     * Keeps the install date on the first call and counts this launch.
     */
    public static void onCreate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, preferences.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static boolean showRateDialogIfNeeded(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        long days = (System.currentTimeMillis() - preferences.getLong(KEY_INSTALL_DATE, 0)) / DAY_MILLIS;
        // init() must come first: without a Config this throws NullPointerException, while the
        // library starts from a default Config.
        if (preferences.getBoolean(KEY_OPT_OUT, false) || days < config.installDays
                || preferences.getInt(KEY_LAUNCH_TIMES, 0) < config.launchTimes) {
            return false;
        }
        final DialogInterface.OnClickListener stopAsking = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                preferences.edit().putBoolean(KEY_OPT_OUT, true).apply();
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(config.titleId)
                .setMessage(config.messageId)
                .setPositiveButton(config.yesButtonTextId, stopAsking)
                .setNegativeButton(config.noButtonTextId, stopAsking)
                // "Later" leaves the counters as they are, so a later launch asks again.
                .setNeutralButton(config.cancelButtonTextId, null)
                .show();
        return true;
    }

    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private int titleId;
        private int messageId;
        private int yesButtonTextId;
        private int noButtonTextId;
        private int cancelButtonTextId;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setTitle(int titleId) {
            this.titleId = titleId;
        }

        public void setMessage(int messageId) {
            this.messageId = messageId;
        }

        public void setYesButtonText(int yesButtonTextId) {
            this.yesButtonTextId = yesButtonTextId;
        }

        public void setNoButtonText(int noButtonTextId) {
            this.noButtonTextId = noButtonTextId;
        }

        public void setCancelButtonText(int cancelButtonTextId) {
            this.cancelButtonTextId = cancelButtonTextId;
        }
    }
}
