/*
 * Keeps the Application object in a static field so MainActivity can open its preferences.
 */
package com.prireren.android.mmrs.shell;

import android.app.Application;

public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
}
