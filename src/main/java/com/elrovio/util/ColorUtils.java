package com.elrovio.util;

import androidx.core.content.ContextCompat;

import core.kit.context.AppContext;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour of a colour resource id. */
    public static int getColor(int id) {
        return ContextCompat.getColor(AppContext.getContext(), id);
    }
}
