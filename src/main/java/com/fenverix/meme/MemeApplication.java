package com.fenverix.meme;

import android.app.Application;

import unnamed.AppServices;

/**
 * Sets the crash-collection and remote-config services going at app start, before any screen.
 */
public class MemeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppServices.initialize(this);
    }
}
