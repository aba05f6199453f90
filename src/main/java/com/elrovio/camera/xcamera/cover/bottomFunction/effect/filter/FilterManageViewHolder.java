package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ColorUtils;
import com.elrovio.widget.recyclerview.ItemData;
import com.elrovio.widget.round.RoundDelegate;
import com.elrovio.widget.round.RoundIconfontTextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J7\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00042\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u0012"}, d2 = {"Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/filter/b;", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/filter/a;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FilterManageViewHolder extends FilterBaseHolder<Integer> {
    public FilterManageViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_manage);
    }

    @Override // com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder, com.elrovio.widget.recyclerview.BaseItemHolder
    public void bind(int position, @Nullable ItemData<Integer> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(10581);
        super.bind(position, item, payloads);
        if (item != null) {
            if (getDisplayMode() == 3) {
                if (item.isSelected()) {
                    View itemView = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                    ((RoundIconfontTextView) itemView.findViewById(R.id.vIfvIcon)).setTextColor(ColorUtils.getColor(R.color.white));
                    View itemView2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
                    RoundIconfontTextView roundIconfontTextView = (RoundIconfontTextView) itemView2.findViewById(R.id.vIfvIcon);
                    Intrinsics.checkExpressionValueIsNotNull(roundIconfontTextView, "itemView.vIfvIcon");
                    RoundDelegate delegate = roundIconfontTextView.getDelegate();
                    Intrinsics.checkExpressionValueIsNotNull(delegate, "itemView.vIfvIcon.delegate");
                    delegate.setBackgroundColor(ColorUtils.getColor(R.color.color_5c5c5c));
                } else {
                    View itemView3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
                    ((RoundIconfontTextView) itemView3.findViewById(R.id.vIfvIcon)).setTextColor(ColorUtils.getColor(R.color.white));
                    View itemView4 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
                    RoundIconfontTextView roundIconfontTextView2 = (RoundIconfontTextView) itemView4.findViewById(R.id.vIfvIcon);
                    Intrinsics.checkExpressionValueIsNotNull(roundIconfontTextView2, "itemView.vIfvIcon");
                    RoundDelegate delegate2 = roundIconfontTextView2.getDelegate();
                    Intrinsics.checkExpressionValueIsNotNull(delegate2, "itemView.vIfvIcon.delegate");
                    delegate2.setBackgroundColor(ColorUtils.getColor(R.color.Gray_A));
                }
                View itemView5 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
                ((TextView) itemView5.findViewById(R.id.vTvManage)).setTextColor(ColorUtils.getColor(R.color.white));
            } else if (item.isSelected()) {
                View itemView6 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
                ((RoundIconfontTextView) itemView6.findViewById(R.id.vIfvIcon)).setTextColor(ColorUtils.getColor(R.color.white));
                View itemView7 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView7, "itemView");
                RoundIconfontTextView roundIconfontTextView3 = (RoundIconfontTextView) itemView7.findViewById(R.id.vIfvIcon);
                Intrinsics.checkExpressionValueIsNotNull(roundIconfontTextView3, "itemView.vIfvIcon");
                RoundDelegate delegate3 = roundIconfontTextView3.getDelegate();
                Intrinsics.checkExpressionValueIsNotNull(delegate3, "itemView.vIfvIcon.delegate");
                delegate3.setBackgroundColor(ColorUtils.getColor(R.color.color_dbdbdb));
                View itemView8 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView8, "itemView");
                ((TextView) itemView8.findViewById(R.id.vTvManage)).setTextColor(ColorUtils.getColor(R.color.Gray_A));
            } else {
                View itemView9 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView9, "itemView");
                ((RoundIconfontTextView) itemView9.findViewById(R.id.vIfvIcon)).setTextColor(ColorUtils.getColor(R.color.black));
                View itemView10 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView10, "itemView");
                RoundIconfontTextView roundIconfontTextView4 = (RoundIconfontTextView) itemView10.findViewById(R.id.vIfvIcon);
                Intrinsics.checkExpressionValueIsNotNull(roundIconfontTextView4, "itemView.vIfvIcon");
                RoundDelegate delegate4 = roundIconfontTextView4.getDelegate();
                Intrinsics.checkExpressionValueIsNotNull(delegate4, "itemView.vIfvIcon.delegate");
                delegate4.setBackgroundColor(ColorUtils.getColor(R.color.color_f8f8f8));
                View itemView11 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView11, "itemView");
                ((TextView) itemView11.findViewById(R.id.vTvManage)).setTextColor(ColorUtils.getColor(R.color.Gray_A));
            }
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(10581);
    }
}
