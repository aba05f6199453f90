package com.elrovio.widget.recyclerview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.widget.ArMaterialViewHolder;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterManageViewHolder;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.MovieFlareViewHolder;
import com.elrovio.studio.bean.FilterItem;
import com.elrovio.studio.bean.TextTabItem;
import com.elrovio.studio.function.skincolor.NoneSkinColorHolder;
import com.elrovio.studio.function.style.FilterItemHolder;
import com.elrovio.studio.function.style.TextTabHolder;
import com.renvozo.template.bean.ArMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CellsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(activity);
    private RecyclerView list;

    private void show(Class<? extends BaseItemHolder> holder, int selected, Object... entities) {
        ItemData<?>[] items = new ItemData<?>[entities.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ItemData<>(entities[i], holder);
            items[i].setSelected(i == selected);
        }
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setItems(Arrays.asList(items));
        idle();
    }

    private void rebind(Object payload) {
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int position, int id) {
        return (V) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private int text(int position, int id) {
        return this.<TextView>view(position, id).getCurrentTextColor();
    }

    private String label(int position, int id) {
        return this.<TextView>view(position, id).getText().toString();
    }

    private boolean shown(int position, int id) {
        return view(position, id).getVisibility() == View.VISIBLE;
    }

    private int fill(int position, int id) {
        return ((GradientDrawable) view(position, id).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void filterManageColoursFollowSelectionAndDisplayMode() {
        show(FilterManageViewHolder.class, 0, 1, 2);
        assertEquals(0xFFDBDBDB, fill(0, R.id.vIfvIcon));
        assertEquals(0xFF000000, text(1, R.id.vIfvIcon));
        assertEquals(0xFFF8F8F8, fill(1, R.id.vIfvIcon));
        assertEquals(0xFF757575, text(1, R.id.vTvManage));
        adapter.putExtra(FilterBaseHolder.DISPLAY_MODE_KEY, 3);
        rebind("mode");
        assertEquals(0xFF5C5C5C, fill(0, R.id.vIfvIcon));
        assertEquals(0xFF757575, fill(1, R.id.vIfvIcon));
        assertEquals(0xFFFFFFFF, text(1, R.id.vIfvIcon));
        assertEquals(0xFFFFFFFF, text(1, R.id.vTvManage));
    }

    @Test
    public void movieFlareShowsEachShapeVipTipAndFullScreenColours() {
        show(MovieFlareViewHolder.class, 0, 2, 3, 4, 7);
        String[] names = {"Round", "Triangle", "Hexagon", "Heart"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], label(i, R.id.tv_name));
            assertEquals(i == 3, shown(i, R.id.iv_vip_tip));
        }
        assertEquals(0xFFFB5986, text(0, R.id.ifv_icon));
        assertEquals(0xFF333333, text(1, R.id.tv_name));
        adapter.putExtra(MovieFlareViewHolder.FULL_SCREEN_KEY, true);
        rebind(null);
        assertEquals(0xFFFB5986, text(0, R.id.tv_name));
        assertEquals(0xE6FFFFFF, text(1, R.id.tv_name));
        assertEquals(0xE6FFFFFF, text(1, R.id.ifv_icon));
    }

    @Test
    public void noneSkinColourShowsSelection() {
        show(NoneSkinColorHolder.class, 0, 0, 1);
        assertEquals("✓", label(0, R.id.vIfvIcon));
        assertEquals(0xFFDBDBDB, fill(0, R.id.vIfvIcon));
        assertEquals("⊘", label(1, R.id.vIfvIcon));
        assertEquals(0xFFF8F8F8, fill(1, R.id.vIfvIcon));
    }

    @Test
    public void filterItemShowsNameMaskCornerAndPlaceholder() {
        show(FilterItemHolder.class, 0, new FilterItem("heart", "filter/none.png", 1), new FilterItem("round", "x.png", 0));
        assertEquals("Heart", label(0, R.id.vTvFilterName));
        assertTrue(shown(0, R.id.vIvCoverMask));
        assertTrue(shown(0, R.id.iv_right_corner));
        assertFalse(shown(0, R.id.vPvProgress));
        assertFalse(shown(1, R.id.vIvCoverMask));
        assertFalse(shown(1, R.id.iv_right_corner));
        assertEquals(45, ((BitmapDrawable) this.<ImageView>view(1, R.id.vIvFilterCover).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void textTabIsBoldWhenSelected() {
        show(TextTabHolder.class, 1, new TextTabItem("round"), new TextTabItem("heart"));
        assertEquals("Round", label(0, R.id.tvName));
        assertFalse(this.<TextView>view(0, R.id.tvName).getTypeface().isBold());
        assertTrue(this.<TextView>view(1, R.id.tvName).getTypeface().isBold());
    }

    private String png(int width) throws Exception {
        File file = new File(activity.getCacheDir(), width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private ImageView thumb(int position) {
        return view(position, R.id.thumbnailView);
    }

    private int imageWidth(int position) throws InterruptedException {
        for (int i = 0; i < 500 && thumb(position).getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ((BitmapDrawable) thumb(position).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void arMaterialLoadsThumbnailFallbackOrArCoreIconAndState() throws Exception {
        File dir = new File(com.elrovio.beautyplus.util.ArCacheDirs.getArDir(activity) + "1");
        dir.mkdirs();
        assertTrue(new File(png(3)).renameTo(new File(dir, "thumb_1.png")));
        adapter.getStateArray().put(2, true);
        show(ArMaterialViewHolder.class, -1, new ArMaterial(1, png(9), null, true, false),
                new ArMaterial(2, png(5), null, true, false), new ArMaterial(3, png(9), png(7), false, true));
        assertEquals(3, imageWidth(0));
        assertEquals(5, imageWidth(1));
        assertEquals(7, imageWidth(2));
        assertFalse(shown(0, R.id.stateLayout));
        assertTrue(shown(1, R.id.stateLayout));
        adapter.getStateArray().put(1, true);
        adapter.getStateArray().delete(2);
        thumb(0).setImageDrawable(null);
        rebind("state");
        assertTrue(shown(0, R.id.stateLayout));
        assertFalse(shown(1, R.id.stateLayout));
        assertNull(thumb(0).getDrawable());
    }
}
