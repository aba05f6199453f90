package com.elrovio.studio.sticker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStickerBinding;
import com.elrovio.util.ColorUtils;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.ViewStateUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0016\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J5\u0010\u000e\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\t2\u000e\u0010\r\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u000bH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0016"}, d2 = {"Lcom/elrovio/studio/sticker/l;", "Lcom/elrovio/widget/h1/f;", "Lcom/renvozo/template/bean/Sticker;", "sticker", "Lcotlin/t1;", "v", "(Lcom/renvozo/template/bean/Sticker;)V", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public class StickerViewHolder extends BaseItemHolder<Sticker> {
    public StickerViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_sticker_layout);
        ((ItemStickerBinding) ItemStickerBinding.bind(this.itemView)).executePendingBindings();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.flRoot);
        StickerTheme.StickerThemeColors stickerThemeColors = StickerTheme.Companion;
        ViewStateUtils.setWidth(frameLayout, stickerThemeColors.getItemSize());
        View itemView2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
        ViewStateUtils.setHeight((FrameLayout) itemView2.findViewById(R.id.flRoot), stickerThemeColors.getItemSize());
    }

    private final void updateDownloadState(Sticker sticker) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(19144);
        if (sticker.isDownloading()) {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            RotateLoadingView rlv = (RotateLoadingView) itemView.findViewById(R.id.rlv);
            Intrinsics.checkExpressionValueIsNotNull(rlv, "itemView.rlv");
            ViewUtils.show(rlv);
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView ivDownload = (ImageView) itemView2.findViewById(R.id.ivDownload);
            Intrinsics.checkExpressionValueIsNotNull(ivDownload, "itemView.ivDownload");
            ViewUtils.hide(ivDownload);
        } else if (sticker.needDownload()) {
            View itemView3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
            RotateLoadingView rlv2 = (RotateLoadingView) itemView3.findViewById(R.id.rlv);
            Intrinsics.checkExpressionValueIsNotNull(rlv2, "itemView.rlv");
            ViewUtils.hide(rlv2);
            View itemView4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
            ImageView ivDownload2 = (ImageView) itemView4.findViewById(R.id.ivDownload);
            Intrinsics.checkExpressionValueIsNotNull(ivDownload2, "itemView.ivDownload");
            ViewUtils.show(ivDownload2);
        } else {
            View itemView5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
            RotateLoadingView rlv3 = (RotateLoadingView) itemView5.findViewById(R.id.rlv);
            Intrinsics.checkExpressionValueIsNotNull(rlv3, "itemView.rlv");
            ViewUtils.hide(rlv3);
            View itemView6 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
            ImageView ivDownload3 = (ImageView) itemView6.findViewById(R.id.ivDownload);
            Intrinsics.checkExpressionValueIsNotNull(ivDownload3, "itemView.ivDownload");
            ViewUtils.hide(ivDownload3);
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(19144);
    }

    @Override
    public void bind(int position, @NotNull ItemData<Sticker> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(19143);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.bind(position, item, payloads);
        if (payloads == null || payloads.isEmpty()) {
            ImageLoader.ImageRequest request = ImageLoader.with(this.context).load(item.getEntity().getStickerThumbnail()).placeholder(R.drawable.placeholder_stickers_45);
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            request.into((ImageView) itemView.findViewById(R.id.ivThumb));
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView ivPayMark = (ImageView) itemView2.findViewById(R.id.ivPayMark);
            StickerManager stickerManager = StickerManager.INSTANCE;
            Sticker sticker = item.getEntity();
            Intrinsics.checkExpressionValueIsNotNull(sticker, "item.entity");
            ViewStateUtils.setVisible(ivPayMark, stickerManager.isPaidSticker(sticker));
            Sticker sticker2 = item.getEntity();
            Intrinsics.checkExpressionValueIsNotNull(sticker2, "item.entity");
            updateDownloadState(sticker2);
        } else {
            // A partial refresh only updates the download state
            Sticker sticker3 = item.getEntity();
            Intrinsics.checkExpressionValueIsNotNull(sticker3, "item.entity");
            updateDownloadState(sticker3);
        }
        StickerGroup stickerGroup = StickerManager.INSTANCE.getStickerGroup(item.getEntity().getGroupId());
        if (stickerGroup != null) {
            if (!TextUtils.isEmpty(stickerGroup.getStickerBg())) {
                View itemView3 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
                FrameLayout flRoot = (FrameLayout) itemView3.findViewById(R.id.flRoot);
                Intrinsics.checkExpressionValueIsNotNull(flRoot, "itemView.flRoot");
                ViewUtils.setBackgroundColor(flRoot, Color.parseColor(stickerGroup.getStickerBg()));
            } else {
                View itemView4 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
                FrameLayout flRoot2 = (FrameLayout) itemView4.findViewById(R.id.flRoot);
                Intrinsics.checkExpressionValueIsNotNull(flRoot2, "itemView.flRoot");
                ViewUtils.setBackgroundColor(flRoot2, ColorUtils.getColor(R.color.Gray_Background));
            }
            View itemView5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
            ImageView ivColorRing = (ImageView) itemView5.findViewById(R.id.ivColorRing);
            ViewStateUtils.setVisible(ivColorRing, stickerGroup.getEnableTint() == 1);
        }
        View itemView6 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
        itemView6.setTag(Integer.valueOf(item.getEntity().getStickerId()));
        com.renvozo.library.appcia.trace.MethodTrace.exit(19143);
    }
}
