/*
 * Binds one filter entry in the style list. bind skips all styling when the item or its entity is
 * null; otherwise bindStyle fills the shared layout item_camera_filter_normal. The name comes from
 * a string resource looked up by name. The progress, download, preset and corner views are all
 * hidden, the cover loads from the app's assets, and the collect icon stops breathing. The
 * selection mask follows the item's selected flag, and the corner badge is shown again only for
 * corner type 1. Because everything is hidden first and then re-shown where needed, a recycled row
 * cannot keep indicators from a filter it showed earlier.
 */
package com.elrovio.studio.function.style;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.widget.BreathImageView;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder;
import com.elrovio.studio.bean.FilterItem;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.recyclerview.ItemData;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.util.ResourceUtils;

import java.util.List;

public final class FilterItemHolder extends FilterBaseHolder<FilterItem> {

    private final void bindStyle(FilterItem filterItem) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(39109);
        View itemView = this.itemView;
        TextView text = (AutoFitTextView) itemView.findViewById(R.id.vTvFilterName);
        ItemData<FilterItem> itemData = getItem();
        // The entity name is treated as a resource name of type string in the
        // com.elrovio.beautyplus package; getItem() returns the holder's current item, not the
        // parameter.
        text.setText(ResourceUtils.getString(itemData.getEntity().getName(), "string", "com.elrovio.beautyplus"));
        // Opaque black, set on every bind.
        text.setTextColor(Color.BLACK);
        // The next four views are hidden unconditionally; this style list never shows loading,
        // download, preset or corner state from a previous bind.
        RotateLoadingView rotateLoadingView = (RotateLoadingView) itemView.findViewById(R.id.vPvProgress);
        ViewUtils.hide(rotateLoadingView);
        IconFrontView iconFrontView = (IconFrontView) itemView.findViewById(R.id.vIfvDownload);
        ViewUtils.hide(iconFrontView);
        IconFrontView iconFrontView2 = (IconFrontView) itemView.findViewById(R.id.ifvPreset);
        ViewUtils.hide(iconFrontView2);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_right_corner);
        ViewUtils.hide(imageView);
        ImageLoader.with(context).load("file:///android_asset/" + filterItem.getIconPath()).placeholder(R.drawable.placeholder_stickers_45).cache(true).into((CircleImageView) itemView.findViewById(R.id.vIvFilterCover));
        ((BreathImageView) itemView.findViewById(R.id.vIvCollect)).setBreathing(false);
        ItemData<FilterItem> itemData2 = getItem();
        // Selection is read from the holder's current item rather than from filterItem. Both
        // branches set the mask, so it never stays visible on an unselected row.
        if (itemData2.isSelected()) {
            RoundIconfontTextView roundIconfontTextView = (RoundIconfontTextView) itemView.findViewById(R.id.vIvCoverMask);
            ViewUtils.show(roundIconfontTextView);
        } else {
            RoundIconfontTextView roundIconfontTextView2 = (RoundIconfontTextView) itemView.findViewById(R.id.vIvCoverMask);
            ViewUtils.hide(roundIconfontTextView2);
        }
        // Only corner type 1 shows the badge; any other value leaves it hidden from the earlier
        // call.
        if (filterItem.getCornerType() == 1) {
            ImageView imageView2 = (ImageView) itemView.findViewById(R.id.iv_right_corner);
            ViewUtils.show(imageView2);
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(39109);
    }


    @Override
    public void bind(int position, @Nullable ItemData<FilterItem> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(39108);
        super.bind(position, item, payloads);
        // A null item or null entity leaves the row with only what the base bind applied.
        if (item != null) {
            FilterItem filterItem = item.getEntity();
            if (filterItem != null) {
                bindStyle(filterItem);
            }
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(39108);
    }

    /**
     * The filter layout is shared with the camera filter list, which is why bindStyle hides views
     * this list does not use.
     */
    public FilterItemHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_normal);
    }
}
