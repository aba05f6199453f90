/*
 * Base holder for filter-bar cells that reads the bar's display mode from the extra stored under
 * DISPLAY_MODE_KEY.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.widget.recyclerview.BaseItemHolder;

/**
 * A filter-bar cell; the adapter's extra {@link #DISPLAY_MODE_KEY} is the bar's display mode.
 */
public abstract class FilterBaseHolder<T> extends BaseItemHolder<T> {
    public static final String DISPLAY_MODE_KEY = "DISPLAY_MODE";

    public FilterBaseHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public int getDisplayMode() {
        Object mode = getBind().getExtra(DISPLAY_MODE_KEY);
        // A missing value, or one that is not an Integer, gives mode 0.
        return mode instanceof Integer ? (Integer) mode : 0;
    }
}
