package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_doodle_layout; the layout binds no variables.
 */
public class ItemViewHelper extends ViewDataBinding {
    public static ItemViewHelper bind(View root) {
        return new ItemViewHelper();
    }
}
