package com.elrovio.studio.sticker;

import android.content.res.Resources;

/**
 * Sizes shared by the sticker cells.
 */
public final class StickerTheme {
    public static final StickerThemeColors Companion = new StickerThemeColors();

    private StickerTheme() {
    }

    public static final class StickerThemeColors {
        private static final int COLUMNS = 5;

        private StickerThemeColors() {
        }

        /** A cell's side in px: the screen width shared by the columns. */
        public int getItemSize() {
            return Resources.getSystem().getDisplayMetrics().widthPixels / COLUMNS;
        }
    }
}
