package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's string ids under the names the code uses.
 */
public final class ResSTRING {
    private ResSTRING() {
    }

}
