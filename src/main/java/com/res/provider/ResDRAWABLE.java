package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's drawable ids under the names the code uses.
 */
public final class ResDRAWABLE {
    private ResDRAWABLE() {
    }

    public static final int placeholder_stickers_45 = R.drawable.placeholder_stickers_45;
}
