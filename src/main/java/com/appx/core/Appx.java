package com.appx.core;

import android.app.Application;

/** The application; its instance is the context of the static helpers. */
public class Appx extends Application {
    public static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
