package com.renvozo.mtlab.beautyplus.utils;

/** Stand-in for the native library's test crash (used to test crash reports): it crashes the calling thread. */
public final class MeituCrashUtil {
    private MeituCrashUtil() {
    }

    public static void triggerCrash() {
        throw new IllegalStateException("Test crash triggered");
    }
}
