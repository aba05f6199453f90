package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's color ids under the names the code uses.
 */
public final class ResCOLOR {
    private ResCOLOR() {
    }

    public static final int white = R.color.white;
    public static final int black = R.color.black;
    public static final int Gray_A = R.color.Gray_A;
    public static final int color_5c5c5c = R.color.color_5c5c5c;
    public static final int color_dbdbdb = R.color.color_dbdbdb;
    public static final int color_f8f8f8 = R.color.color_f8f8f8;
    public static final int Gray_Background = R.color.Gray_Background;
}
