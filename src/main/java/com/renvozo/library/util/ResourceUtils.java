package com.renvozo.library.util;

import android.content.Context;

import core.kit.context.AppContext;

/**
 * Resource look-up by name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The text of the resource of that name, type and package. */
    public static String getString(String name, String type, String packageName) {
        Context context = AppContext.getContext();
        return context.getString(context.getResources().getIdentifier(name, type, packageName));
    }
}
