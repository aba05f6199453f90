package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's string ids under the names the code uses.
 */
public final class ResSTRING {
    private ResSTRING() {
    }

    public static final int if_movie_halo = R.string.if_movie_halo;
    public static final int if_movie_halo_1 = R.string.if_movie_halo_1;
    public static final int if_movie_halo_2 = R.string.if_movie_halo_2;
    public static final int if_movie_halo_3 = R.string.if_movie_halo_3;
    public static final int round = R.string.round;
    public static final int triangle = R.string.triangle;
    public static final int hexagon = R.string.hexagon;
    public static final int heart = R.string.heart;
    public static final int if_look_select = R.string.if_look_select;
    public static final int if_look_normal = R.string.if_look_normal;
}
