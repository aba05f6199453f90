package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's layout ids under the names the code uses.
 */
public final class ResLAYOUT {
    private ResLAYOUT() {
    }

    public static final int ar_grid_item = R.layout.ar_grid_item;
    public static final int item_camera_filter_manage = R.layout.item_camera_filter_manage;
    public static final int item_movie_flare = R.layout.item_movie_flare;
    public static final int item_none_skin_color = R.layout.item_none_skin_color;
    public static final int item_camera_filter_normal = R.layout.item_camera_filter_normal;
    public static final int item_text_tab = R.layout.item_text_tab;
    public static final int item_sticker_layout = R.layout.item_sticker_layout;
    public static final int item_sticker_group_layout = R.layout.item_sticker_group_layout;
    public static final int item_sticker_author_layout = R.layout.item_sticker_author_layout;
    public static final int item_sticker_custom_layout = R.layout.item_sticker_custom_layout;
    public static final int item_doodle_layout = R.layout.item_doodle_layout;
    public static final int item_formula_viewholder = R.layout.item_formula_viewholder;
    public static final int activity_test_func = R.layout.activity_test_func;
}
