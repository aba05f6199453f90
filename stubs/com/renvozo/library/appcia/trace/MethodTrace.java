package com.renvozo.library.appcia.trace;

import android.os.Trace;

/**
 * Stand-in for the method-trace runtime that an instrumenting build calls at each method's entry
 * and exit: it opens and closes a system trace section named after the method id.
 */
public final class MethodTrace {
    private MethodTrace() {
    }

    public static void enter(int id) {
        Trace.beginSection("MethodTrace#" + id);
    }

    public static void exit(int id) {
        Trace.endSection();
    }
}
