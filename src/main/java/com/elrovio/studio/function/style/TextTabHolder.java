/*
 * Binds a text-only tab from item_text_tab. On every bind it zeroes the name view's margins, sets
 * its text from a string resource named by the entity, and makes it bold only when the item is
 * selected.
 */
package com.elrovio.studio.function.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder;
import com.elrovio.studio.bean.TextTabItem;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.recyclerview.ItemData;
import com.renvozo.library.util.ResourceUtils;

import java.util.List;

public final class TextTabHolder extends FilterBaseHolder<TextTabItem> {

    @Override
    public void bind(int position, @Nullable ItemData<TextTabItem> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(24382);
        super.bind(position, item, payloads);
        View itemView = this.itemView;
        int tvName = R.id.tvName;
        // Margins are forced to zero on each bind, so the layout's own margins on tvName never
        // apply here.
        ViewUtils.setMargins((BoldTextView) itemView.findViewById(tvName), 0, 0, 0, 0);
        TextView textView = (BoldTextView) itemView.findViewById(tvName);
        // The entity name is a resource name looked up as type string in the app package.
        textView.setText(ResourceUtils.getString(item.getEntity().getName(), "string", "com.elrovio.beautyplus"));
        // Bold is set both on and off from the selected flag, so a recycled tab drops the bold of
        // an earlier selection.
        BoldTextView.setBold((BoldTextView) itemView.findViewById(tvName), item.isSelected());
        com.renvozo.library.appcia.trace.MethodTrace.exit(24382);
    }

    public TextTabHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent, R.layout.item_text_tab);
    }
}
