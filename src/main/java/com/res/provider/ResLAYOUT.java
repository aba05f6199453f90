package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's layout ids under the names the code uses.
 */
public final class ResLAYOUT {
    private ResLAYOUT() {
    }

}
