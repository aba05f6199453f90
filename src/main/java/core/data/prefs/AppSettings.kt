/*
 * Keeps developer switches as booleans in the app_settings preferences file. Each switch is false
 * until set and has one getter and setter pair over a fixed key. Writes use apply, so later reads
 * in the same process see them at once while the disk write finishes in the background.
 */
package core.data.prefs

import android.content.Context

/** The developer flags of the test functions screen. */
object AppSettings : Prefs("app_settings") {
    /**
     * The first five pairs read and write through the Context they are given, so they work even
     * before AppContext is set. Both routes open the same file by name.
     */
    fun isDebugEffectToolEnabled(c: Context) = bool("debug_effect_tool", c)
    fun setDebugEffectToolEnabled(c: Context, on: Boolean) = put("debug_effect_tool", on, c)
    fun isPrintFaceInfosEnabled(c: Context) = bool("print_face_infos", c)
    fun setPrintFaceInfosEnabled(c: Context, on: Boolean) = put("print_face_infos", on, c)
    fun isArDownloadTestEnabled(c: Context) = bool("ar_download_test", c)
    fun setArDownloadTestEnabled(c: Context, on: Boolean) = put("ar_download_test", on, c)
    fun isFormalHomeDurationEnabled(c: Context) = bool("formal_home_duration", c)
    fun setFormalHomeDurationEnabled(c: Context, on: Boolean) = put("formal_home_duration", on, c)
    fun isCameraEffectCheckEnabled(c: Context) = bool("camera_effect_check", c)
    fun setCameraEffectCheckEnabled(c: Context, on: Boolean) = put("camera_effect_check", on, c)
    /**
     * From here on, the pairs go through AppContext.getContext(), so the Application must have
     * called AppContext.setContext before the first call.
     */
    fun isCrashDebugEnabled() = bool("crash_debug")
    fun setCrashDebugEnabled(on: Boolean) = put("crash_debug", on)
    fun isSoMissDebugEnabled() = bool("so_miss_debug")
    fun setSoMissDebugEnabled(on: Boolean) = put("so_miss_debug", on)
    fun isFirebaseEventOutputEnabled() = bool("event_output")
    fun setFirebaseEventOutputEnabled(on: Boolean) = put("event_output", on)
    fun isUICheckerEnabled() = bool("ui_checker")
    fun setUICheckerEnabled(on: Boolean) = put("ui_checker", on)
    fun isDiscountTestEnabled() = bool("discount_test")
    fun setDiscountTestEnabled(on: Boolean) = put("discount_test", on)
    fun isFilterDataSourceTestEnabled() = bool("filter_data_source_test")
    fun setFilterDataSourceTestEnabled(on: Boolean) = put("filter_data_source_test", on)
    fun isProductCenterDebugEnabled() = bool("product_center_debug")
    fun setProductCenterDebugEnabled(on: Boolean) = put("product_center_debug", on)
    fun isScanArPerformanceEnabled() = bool("scan_ar_performance")
    fun setScanArPerformanceEnabled(on: Boolean) = put("scan_ar_performance", on)
    fun isNewUserProxyEnabled() = bool("new_user_proxy")
    fun setNewUserProxyEnabled(on: Boolean) = put("new_user_proxy", on)
    fun isFakeNewUserEnabled() = bool("fake_new_user")
    fun setFakeNewUserEnabled(on: Boolean) = put("fake_new_user", on)
    fun isOnBoardingTestEnabled() = bool("onboarding_test")
    fun setOnBoardingTestEnabled(on: Boolean) = put("onboarding_test", on)
}
