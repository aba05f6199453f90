/*
 * Wraps the formula version tip, whose layout root is itself a TextView; bind casts the given view
 * and throws if it has another type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.TextView;

/** View binding of layout_formula_version_tip. */
public final class LayoutFormulaVersionTipBinding {
    private final TextView rootView;

    private LayoutFormulaVersionTipBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static LayoutFormulaVersionTipBinding bind(View rootView) {
        return new LayoutFormulaVersionTipBinding((TextView) rootView);
    }
}
