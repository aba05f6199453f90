package com.renvozo.library.camera.util;

import android.util.Log;

/**
 * The camera library's logging switch: on when the "CameraLogger" log tag is loggable at DEBUG.
 */
public final class CameraLogger {
    private static final String TAG = "CameraLogger";

    private CameraLogger() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
