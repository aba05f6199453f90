package com.renvozo.library.p.d;

import android.content.Context;

import core.kit.context.AppContext;

/**
 * Resource look-up by name.
 */
public final class b {
    private b() {
    }

    /** The text of the resource of that name, type and package. */
    public static String h(String name, String type, String packageName) {
        Context context = AppContext.getContext();
        return context.getString(context.getResources().getIdentifier(name, type, packageName));
    }
}
