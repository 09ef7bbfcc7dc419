/*
 * Creates the app-open ad manager once, when the application process starts.
 */
package com.lanvilor.video.maker;

public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
