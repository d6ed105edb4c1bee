/*
 * Switches from one activity to another, either directly through the static changeActivity
 * overloads or as a click listener that keeps a source, a destination and a finish flag from its
 * constructor and replays them on each click. The flag decides whether the source is finished
 * before the new activity is started. The plain variant suppresses the transition animation, while
 * the Bundle variant attaches extras and keeps the default animation.
 */
package com.telvarel.biblioislam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class ChangeActivityHelper implements View.OnClickListener{

    private Activity _source;
    private Class<?> _destination;
    private boolean _finishActivity;

    public ChangeActivityHelper(Activity source, Class<?> destination) {
        this._source = source;
        this._destination = destination;
        this._finishActivity = false;
    }

    public ChangeActivityHelper(Activity source, Class<?> destination, boolean finishActivity) {
        this(source, destination);
        this._finishActivity = finishActivity;
    }

    @Override
    public void onClick(View v) {
        changeActivity(this._source, this._destination, this._finishActivity);
    }

    public static void changeActivity(Activity source, Class<?> destination) {
        changeActivity(source, destination, false);
    }

    public static void changeActivity(Activity source, Class<?> destination, Boolean finishActivity) {
        if (finishActivity)
            source.finish();

        Intent i = new Intent(source, destination);
        source.startActivity(i);
        // Passing 0 for both the enter and exit animations makes the switch appear instant.
        source.overridePendingTransition(0, 0);
    }

    public static void changeActivity(FragmentActivity source, Class<?> destination, boolean finishActivity, Bundle args) {
        if (finishActivity)
            source.finish();
        Intent intent = new Intent(source, destination);
        intent.putExtras(args);
        source.startActivity(intent);
    }
}
