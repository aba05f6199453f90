package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_sticker_layout; the layout binds no variables.
 */
public class ItemStickerBinding extends ViewDataBinding {
    public static ItemStickerBinding bind(View root) {
        return new ItemStickerBinding();
    }
}
