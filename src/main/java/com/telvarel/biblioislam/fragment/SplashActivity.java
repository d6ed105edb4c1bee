/*
 * Shows a splash screen on top of the AwesomeSplash library. initSplash fills the ConfigSplash
 * with a background colour, a circular reveal, a dropping logo and a title animation. The library
 * then calls animationsFinished, which waits 900 ms before moving to NavActivity through
 * ChangeActivityHelper. Pressing back skips that wait and moves to NavActivity at once.
 */
package com.telvarel.biblioislam.fragment;

import android.app.Activity;

import com.badoo.mobile.util.WeakHandler;
import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;
import com.telvarel.biblioislam.ChangeActivityHelper;
import com.telvarel.biblioislam.R;

public class SplashActivity extends AwesomeSplash{

    // Kept for the activity's life: a WeakHandler holds its runnables only as long as it is held.
    private final WeakHandler handler = new WeakHandler();

    @Override
    public void initSplash(ConfigSplash configSplash) {
        configSplash.setBackgroundColor(R.color.colorLogo);

        //Customize Circular Reveal
        configSplash.setAnimCircularRevealDuration(800);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);


        //Customize Logo
        configSplash.setLogoSplash(R.drawable.logo_copie);
        // The logo drop lasts as long as the 800 ms reveal, and the title then runs for 1000 ms.
        configSplash.setAnimLogoSplashDuration(800); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.DropOut);


        //Customize Title
        configSplash.setTitleSplash("");
        configSplash.setTitleTextColor(R.color.colorPrimaryDark);
        configSplash.setTitleTextSize(40f); //float value
        configSplash.setAnimTitleDuration(1000);
        configSplash.setAnimTitleTechnique(Techniques.BounceInRight);


    }

    @Override
    public void animationsFinished() {
        // Captured because inside the anonymous Runnable below, `this` refers to the Runnable, and
        // the helper needs the splash activity.
        final Activity activity = this;

        //transit to another activity here
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChangeActivityHelper.changeActivity(activity, NavActivity.class,true);

            }
        },900);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the default back handling, so pressing back still leads to NavActivity rather
        // than only leaving the splash.
        ChangeActivityHelper.changeActivity(this, NavActivity.class,true);

    }
}
