/*
 * Draws the list entry for choosing no skin colour. The base class inflates item_none_skin_color,
 * and each bind restyles its single icon view, vIfvIcon, by selection state. When selected it
 * shows the select glyph in white on a dbdbdb background. When not selected it shows the normal
 * glyph in black on f8f8f8. Both branches set the glyph, the text colour and the background, so a
 * recycled row never keeps the look of its previous state.
 */
package com.elrovio.studio.function.skincolor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ColorUtils;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;
import com.elrovio.widget.round.RoundDelegate;
import com.elrovio.widget.round.RoundIconfontTextView;

import java.util.List;

/**
 * 肤色中"无"选项
 */
public final class NoneSkinColorHolder extends BaseItemHolder<Integer> {

    @Override
    public void bind(int position, @NonNull ItemData<Integer> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(26631);
        // The base bind runs first, so the styling below is the last thing applied to the icon.
        super.bind(position, item, payloads);
        if (item.isSelected()) {
            View itemView = this.itemView;
            RoundIconfontTextView vIfvIcon = (RoundIconfontTextView) itemView.findViewById(R.id.vIfvIcon);
            vIfvIcon.setText(R.string.if_look_select);
            vIfvIcon.setTextColor(ColorUtils.getColor(R.color.white));
            View itemView2 = this.itemView;
            RoundIconfontTextView view = (RoundIconfontTextView) itemView2.findViewById(R.id.vIfvIcon);
            RoundDelegate delegate = view.getDelegate();
            // The fill colour goes through the view's RoundDelegate rather than the view itself;
            // the second findViewById returns the same icon view.
            delegate.setBackgroundColor(ColorUtils.getColor(R.color.color_dbdbdb));
        } else {
            View itemView3 = this.itemView;
            RoundIconfontTextView vIfvIcon2 = (RoundIconfontTextView) itemView3.findViewById(R.id.vIfvIcon);
            vIfvIcon2.setText(R.string.if_look_normal);
            vIfvIcon2.setTextColor(ColorUtils.getColor(R.color.black));
            View itemView4 = this.itemView;
            RoundIconfontTextView view2 = (RoundIconfontTextView) itemView4.findViewById(R.id.vIfvIcon);
            RoundDelegate delegate2 = view2.getDelegate();
            delegate2.setBackgroundColor(ColorUtils.getColor(R.color.color_f8f8f8));
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(26631);
    }

    /**
     * Both arguments may be null and are handed straight to the base constructor with the fixed
     * layout.
     */
    public NoneSkinColorHolder(@Nullable Context context, @Nullable ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_none_skin_color);
    }
}
