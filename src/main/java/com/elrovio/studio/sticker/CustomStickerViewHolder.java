package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStickerCustomBinding;
import com.elrovio.util.ViewStateUtils;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0016\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0013"}, d2 = {"Lcom/elrovio/studio/sticker/g;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/sticker/f;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class CustomStickerViewHolder extends BaseItemHolder<CustomStickerEntity> {
    public CustomStickerViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_custom_layout);
        ItemStickerCustomBinding itemStickerCustomBinding = (ItemStickerCustomBinding) ItemStickerCustomBinding.bind(this.itemView);
        itemStickerCustomBinding.executePendingBindings();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.flRoot);
        StickerTheme.StickerThemeColors stickerThemeColors = StickerTheme.Companion;
        ViewStateUtils.setWidth(frameLayout, stickerThemeColors.getItemSize());
        View itemView2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
        ViewStateUtils.setHeight((FrameLayout) itemView2.findViewById(R.id.flRoot), stickerThemeColors.getItemSize());
    }

    @Override
    public void bind(int position, @NotNull ItemData<CustomStickerEntity> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(15545);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.bind(position, item, payloads);
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        itemView.setTag("custom");
        com.renvozo.library.appcia.trace.MethodTrace.exit(15545);
    }
}
