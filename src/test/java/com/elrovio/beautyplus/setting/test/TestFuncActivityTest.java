/*
 * Robolectric tests of the developer test-functions screen. Each test opens the activity, taps its
 * views, and checks both the widgets and the values stored in AppSettings and AppConfig. Reopening
 * with open builds a new instance, which must show what an earlier instance wrote. Other tests
 * check toasts, started intents, permission handling, inputs saved on stop, and the clearing of
 * update versions and caches.
 */
package com.elrovio.beautyplus.setting.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.*;

import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookConfig;
import com.elrovio.repository.XRepository;
import com.elrovio.studio.doodle.DoodleConfig;
import com.elrovio.studio.sticker.StickerConfig;
import com.pixocial.uichecker.core.UIChecker;
import com.renvozo.mtlab.beautyplus.utils.MeituCrashUtil;

import core.data.prefs.*;
import core.kit.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TestFuncActivityTest {
    /**
     * Kotlin objects are reached from Java through INSTANCE.
     */
    private static final AppSettings S = AppSettings.INSTANCE;
    private static final AppConfig C = AppConfig.INSTANCE;
    private ActivityController<TestFuncActivity> c;
    private TestFuncActivity a;

    /**
     * Takes the activity through create, start and resume, and keeps the controller so a test can
     * drive later lifecycle steps such as stop.
     */
    private void open() {
        c = Robolectric.buildActivity(TestFuncActivity.class).setup();
        a = c.get();
    }

    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    private boolean on(int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithStoredValuesAndBackFinishes() {
        // These values are written before open, so the screen must show them. crashDebug is
        // expected to be checked but disabled, since only taps on its label change it.
        S.setCrashDebugEnabled(true);
        C.setFakeEnabled(true);
        open();
        assertTrue(on(R.id.crashDebug) && on(R.id.sw_fake));
        assertFalse(on(R.id.sw_proxy) || a.findViewById(R.id.crashDebug).isEnabled());
        ((ViewGroup) a.findViewById(R.id.xtb)).getChildAt(0).performClick();
        // Child 0 of the title bar is the back label that XTitleBar adds first, and its tap must
        // finish the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void switchesStoreAndReopenShowsThem() {
        int[] ids = {R.id.vSwitchDebugEffectTool, R.id.vSwitchTestPrintFaceInfos, R.id.vSwitchArDownload,
                R.id.vSwitchFormalHomeDuration, R.id.vSwitchCameraEffeckCheck, R.id.vSwitchFirebaseEventOutput,
                R.id.vSwitchDiscount, R.id.vSwitchFilterDataSource, R.id.svScanArPerformance, R.id.vOnBoardingSwitch};
        open();
        for (int id : ids) tap(id, 1);
        // A second instance reads the stored values back, which shows that each tap wrote its own
        // key.
        open();
        for (int id : ids) assertTrue(on(id));
    }

    @Test
    public void proxyAndFakeButtonsStore() {
        open();
        for (int id : new int[]{R.id.sw_proxy, R.id.sw_fake, R.id.sw_new_user_proxy, R.id.sw_fake_new_user}) tap(id, 1);
        // The proxy and fake keys live in AppConfig and the new-user pair in AppSettings, so both
        // stores are checked.
        assertTrue(C.isProxyEnabled() && C.isFakeEnabled() && S.isNewUserProxyEnabled() && S.isFakeNewUserEnabled());
    }

    @Test
    public void labelsCountDownThenToggleOrCrash() {
        open();
        // Each tap counts down; after four of five taps the label shows 1 left.
        tap(R.id.vTvCrashDebug, 4);
        assertTrue(text(R.id.vTvCrashDebug).contains("1次"));
        tap(R.id.vTvCrashDebug, 1);
        // The fifth tap toggles the switch and its stored flag, and the label's count goes back to
        // 5.
        assertTrue(on(R.id.crashDebug) && S.isCrashDebugEnabled() && text(R.id.vTvCrashDebug).contains("5次"));
        // Five more taps toggle it off again.
        tap(R.id.vTvCrashDebug, 5);
        assertFalse(on(R.id.crashDebug) || S.isCrashDebugEnabled());
        // The so-miss label uses the same five-tap pattern.
        tap(R.id.vTvSoMissDebug, 5);
        assertTrue(on(R.id.soMissDebug) && S.isSoMissDebugEnabled());
        tap(R.id.vTvCppCrashDebug, 4);
        try {
            tap(R.id.vTvCppCrashDebug, 1);
            fail();
        } catch (IllegalStateException e) {
            // The top stack frame must belong to the imported crash utility class, so the
            // exception comes from there and not from the screen's own code.
            assertEquals(MeituCrashUtil.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void unpaidStoreAnswers() {
        open();
        tap(R.id.vTvConsume, 1);
        assertEquals("Nothing to consume", ShadowToast.getTextOfLatestToast());
        tap(R.id.vLlPurchase, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase failed"));
        // Starts as true, so the assertion passes only if the callback ran and reported false.
        boolean[] heard = {true};
        ViewModelProviders.of(a).get(TestFuncViewModel.class).purchase(a, "sku", ok -> heard[0] = ok);
        assertFalse(heard[0]);
    }

    @Test
    public void rowsOpenTheirScreens() {
        open();
        tap(R.id.vTvClear, 1);
        // The clear row must call ActivityManager's clearApplicationUserData, which the shadow
        // records.
        assertTrue(shadowOf(AppContext.getContext().getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        int[] ids = {R.id.vTvABTest, R.id.ll_dialog, R.id.vLlProduct, R.id.vTvBugKiller, R.id.llUrlJump, R.id.llOneThingInTheEnd, R.id.ll_store};
        String[] want = {"ABTestSettingActivity", "DialogTestActivity", "ProductTestActivity", "VIEW https://bugkiller",
                "VIEW https://h5", "ImageStudioActivity beautyplus://p_edit", "VIEW market://details?id=com.elrovio.beautyplus"};
        for (int k = 0; k < ids.length; k++) {
            tap(ids[k], 1);
            Intent i = shadowOf(a).getNextStartedActivity();
            // Explicit intents are compared by component class and implicit ones by action, each
            // followed by a space and the data URI.
            String got = (i.getComponent() == null ? i.getAction() : i.getComponent().getClassName()) + " " + i.getData();
            // The regex drops everything up to the last dot of the first word. A package-qualified
            // class therefore compares by simple name, and an intent action by its last segment,
            // such as VIEW.
            assertTrue(got, got.replaceAll("^\\S*\\.", "").startsWith(want[k]));
        }
    }

    @Test
    public void uiCheckerNeedsReadStorage() {
        open();
        tap(R.id.vSwitchUIChecker, 1);
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Returns the last request's code with a denial, as the system would.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(on(R.id.vSwitchUIChecker) || UIChecker.isEnabled() || S.isUICheckerEnabled());
        // Once the permission is already granted, the tap turns both UIChecker and the flag on
        // without asking.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(R.id.vSwitchUIChecker, 1);
        assertTrue(UIChecker.isEnabled() && S.isUICheckerEnabled());
    }

    @Test
    public void productCenterResetsVersionsAndCaches() {
        Prefs[] configs = {LookConfig.getInstance(), StickerConfig.INSTANCE, DoodleConfig.INSTANCE, NewFilterConfig.INSTANCE, LaunchHelper.INSTANCE};
        // A null context makes Prefs read and write through AppContext.
        for (Prefs p : configs) p.setUpdateVersion("7", null);
        XRepository.INSTANCE.getCache().put("k", 1);
        ArGroupConfig.getInstance().getCache().put("k", 1);
        open();
        // Turning on product-center debug must reset every listed version to its empty default and
        // empty both caches.
        tap(R.id.vSwitchProductCenterDebug, 1);
        assertTrue(S.isProductCenterDebugEnabled());
        for (Prefs p : configs) assertEquals("", p.getUpdateVersion(null));
        assertTrue(XRepository.INSTANCE.getCache().isEmpty() && ArGroupConfig.getInstance().getCache().isEmpty());
    }

    @Test
    public void createDumpSaysWhyNot() {
        open();
        tap(R.id.createDump, 1);
        // No dump file appears here, so the toast must give the reason together with the .hprof
        // path it tried.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Heap dump failed: nothing written to /.*\\.hprof"));
    }

    @Test
    public void inputSavedOnStopWhenANumber() {
        C.setTestInputValue(7);
        open();
        assertEquals("7", text(R.id.et_input));
        for (String in : new String[]{"12", "x"}) {
            ((TextView) a.findViewById(R.id.et_input)).setText(in);
            // Stopping saves the field only when it parses as a number. 12 is stored, then x
            // leaves 12 unchanged.
            c.pause().stop();
            assertEquals(12, C.getTestInputValue());
            open();
        }
    }
}
