package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's color ids under the names the code uses.
 */
public final class ResCOLOR {
    private ResCOLOR() {
    }

}
