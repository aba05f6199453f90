package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's drawable ids under the names the code uses.
 */
public final class ResDRAWABLE {
    private ResDRAWABLE() {
    }

}
