package com.elrovio.studio.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;
import com.renvozo.template.bean.StickerGroup;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0013"}, d2 = {"Lcom/elrovio/studio/sticker/h;", "Lcom/elrovio/widget/h1/f;", "Lcom/renvozo/template/bean/StickerGroup;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class StickerGroupViewHolder extends BaseItemHolder<StickerGroup> {
    public StickerGroupViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_group_layout);
    }

    @Override
    public void bind(int position, @NotNull ItemData<StickerGroup> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(38135);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.bind(position, item, payloads);
        int groupId = item.getEntity().getGroupId();
        int defaultIcon = R.drawable.edit_sticker_default_icon;
        // -8 is the history group, -2 the recommended group; both use local icons
        if (groupId != -8) {
            if (groupId != -2) {
                ImageLoader.ImageRequest request = ImageLoader.with(this.context).load(item.getEntity().getGroupThumbnail()).placeholder(defaultIcon);
                View itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                request.into((ImageView) itemView.findViewById(R.id.ivThumb));
            } else {
                ImageLoader.ImageRequest request = ImageLoader.with(this.context).loadResource(R.drawable.edit_sticker_rec_icon).placeholder(defaultIcon);
                View itemView2 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
                request.into((ImageView) itemView2.findViewById(R.id.ivThumb));
            }
        } else {
            ImageLoader.ImageRequest request = ImageLoader.with(this.context).loadResource(R.drawable.edit_sticker_history_icon).placeholder(defaultIcon);
            View itemView3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
            request.into((ImageView) itemView3.findViewById(R.id.ivThumb));
        }
        View itemView4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
        itemView4.setTag(Integer.valueOf(item.getEntity().getGroupId()));
        if (item.getEntity().isPaidMaterial()) {
            View itemView5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
            ImageView ivPayMark = (ImageView) itemView5.findViewById(R.id.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark, "itemView.ivPayMark");
            ViewUtils.show(ivPayMark);
        } else {
            View itemView6 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
            ImageView ivPayMark2 = (ImageView) itemView6.findViewById(R.id.ivPayMark);
            Intrinsics.checkExpressionValueIsNotNull(ivPayMark2, "itemView.ivPayMark");
            ViewUtils.hide(ivPayMark2);
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(38135);
    }
}
