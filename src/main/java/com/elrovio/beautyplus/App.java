package com.elrovio.beautyplus;

import android.app.Application;

import core.kit.context.AppContext;

/**
 * The application: hands its context to {@link AppContext} for code that has none at hand.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
    }
}
