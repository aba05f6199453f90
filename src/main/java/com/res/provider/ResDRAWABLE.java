package com.res.provider;

import com.elrovio.beautyplus.R;

/**
 * The app's drawable ids under the names the code uses.
 */
public final class ResDRAWABLE {
    private ResDRAWABLE() {
    }

    public static final int placeholder_stickers_45 = R.drawable.placeholder_stickers_45;
    public static final int edit_sticker_default_icon = R.drawable.edit_sticker_default_icon;
    public static final int edit_sticker_rec_icon = R.drawable.edit_sticker_rec_icon;
    public static final int edit_sticker_history_icon = R.drawable.edit_sticker_history_icon;
}
