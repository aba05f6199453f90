package com.elrovio.beautyplus.util;

import android.content.Context;

import java.io.File;

public final class ArCacheDirs {
    private ArCacheDirs() {
    }

    /** The folder of downloaded AR materials, ending in a separator. */
    public static String getArDir(Context context) {
        return context.getFilesDir().getPath() + File.separator + "ar" + File.separator;
    }
}
