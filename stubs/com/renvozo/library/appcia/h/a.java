package com.renvozo.library.appcia.h;

import com.renvozo.library.appcia.trace.MethodTrace;

/**
 * Stand-in for the method-trace runtime under the short names that a shrinker gave it: e is
 * {@link MethodTrace#enter}, a is {@link MethodTrace#exit}.
 */
public final class a {
    private a() {
    }

    public static void e(int id) {
        MethodTrace.enter(id);
    }

    public static void a(int id) {
        MethodTrace.exit(id);
    }
}
