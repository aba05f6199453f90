package com.pixocial.uichecker.core;

/** Stand-in for the UI checker debug overlay library: it keeps whether the overlay is on. */
public final class UIChecker {
    private static boolean sEnabled;

    private UIChecker() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
