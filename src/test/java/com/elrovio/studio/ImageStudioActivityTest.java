/*
 * Drives ImageStudioActivity under Robolectric to check the update prompt, the formula-version tip
 * that slides up when the prompt is tapped, and the views that the tip lifts. Each test starts
 * from a fresh activity built in open(). Taps go through tap(), which clicks and then runs the
 * main looper one second ahead so that animations finish. End states are checked with
 * assertRaisedBy and assertRetracted. The slide-down test pauses the choreographer instead, so
 * that it can inspect an animation that is still running.
 */
package com.elrovio.studio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding;
import com.elrovio.beautyplus.router.BeautyPlusRouter;
import com.elrovio.studio.gesture.LayerSelectComponent;
import com.elrovio.util.ViewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageStudioActivityTest {
    private ImageStudioActivity activity;
    private ActivityImageStudioBinding b;
    /**
     * Cached once per test because nearly every assertion reads the tip root's visibility or
     * translation.
     */
    private View tip;

    @Before
    public void open() {
        // setup() runs create, start and resume, so the binding and the tip view exist before the
        // fields below read them.
        activity = Robolectric.buildActivity(ImageStudioActivity.class).setup().get();
        b = activity.mViewBinding;
        tip = b.formulaVersionTip.getRoot();
    }

    private void tap(View v) {
        v.performClick();
        // One simulated second lets the click's animations and posted work run to their end. Tests
        // that need a state partway through an animation click directly instead of calling this
        // helper.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The tips bubble, the layer selector and the undo/redo row must all move together. A lift of
     * dy shows up as translation -dy, so passing 0 checks that they are back at rest.
     */
    private void assertRaisedBy(float dy) {
        for (View v : new View[]{b.tipsBubbleView, activity.findViewById(R.id.layerSelectComponent), activity.findViewById(R.id.undoRedo)}) {
            assertEquals(-dy, v.getTranslationY(), 0.01f);
        }
    }

    private void assertRetracted() {
        assertEquals(View.GONE, tip.getVisibility());
        // Being retracted means GONE and also parked 100 dp below its resting place, which is the
        // point the slide-up starts from.
        assertEquals(ViewUtils.dpToPx(100), tip.getTranslationY(), 0.01f);
        assertRaisedBy(0);
    }

    @Test
    public void opensDirectlyAndThroughRouter() {
        assertTrue(b.ivUpdatePrompt.isShown());
        assertFalse(tip.isShown());
        Uri uri = Uri.parse("beautyplus://p_edit/f_filter?content=1706");
        BeautyPlusRouter.route(activity, uri);
        // Robolectric records the intent from routing instead of launching it. The captured intent
        // is then built into a second activity, which shows that a routed launch behaves like a
        // direct one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageStudioActivity.class.getName(), started.getComponent().getClassName());
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, started).setup().get();
        assertEquals(uri, studio.getIntent().getData());
        assertTrue(studio.mViewBinding.ivUpdatePrompt.isShown());
        // A host the router does not know must start nothing, so no further started intent is
        // recorded.
        BeautyPlusRouter.route(activity, Uri.parse("beautyplus://unknown/x"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapPromptShowsTipAndRaisesViews() {
        assertFalse(((LayerSelectComponent) activity.findViewById(R.id.layerSelectComponent)).isExpanded());
        tap(b.ivUpdatePrompt);
        assertTrue(tip.isShown());
        assertEquals(0f, tip.getTranslationY(), 0.01f);
        assertTrue(tip.getHeight() > 0);
        // Views are lifted by the tip height minus a 10 dp overlap. For example, a 200 px tip at 2
        // px per dp raises each view by 180 px.
        assertRaisedBy(tip.getHeight() - ViewUtils.dpToPx(10));
        assertTrue(((LayerSelectComponent) activity.findViewById(R.id.layerSelectComponent)).isExpanded());
    }

    @Test
    public void tapTipRetractsItAndKeepsPrompt() {
        tap(b.ivUpdatePrompt);
        tap(tip);
        assertRetracted();
        assertTrue(b.ivUpdatePrompt.isShown());
    }

    @Test
    public void tapPromptDuringSlideDownKeepsTipShown() {
        tap(b.ivUpdatePrompt);
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the slide-down is caught 135 ms in
        // Clicked directly rather than through tap(), so the clock is not run a full second ahead
        // and the slide-down stays unfinished.
        b.formulaVersionTip.getRoot().performClick();
        // Nine steps of 15 ms move the clock 135 ms. The check below needs only that the tip sits
        // strictly between rest (0) and fully retracted (100 dp).
        for (int frame = 0; frame < 9; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(15));
        }
        assertTrue(tip.getTranslationY() > 0 && tip.getTranslationY() < ViewUtils.dpToPx(100));
        // Frames are unpaused before the next tap so that the reversed slide-up can complete
        // within tap's one second.
        ShadowChoreographer.setPaused(false);
        tap(b.ivUpdatePrompt);
        assertTrue(tip.isShown());
        assertEquals(0f, tip.getTranslationY(), 0.01f);
        assertRaisedBy(tip.getHeight() - ViewUtils.dpToPx(10));
    }

    @Test
    public void stateZeroHidesPromptAndRetractsTip() {
        tap(b.ivUpdatePrompt);
        // State 0 pushed from code, with no tap, must both retract the open tip and hide the
        // prompt itself.
        activity.formulaTipState.setValue(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertRetracted();
        assertEquals(View.GONE, b.ivUpdatePrompt.getVisibility());
    }
}
