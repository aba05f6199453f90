/*
 * Binds the app's list cell holders into a real RecyclerView inside a plain activity and checks
 * what the bound views show. show() wraps each entity in an ItemData tied to one holder class,
 * marks only the item at the selected index, attaches a new list to the shared adapter and drains
 * the main looper so that binding takes place. rebind() then re-notifies every item with a payload
 * after adapter extras or entity state change. Small helpers read colours, text, visibility, tags
 * and bitmaps from a bound cell by adapter position and view id. Native graphics mode makes
 * drawables and bitmaps real, so pixel colours and decoded widths can be asserted.
 */
package com.elrovio.widget.recyclerview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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
import com.elrovio.studio.ColorEditMode;
import com.elrovio.studio.bean.FilterItem;
import com.elrovio.studio.doodle.DoodleMaterial;
import com.elrovio.studio.doodle.DoodleViewHolder;
import com.elrovio.studio.formula.FormulaViewHolder;
import com.elrovio.studio.formula.JsFormula;
import com.elrovio.studio.sticker.Author;
import com.elrovio.studio.sticker.AuthorViewHolder;
import com.elrovio.studio.sticker.CustomStickerEntity;
import com.elrovio.studio.sticker.CustomStickerViewHolder;
import com.elrovio.studio.sticker.StickerGroupViewHolder;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.studio.sticker.StickerTheme;
import com.elrovio.studio.sticker.StickerViewHolder;
import com.elrovio.util.ViewUtils;
import com.elrovio.studio.bean.TextTabItem;
import com.elrovio.studio.function.skincolor.NoneSkinColorHolder;
import com.elrovio.studio.function.style.FilterItemHolder;
import com.elrovio.studio.function.style.TextTabHolder;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerGroup;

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
    /**
     * JUnit creates a new test instance per test method, so this activity and the adapter below
     * are not shared between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by every show() call in a test, so extras and state-array entries set before show()
     * are already visible when cells bind.
     */
    private final BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(activity);
    private RecyclerView list;

    /**
     * selected is an index into entities, and -1 leaves every item unselected. Each call replaces
     * the content view with a new RecyclerView, so positions always refer to the latest list.
     */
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
        // Items are set after the adapter is attached. idle() then lets the layout pass create and
        // bind the visible holders.
        adapter.setItems(Arrays.asList(items));
        idle();
    }

    private void rebind(Object payload) {
        // Every item is re-notified with the same payload, so holders that handle payloads can
        // update only part of a cell. Passing null sends no payload.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
        idle();
    }

    private static void idle() {
        // Runs the main-looper work that is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int position, int id) {
        // Only positions that are laid out have a holder. For any other position the lookup yields
        // null and this dereference throws.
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
        // Works only for views whose background is a GradientDrawable. It reads that drawable's
        // fill colour.
        return ((GradientDrawable) view(position, id).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void filterManageColoursFollowSelectionAndDisplayMode() {
        // Two filters with ids 1 and 2, with the first one selected.
        show(FilterManageViewHolder.class, 0, 1, 2);
        assertEquals(0xFFDBDBDB, fill(0, R.id.vIfvIcon));
        assertEquals(0xFF000000, text(1, R.id.vIfvIcon));
        assertEquals(0xFFF8F8F8, fill(1, R.id.vIfvIcon));
        assertEquals(0xFF757575, text(1, R.id.vTvManage));
        // Display mode 3 is stored as an adapter extra and read when cells are rebound with the
        // mode payload. The selected fill, for example, changes from 0xFFDBDBDB to 0xFF5C5C5C, and
        // the unselected icon and label text become white.
        adapter.putExtra(FilterBaseHolder.DISPLAY_MODE_KEY, 3);
        rebind("mode");
        assertEquals(0xFF5C5C5C, fill(0, R.id.vIfvIcon));
        assertEquals(0xFF757575, fill(1, R.id.vIfvIcon));
        assertEquals(0xFFFFFFFF, text(1, R.id.vIfvIcon));
        assertEquals(0xFFFFFFFF, text(1, R.id.vTvManage));
    }

    @Test
    public void movieFlareShowsEachShapeVipTipAndFullScreenColours() {
        // Four shape ids with the first selected. Only the fourth item, id 7, shows the VIP tip.
        show(MovieFlareViewHolder.class, 0, 2, 3, 4, 7);
        String[] names = {"Round", "Triangle", "Hexagon", "Heart"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], label(i, R.id.tv_name));
            assertEquals(i == 3, shown(i, R.id.iv_vip_tip));
        }
        assertEquals(0xFFFB5986, text(0, R.id.ifv_icon));
        assertEquals(0xFF333333, text(1, R.id.tv_name));
        // The full-screen flag is read from the adapter extras. After the rebind, the selected
        // name takes the same pink as the selected icon, and unselected text turns 0xE6
        // translucent white.
        adapter.putExtra(MovieFlareViewHolder.FULL_SCREEN_KEY, true);
        rebind(null);
        assertEquals(0xFFFB5986, text(0, R.id.tv_name));
        assertEquals(0xE6FFFFFF, text(1, R.id.tv_name));
        assertEquals(0xE6FFFFFF, text(1, R.id.ifv_icon));
    }

    @Test
    public void noneSkinColourShowsSelection() {
        // Two items with the first selected. The selected item shows a check mark on the darker
        // fill, and the other shows a prohibition sign on the lighter fill.
        show(NoneSkinColorHolder.class, 0, 0, 1);
        assertEquals("✓", label(0, R.id.vIfvIcon));
        assertEquals(0xFFDBDBDB, fill(0, R.id.vIfvIcon));
        assertEquals("⊘", label(1, R.id.vIfvIcon));
        assertEquals(0xFFF8F8F8, fill(1, R.id.vIfvIcon));
    }

    @Test
    public void filterItemShowsNameMaskCornerAndPlaceholder() {
        // The first name is shown capitalised as Heart, and its flag of 1 shows the cover mask and
        // the corner badge. The second cover, x.png, is not among the files this test writes, and
        // its cover view must end up holding a bitmap 45 px wide.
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
        // The second tab is selected. Names are shown capitalised, and only the selected tab's
        // typeface is bold.
        show(TextTabHolder.class, 1, new TextTabItem("round"), new TextTabItem("heart"));
        assertEquals("Round", label(0, R.id.tvName));
        assertFalse(this.<TextView>view(0, R.id.tvName).getTypeface().isBold());
        assertTrue(this.<TextView>view(1, R.id.tvName).getTypeface().isBold());
    }

    /**
     * Writes a PNG that is width by 2 px, named after its width, into the cache directory and
     * returns the path. The decoded bitmap width then shows which file a cell actually loaded.
     */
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

    private Bitmap image(int position, int id) {
        return ((BitmapDrawable) this.<ImageView>view(position, id).getDrawable()).getBitmap();
    }

    private int imageWidth(int position, int id) throws InterruptedException {
        // Loading is asynchronous. This polls up to 500 times, 10 ms apart (about 5 s), draining
        // the looper each time so that posted results are applied, until the view has a drawable.
        for (int i = 0; i < 500 && this.<ImageView>view(position, id).getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return image(position, id).getWidth();
    }

    private int imageWidth(int position) throws InterruptedException {
        return imageWidth(position, R.id.thumbnailView);
    }

    @Test
    public void arMaterialLoadsThumbnailFallbackOrArCoreIconAndState() throws Exception {
        // The folder for material id 1 under the AR cache directory receives a 3 px thumb_1.png.
        // The first cell must show that file rather than its 9 px path.
        File dir = new File(com.elrovio.beautyplus.util.ArCacheDirs.getArDir(activity) + "1");
        dir.mkdirs();
        // renameTo moves the 3 px file into that folder, and the assertion stops the test if the
        // move fails.
        assertTrue(new File(png(3)).renameTo(new File(dir, "thumb_1.png")));
        // The state array is keyed by material id, so marking id 2 shows the state layout on the
        // second cell only.
        adapter.getStateArray().put(2, true);
        // The third material's second image, 7 px wide, must be shown instead of its first, 9 px
        // wide.
        show(ArMaterialViewHolder.class, -1, new ArMaterial(1, png(9), null, true, false),
                new ArMaterial(2, png(5), null, true, false), new ArMaterial(3, png(9), png(7), false, true));
        assertEquals(3, imageWidth(0));
        assertEquals(5, imageWidth(1));
        assertEquals(7, imageWidth(2));
        assertFalse(shown(0, R.id.stateLayout));
        assertTrue(shown(1, R.id.stateLayout));
        adapter.getStateArray().put(1, true);
        adapter.getStateArray().delete(2);
        // The thumbnail is cleared before the state rebind. The final check then proves that the
        // state payload toggles the state layouts without reloading the image.
        thumb(0).setImageDrawable(null);
        rebind("state");
        assertTrue(shown(0, R.id.stateLayout));
        assertFalse(shown(1, R.id.stateLayout));
        assertNull(thumb(0).getDrawable());
    }

    private Object tag(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    private int background(int position, int id) {
        return ((ColorDrawable) view(position, id).getBackground()).getColor();
    }

    private void assertDownload(int position, boolean spinner, boolean download) {
        assertEquals(spinner, shown(position, R.id.rlv));
        assertEquals(download, shown(position, R.id.ivDownload));
    }

    @Test
    public void stickerShowsGroupMarksBackgroundAndDownloadState() {
        // Group 1 is paid with a red colour. Group 2 is free with an empty colour, so its stickers
        // get the grey 0xFFF2F2F2 background, no colour ring and no pay mark.
        StickerManager.INSTANCE.setStickerGroups(Arrays.asList(new StickerGroup(1, null, true, "#FF0000", 1),
                new StickerGroup(2, null, false, "", 0)));
        Sticker downloading = new Sticker(10, 1, null, Sticker.STATE_DOWNLOADING);
        // The three download states decide between the spinner (rlv) and the download icon.
        // Downloading shows only the spinner, not-downloaded shows only the icon, and downloaded
        // shows neither.
        show(StickerViewHolder.class, -1, downloading, new Sticker(11, 2, null, Sticker.STATE_NOT_DOWNLOADED),
                new Sticker(12, 2, null, Sticker.STATE_DOWNLOADED));
        assertTrue(shown(0, R.id.ivPayMark));
        assertFalse(shown(1, R.id.ivPayMark));
        assertEquals(0xFFFF0000, background(0, R.id.flRoot));
        assertEquals(0xFFF2F2F2, background(1, R.id.flRoot));
        assertTrue(shown(0, R.id.ivColorRing));
        assertFalse(shown(1, R.id.ivColorRing));
        assertDownload(0, true, false);
        assertDownload(1, false, true);
        assertDownload(2, false, false);
        // The cell's tag holds the sticker id.
        assertEquals(12, tag(2));
        assertEquals(StickerTheme.Companion.getItemSize(), view(0, R.id.flRoot).getLayoutParams().width);
        // The same entity object is changed and rebound with the download payload, which must hide
        // its spinner.
        downloading.setDownloadState(Sticker.STATE_DOWNLOADED);
        rebind("download");
        assertDownload(0, false, false);
    }

    @Test
    public void stickerGroupShowsHistoryRecommendedOrRemoteIconAndPaidMark() throws Exception {
        // Ids -8 and -2 are drawn as local icons, sampled at pixel (16, 20). Id 5 loads its 9 px
        // PNG asynchronously and is paid.
        show(StickerGroupViewHolder.class, -1, new StickerGroup(-8, null, false, "", 0),
                new StickerGroup(-2, null, false, "", 0), new StickerGroup(5, png(9), true, "", 0));
        assertEquals(0xFF4285F4, image(0, R.id.ivThumb).getPixel(16, 20));
        assertEquals(0xFFFB5986, image(1, R.id.ivThumb).getPixel(16, 20));
        assertEquals(-2, tag(1));
        assertFalse(shown(1, R.id.ivPayMark));
        assertTrue(shown(2, R.id.ivPayMark));
        // A drawable is already present before the load finishes, so this waits for the width to
        // become 9 instead of waiting for a drawable to exist.
        for (int i = 0; i < 500 && image(2, R.id.ivThumb).getWidth() != 9; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(9, image(2, R.id.ivThumb).getWidth());
    }

    @Test
    public void authorAndCustomStickerCells() {
        // An empty author name falls back to a fixed label, while a non-empty name is shown as
        // given.
        show(AuthorViewHolder.class, -1, new Author(""), new Author("Ann"));
        assertEquals("BeautyPlus", label(0, R.id.tvAuthor));
        assertEquals("Ann", label(1, R.id.tvAuthor));
        // A second show() puts a new list on the same adapter, so position 0 now refers to the
        // custom sticker.
        show(CustomStickerViewHolder.class, -1, new CustomStickerEntity());
        assertEquals("custom", tag(0));
        assertEquals(StickerTheme.Companion.getItemSize(), view(0, R.id.flRoot).getLayoutParams().height);
    }

    @Test
    public void doodleShowsDownloadPaidSelectionColourAndCollectState() {
        // collected is downloading, paid, colour-editable, collected and flagged new. fresh is not
        // downloaded and flagged new. ready is downloaded. Only collected is selected.
        DoodleMaterial collected = new DoodleMaterial("a", null, true, ColorEditMode.Companion.getColorEditable());
        collected.setDownloadState(Sticker.STATE_DOWNLOADING);
        collected.setCollectState(1);
        collected.setShowNew(true);
        DoodleMaterial fresh = new DoodleMaterial("b", null, false, 0);
        fresh.setShowNew(true);
        DoodleMaterial ready = new DoodleMaterial("c", null, false, 0);
        ready.setDownloadState(Sticker.STATE_DOWNLOADED);
        show(DoodleViewHolder.class, 0, collected, fresh, ready);
        assertDownload(0, true, false);
        assertDownload(1, false, true);
        assertDownload(2, false, false);
        assertTrue(shown(0, R.id.ivPayMark) && shown(0, R.id.vSelected) && shown(0, R.id.ivColorRing));
        assertFalse(shown(1, R.id.ivPayMark) || shown(1, R.id.vSelected) || shown(1, R.id.ivColorRing));
        assertTrue(shown(0, R.id.doodle_collect));
        // The new badge stays hidden on the collected item even though showNew is set. The
        // uncollected fresh item shows it, and ready never had showNew set.
        assertFalse(shown(0, R.id.ivNew));
        assertFalse(shown(1, R.id.doodle_collect));
        assertTrue(shown(1, R.id.ivNew));
        assertFalse(shown(2, R.id.ivNew));
        assertEquals("a", tag(0));
    }

    @Test
    public void formulaCardWidthFollowsRatioWithBadges() {
        // Card width is the 90 dp height times the ratio. At 1 px per dp, 0.75 gives (int) 67.5 =
        // 67 and 2 gives 180. The first item's flags show the new icon and the second's show the
        // premium icon.
        show(FormulaViewHolder.class, -1, new JsFormula("f1", null, 0.75f, true, false), new JsFormula("f2", null, 2f, false, true));
        int height = ViewUtils.dpToPx(90);
        assertEquals((int) (height * 0.75f), view(0, R.id.thumbnailContainer).getLayoutParams().width);
        assertEquals(height * 2, view(1, R.id.thumbnailContainer).getLayoutParams().width);
        assertTrue(shown(0, R.id.newIcon));
        assertFalse(shown(0, R.id.premiumIcon));
        assertFalse(shown(1, R.id.newIcon));
        assertTrue(shown(1, R.id.premiumIcon));
        assertEquals("f1", view(0, R.id.card).getTag());
    }
}
