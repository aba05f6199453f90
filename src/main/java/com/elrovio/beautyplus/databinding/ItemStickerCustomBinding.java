package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_sticker_custom_layout; the layout binds no variables.
 */
public class ItemStickerCustomBinding extends ViewDataBinding {
    public static ItemStickerCustomBinding bind(View root) {
        return new ItemStickerCustomBinding();
    }
}
