package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's layout ids under the names the code uses.
 */
public final class ResLAYOUT {
    private ResLAYOUT() {
    }

    public static final int activity_test_func = R.layout.activity_test_func;
}
