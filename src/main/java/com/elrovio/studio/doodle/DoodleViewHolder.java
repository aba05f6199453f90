/*
 * Binds one doodle material's state onto the row's views each time the list binds it. bind first
 * defers to the base holder. It reloads the thumbnail and row tag only on a full bind. It then
 * recomputes every badge on each call, payload-only binds included: download icon or spinner, pay
 * mark, selection overlay, color ring, and the collect mark or new badge. updateDownloadState
 * holds the three-way download logic so bind just delegates to it.
 */
package com.elrovio.studio.doodle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemViewHelper;
import com.elrovio.studio.ColorEditMode;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.ViewStateUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;

import java.util.List;

/**
 * Item holder showing a doodle material with its download, pay, selection, color and collect state.
 */
public final class DoodleViewHolder extends BaseItemHolder<DoodleMaterial> {

    public DoodleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_doodle_layout);
        ItemViewHelper.bind(this.itemView);
    }

    /**
     * Picks exactly one of three looks: downloading shows the spinner and hides the download icon;
     * otherwise needing a download shows the icon and hides the spinner; otherwise both are
     * hidden. isDownloading is checked first, so an item that both is downloading and needs a
     * download shows the spinner.
     */
    private final void updateDownloadState(DoodleMaterial doodle) {
        // Enter and exit use the same id, and the method has no early return, so the exit below
        // runs on every path.
        com.renvozo.library.appcia.trace.MethodTrace.enter(3354);
        if (doodle.isDownloading()) {
            View itemView = this.itemView;
            ImageView ivDownload = (ImageView) itemView.findViewById(R.id.ivDownload);
            ViewUtils.hide(ivDownload);
            View itemView2 = this.itemView;
            RotateLoadingView rlv = (RotateLoadingView) itemView2.findViewById(R.id.rlv);
            ViewUtils.show(rlv);
        } else if (doodle.needDownload()) {
            View itemView3 = this.itemView;
            ImageView ivDownload2 = (ImageView) itemView3.findViewById(R.id.ivDownload);
            ViewUtils.show(ivDownload2);
            View itemView4 = this.itemView;
            RotateLoadingView rlv2 = (RotateLoadingView) itemView4.findViewById(R.id.rlv);
            ViewUtils.hide(rlv2);
        } else {
            View itemView5 = this.itemView;
            ImageView ivDownload3 = (ImageView) itemView5.findViewById(R.id.ivDownload);
            ViewUtils.hide(ivDownload3);
            View itemView6 = this.itemView;
            RotateLoadingView rlv3 = (RotateLoadingView) itemView6.findViewById(R.id.rlv);
            ViewUtils.hide(rlv3);
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(3354);
    }

    @Override // com.elrovio.widget.recyclerview.BaseItemHolder
    public void bind(int position, ItemData<DoodleMaterial> item, List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(3353);
        super.bind(position, item, payloads);
        // A full bind (no payloads) also reloads the thumbnail
        if (payloads == null || payloads.isEmpty()) {
            ImageLoader.with(this.context).load(item.getEntity().getIcon()).placeholder(R.drawable.placeholder_stickers_45).into((ImageView) this.itemView.findViewById(R.id.ivThumb));
            View itemView = this.itemView;
            // The tag is set only on a full bind, so a payload-only bind keeps the id from the
            // last full bind.
            itemView.setTag(item.getEntity().getId());
        }
        DoodleMaterial entity = item.getEntity();
        // Runs on every bind, so a payload-only refresh still updates the download look.
        updateDownloadState(entity);
        View itemView2 = this.itemView;
        ViewStateUtils.setVisible((ImageView) itemView2.findViewById(R.id.ivPayMark), item.getEntity().needPaid());
        View itemView3 = this.itemView;
        ViewStateUtils.setVisible(itemView3.findViewById(R.id.vSelected), item.isSelected());
        View itemView4 = this.itemView;
        ImageView ivColorRing = (ImageView) itemView4.findViewById(R.id.ivColorRing);
        // The ring shows only when the material's canEditColor equals the editable mode value; any
        // other mode hides it.
        ViewStateUtils.setVisible(ivColorRing, item.getEntity().getCanEditColor() == ColorEditMode.Companion.getColorEditable());
        // A collect state of exactly 1 shows the collect mark and always hides the new badge,
        // whatever needShowNew says. Any other value hides the collect mark and lets needShowNew
        // decide.
        if (item.getEntity().getCollectState() == 1) {
            View itemView5 = this.itemView;
            ImageView imageView = (ImageView) itemView5.findViewById(R.id.doodle_collect);
            ViewUtils.show(imageView);
            View itemView6 = this.itemView;
            ImageView imageView2 = (ImageView) itemView6.findViewById(R.id.ivNew);
            ViewUtils.hide(imageView2);
        } else {
            View itemView7 = this.itemView;
            ImageView imageView3 = (ImageView) itemView7.findViewById(R.id.doodle_collect);
            ViewUtils.hide(imageView3);
            View itemView8 = this.itemView;
            ImageView imageView4 = (ImageView) itemView8.findViewById(R.id.ivNew);
            ViewStateUtils.setVisible(imageView4, item.getEntity().needShowNew());
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(3353);
    }
}
