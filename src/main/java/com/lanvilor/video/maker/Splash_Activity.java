/*
 * Shows the splash layout and posts a SplashNavigator to the main looper to run 2000 ms after
 * onCreate; that runnable decides where to go.
 */
package com.lanvilor.video.maker;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashNavigator;

public class Splash_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The home screen opens after a short delay.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
    }
}
