package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;
import com.elrovio.widget.recyclerview.BaseItemHolder;
import com.elrovio.widget.recyclerview.ItemData;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00122\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0013B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J7\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00042\u000e\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u0014"}, d2 = {"Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/d;", "Lcom/elrovio/widget/h1/f;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "J", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class MovieFlareViewHolder extends BaseItemHolder<Integer> {
    @NotNull
    public static final String FULL_SCREEN_KEY = "IS_FULL_SCREEN";
    public static final MovieFlareViewHolder.Companion COMPANION;

    static {
        com.renvozo.library.appcia.trace.MethodTrace.enter(2523);
        COMPANION = new MovieFlareViewHolder.Companion(null);
        com.renvozo.library.appcia.trace.MethodTrace.exit(2523);
    }

    public MovieFlareViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_movie_flare);
    }

    @Override
    public void bind(int position, @Nullable ItemData<Integer> item, @Nullable List<Object> payloads) {
        com.renvozo.library.appcia.trace.MethodTrace.enter(2522);
        super.bind(position, item, payloads);
        if (item == null) {
            Intrinsics.throwNpe();
        }
        Integer value = item.getEntity();
        if (value != null && value.intValue() == 7) {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.iv_vip_tip");
            imageView.setVisibility(View.VISIBLE);
        } else {
            View itemView2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            ImageView imageView2 = (ImageView) itemView2.findViewById(R.id.iv_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.iv_vip_tip");
            imageView2.setVisibility(View.GONE);
        }
        Integer value2 = item.getEntity();
        if (value2 != null && value2.intValue() == 2) {
            View itemView3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
            ((IconFrontView) itemView3.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo);
            View itemView4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
            ((PressStrokeTextView) itemView4.findViewById(R.id.tv_name)).setText(R.string.round);
        } else if (value2 != null && value2.intValue() == 3) {
            View itemView5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
            ((IconFrontView) itemView5.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_1);
            View itemView6 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
            ((PressStrokeTextView) itemView6.findViewById(R.id.tv_name)).setText(R.string.triangle);
        } else if (value2 != null && value2.intValue() == 4) {
            View itemView7 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView7, "itemView");
            ((IconFrontView) itemView7.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_2);
            View itemView8 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView8, "itemView");
            ((PressStrokeTextView) itemView8.findViewById(R.id.tv_name)).setText(R.string.hexagon);
        } else if (value2 != null && value2.intValue() == 7) {
            View itemView9 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView9, "itemView");
            ((IconFrontView) itemView9.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_3);
            View itemView10 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView10, "itemView");
            ((PressStrokeTextView) itemView10.findViewById(R.id.tv_name)).setText(R.string.heart);
        }
        View itemView11 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView11, "itemView");
        PressStrokeTextView pressStrokeTextView = (PressStrokeTextView) itemView11.findViewById(R.id.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(pressStrokeTextView, "itemView.tv_name");
        pressStrokeTextView.setStroke(false);
        if (item.isSelected()) {
            View itemView12 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView12, "itemView");
            ((PressStrokeTextView) itemView12.findViewById(R.id.tv_name)).setTextColor(0xFFFB5986);
            View itemView13 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView13, "itemView");
            ((IconFrontView) itemView13.findViewById(R.id.ifv_icon)).setTextColor(0xFFFB5986);
        } else {
            Object value3 = getBind().getExtra(FULL_SCREEN_KEY);
            if (!(value3 instanceof Boolean)) {
                value3 = null;
            }
            Boolean value4 = (Boolean) value3;
            if (value4 != null ? value4.booleanValue() : false) {
                View itemView14 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView14, "itemView");
                ((PressStrokeTextView) itemView14.findViewById(R.id.tv_name)).setTextColor(0xE6FFFFFF);
                View itemView15 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView15, "itemView");
                ((IconFrontView) itemView15.findViewById(R.id.ifv_icon)).setTextColor(0xE6FFFFFF);
            } else {
                View itemView16 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView16, "itemView");
                ((PressStrokeTextView) itemView16.findViewById(R.id.tv_name)).setTextColor(0xFF333333);
                View itemView17 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView17, "itemView");
                ((IconFrontView) itemView17.findViewById(R.id.ifv_icon)).setTextColor(0xFF333333);
            }
        }
        com.renvozo.library.appcia.trace.MethodTrace.exit(2522);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"com/elrovio/camera/xcamera/cover/confirmbottomfunction/d$a", "", "", "IS_FULL_SCREEN", "Ljava/lang/String;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
