/*
 * Binding of a grid cell that finds its thumbnail and state views by id in the given root.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;

/**
 * The binding of ar_grid_item.
 */
public class ArGridItemBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final FrameLayout stateLayout;

    /**
     * A field is null when the root has no view with that id, because findViewById returns null.
     */
    public ArGridItemBinding(View root) {
        thumbnailView = root.findViewById(R.id.thumbnailView);
        stateLayout = root.findViewById(R.id.stateLayout);
    }
}
