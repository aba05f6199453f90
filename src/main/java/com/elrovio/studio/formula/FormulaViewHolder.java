/*
 * Binds one formula row. It sizes the thumbnail container to a fixed height and a width scaled by
 * the formula's width/height ratio. It toggles the new and premium badges and loads the thumbnail
 * into a circular image. It also sets an 8dp stroke corner and tags the card with the formula id.
 */
package com.elrovio.studio.formula;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.StrokeView;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;

import java.util.List;

/**
 * Item holder showing a formula thumbnail sized by the formula's width/height ratio.
 */
public final class FormulaViewHolder extends BaseItemHolder<JsFormula> {

    /**
     * Pixel value of 90dp, computed once per holder and used as every thumbnail's height.
     */
    private final int defaultHeight;

    public FormulaViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_formula_viewholder);
        this.defaultHeight = ViewUtils.dpToPx(90);
    }

    @Override // com.elrovio.widget.recyclerview.BaseItemHolder
    public void bind(int position, ItemData<JsFormula> item, List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(38738);
        super.bind(position, item, payloads);
        // Rows with no item or entity keep whatever the views last showed. The trace exit is
        // called before returning so enter and exit stay paired.
        if (item == null || item.getEntity() == null) {
            com.renvozo.library.appcia.trace.MethodTrace.exit(38738);
            return;
        }
        JsFormula formula = item.getEntity();
        View itemView = this.itemView;
        FrameLayout thumbnailContainer = (FrameLayout) itemView.findViewById(R.id.thumbnailContainer);
        ViewGroup.LayoutParams layoutParams = thumbnailContainer.getLayoutParams();
        layoutParams.height = this.defaultHeight;
        // Width is the height times the ratio, truncated. For example, a height of 270px (90dp at
        // density 3) with ratio 0.75 gives 202.5, stored as 202.
        layoutParams.width = (int) (((float) layoutParams.height) * formula.getWHRatio());
        View itemView2 = this.itemView;
        FrameLayout thumbnailContainer2 = (FrameLayout) itemView2.findViewById(R.id.thumbnailContainer);
        // Reassigning the params makes the container request a layout with the new size.
        thumbnailContainer2.setLayoutParams(layoutParams);
        View itemView3 = this.itemView;
        ImageView newIcon = (ImageView) itemView3.findViewById(R.id.newIcon);
        // GONE rather than INVISIBLE, so hidden badges take up no space.
        newIcon.setVisibility(formula.isNew() ? View.VISIBLE : View.GONE);
        View itemView4 = this.itemView;
        ImageView premiumIcon = (ImageView) itemView4.findViewById(R.id.premiumIcon);
        premiumIcon.setVisibility(formula.isNeedPaid() ? View.VISIBLE : View.GONE);
        ImageLoader.with(this.context).load(item.getEntity().getFormulaThumbnail()).into((CircleImageView) this.itemView.findViewById(R.id.formulaIcon));
        View itemView5 = this.itemView;
        ((StrokeView) itemView5.findViewById(R.id.stroke)).setCorner(ViewUtils.dpToPxF(8));
        View itemView6 = this.itemView;
        FrameLayout frameLayout = (CardView) itemView6.findViewById(R.id.card);
        // The card carries the formula id as its tag, replaced on every bind with an entity.
        frameLayout.setTag(formula.getFormulaId());
        com.renvozo.library.appcia.trace.MethodTrace.exit(38738);
    }
}
