/*
 * Logs a throwable's stack trace at warning level, tagged Debug.
 */
package com.renvozo.library.util.Debug;

import android.util.Log;

/** Debug logging. */
public final class Debug {
    private Debug() {
    }

    public static void printStackTrace(Throwable t) {
        Log.w("Debug", t);
    }
}
