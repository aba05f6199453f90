/*
 * Runs a developer test screen: each row either starts an action when tapped or mirrors a stored
 * flag from AppSettings or AppConfig. onCreate inflates the layout, subscribes to
 * TestFuncViewModel events, then wires the views. Switches start from their stored values and
 * write back on every change. The tap-count rows leave the counting to the view model, which emits
 * the remaining count; the activity shows that count and acts when it reaches zero. The numeric
 * input is saved when the activity stops.
 */
package com.elrovio.beautyplus.setting.test

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.router.BeautyPlusRouter
import com.elrovio.beautyplus.setting.abtest.ABTestSettingActivity
import com.elrovio.beautyplus.setting.widget.SwitchView
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupConfig
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookConfig
import com.elrovio.camera.xcamera.widget.CameraSwitchButton
import com.elrovio.repository.XRepository
import com.elrovio.studio.doodle.DoodleConfig
import com.elrovio.studio.sticker.StickerConfig
import com.elrovio.util.WebUtils
import com.elrovio.util.delegate.process.ProcessDelegate
import com.elrovio.util.navigator.StoreNavigator
import com.elrovio.util.permission.PermissionCallback
import com.elrovio.util.permission.PermissionRequest
import com.elrovio.util.permission.PermissionResult
import com.elrovio.widget.title.TitleClickListener
import com.renvozo.library.util.Debug.Debug
import com.renvozo.mtlab.beautyplus.utils.MeituCrashUtil
import com.pixocial.uichecker.core.UIChecker
import core.data.prefs.AppConfig
import core.data.prefs.AppSettings
import core.data.prefs.LaunchHelper
import core.kit.context.AppContext
import kotlinx.android.synthetic.main.activity_test_func.*

class TestFuncActivity : BaseActivity(), View.OnClickListener {

    // Lazy, so the view model is created on first access, which is in bindViewModel.
    // ViewModelProviders.of(this) scopes it to this activity, so the same instance survives
    // configuration changes.
    private val viewModel: TestFuncViewModel by lazy {
        ViewModelProviders.of(this).get(TestFuncViewModel::class.java)
    }

    // ActivityManager.clearApplicationUserData wipes this app's stored data, and the platform also
    // kills the app's process, so nothing runs after this call.
    private fun clearAppUserData() {
        val am = AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.clearApplicationUserData()
    }

    // Shared handler for the rows that initViews registers with this activity as listener; ids not
    // matched here are ignored.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.vTvConsume -> viewModel.consume()
            R.id.vTvClear -> clearAppUserData()
            R.id.vTvABTest -> startActivity(Intent(this@TestFuncActivity, ABTestSettingActivity::class.java))
            R.id.vTvBugKiller -> WebUtils.openUrl(this@TestFuncActivity, "https://bugkiller.example/home/")
            R.id.llUrlJump -> {
                WebUtils.openUrl(this@TestFuncActivity, "https://h5.example/public/factory/?path=beautyplusdeeplinktesthomepage&intl=1")
            }
            // Sends a prebuilt deep-link URI with filter parameters through BeautyPlusRouter, so
            // the in-app routing is exercised instead of a web page.
            R.id.llOneThingInTheEnd -> {
                BeautyPlusRouter.route(this@TestFuncActivity, Uri.parse("beautyplus://p_edit/f_filter?content=1706&strength=70&photo_type=photo_local&album_instant=true&p_sub_style=compare"))
            }
        }
    }

    // setContentView must come first because the synthetic view properties used in bindViewModel
    // and initViews resolve against the inflated layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_func)
        bindViewModel()
        initViews()
    }

    private fun bindViewModel() {
        // Both message events show a short toast built on the application context, so the toast is
        // not tied to this activity's window.
        viewModel.toastEvent().observe(this, Observer<String?> { message ->
            Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show()
        })
        viewModel.dumpResultEvent().observe(this, Observer<String?> { message ->
            Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show()
        })

        // Receives the taps still needed to flip crash debugging. For example, 3 only updates the
        // label to show 3. At 0 or below, the label returns to its five-tap text, the switch state
        // is inverted and the new state is persisted through AppSettings.
        viewModel.crashCountEvent().observeEvent(this, object : NoStickLiveData.NoStickObserver<Int?> {
            override fun handleValue(integer: Int?) {
                integer?.let {
                    if (integer <= 0) {
                        vTvCrashDebug.text = "闪退弹窗（再点文字5次以开启/关闭）"
                        crashDebug.opened = !crashDebug.opened
                        AppSettings.setCrashDebugEnabled(crashDebug.opened)
                    } else {
                        vTvCrashDebug.text = "闪退弹窗（再点文字${integer}次以开启/关闭）"
                    }
                }
            }
        })
        // Same countdown as the crash row, but reaching zero calls MeituCrashUtil.triggerCrash
        // instead of toggling a stored flag, so no switch or setting changes.
        viewModel.cppCrashCountEvent().observeEvent(this, object : NoStickLiveData.NoStickObserver<Int?> {
            override fun handleValue(integer: Int?) {
                integer?.let {
                    if (integer <= 0) {
                        MeituCrashUtil.triggerCrash()
                    } else {
                        vTvCppCrashDebug.text = "闪退弹窗（再点文字${integer}次以开启/关闭）"
                    }
                }
            }
        })
        // Same countdown pattern as the crash row: at zero the label resets, the soMissDebug
        // switch is inverted and its state is saved.
        viewModel.soMissCountEvent().observeEvent(this, object : NoStickLiveData.NoStickObserver<Int?> {
            override fun handleValue(integer: Int?) {
                integer?.let {
                    if (integer <= 0) {
                        vTvSoMissDebug.text = "SO 丢失（再点文字5次以开启/关闭）"
                        soMissDebug.opened = !soMissDebug.opened
                        AppSettings.setSoMissDebugEnabled(soMissDebug.opened)
                    } else {
                        vTvSoMissDebug.text = "SO 丢失（再点文字${integer}次以开启/关闭）"
                    }
                }
            }
        })
        // Registers the view model as a lifecycle observer after its events are observed, so it
        // receives this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    private fun initViews() {
        vTvConsume.setOnClickListener(this)
        vTvClear.setOnClickListener(this)
        vTvABTest.setOnClickListener(this)
        vTvBugKiller.setOnClickListener(this)
        xtb.setClickListener(object : TitleClickListener {
            override fun onBackClick(v: View?) {
                finish()
            }
        })
        llUrlJump.setOnClickListener(this)
        llOneThingInTheEnd.setOnClickListener(this)

        // Each switch of this form reads its stored value first and then persists every state
        // change immediately; there is no save step on exit.
        vSwitchDebugEffectTool.opened = AppSettings.isDebugEffectToolEnabled(vSwitchDebugEffectTool.context)
        vSwitchDebugEffectTool.setOnStateChangedListener { _, opened ->
            AppSettings.setDebugEffectToolEnabled(vSwitchDebugEffectTool.context, opened)
        }

        // The switch is marked disabled and only shows the state. It changes only through the tap
        // countdown handled in bindViewModel.
        crashDebug.isEnabled = false
        crashDebug.opened = AppSettings.isCrashDebugEnabled()
        vTvCrashDebug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.onCrashClick()
            }
        })
        ll_dialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent().setClass(this@TestFuncActivity, DialogTestActivity::class.java)
                startActivity(intent)
            }
        })


        soMissDebug.isEnabled = false
        soMissDebug.opened = AppSettings.isSoMissDebugEnabled()
        vTvSoMissDebug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.onSoMissClick()
            }
        })

        vTvCppCrashDebug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.onCppCrashClick()
            }
        })

        vSwitchTestPrintFaceInfos.opened = AppSettings.isPrintFaceInfosEnabled(vSwitchTestPrintFaceInfos.context)
        vSwitchTestPrintFaceInfos.setOnStateChangedListener { _, opened ->
            AppSettings.setPrintFaceInfosEnabled(vSwitchTestPrintFaceInfos.context, opened)
        }

        vSwitchArDownload.opened = AppSettings.isArDownloadTestEnabled(vSwitchArDownload.context)
        vSwitchArDownload.setOnStateChangedListener { _, opened ->
            AppSettings.setArDownloadTestEnabled(vSwitchArDownload.context, opened)
        }
        vSwitchFormalHomeDuration.opened = AppSettings.isFormalHomeDurationEnabled(vSwitchFormalHomeDuration.context)
        vSwitchFormalHomeDuration.setOnStateChangedListener { _, opened ->
            AppSettings.setFormalHomeDurationEnabled(vSwitchFormalHomeDuration.context, opened)
        }

        vSwitchCameraEffeckCheck.opened = AppSettings.isCameraEffectCheckEnabled(vSwitchCameraEffeckCheck.context)
        vSwitchCameraEffeckCheck.setOnStateChangedListener { _, opened ->
            AppSettings.setCameraEffectCheckEnabled(vSwitchCameraEffeckCheck.context, opened)
        }

        vSwitchFirebaseEventOutput.opened = AppSettings.isFirebaseEventOutputEnabled()
        vSwitchFirebaseEventOutput.setOnStateChangedListener { _, opened ->
            AppSettings.setFirebaseEventOutputEnabled(opened)
        }

        vSwitchUIChecker.opened = AppSettings.isUICheckerEnabled()
        // Turning the UI checker on first asks for storage read permission. It enables the checker
        // only if that is granted; turning it off disables and persists false at once.
        vSwitchUIChecker.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onStateChanged(sw: SwitchView, isOpened: Boolean) {
                if (isOpened) {
                    PermissionRequest(this@TestFuncActivity)
                        .addPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback {
                            override fun onResult(results: MutableList<PermissionResult>) {
                                // Only one permission is requested, so the first result is the one
                                // for storage read access.
                                val permissionResult = results[0]
                                if (permissionResult.isGranted()) {
                                    UIChecker.setEnabled(true)
                                    AppSettings.setUICheckerEnabled(true)
                                } else {
                                    UIChecker.setEnabled(false)
                                    AppSettings.setUICheckerEnabled(false)
                                    // On denial the switch is forced back off, so the displayed
                                    // state matches the persisted false.
                                    vSwitchUIChecker.opened = false
                                }
                            }
                        })
                } else {
                    UIChecker.setEnabled(false)
                    AppSettings.setUICheckerEnabled(false)
                }
            }
        })

        vSwitchDiscount.opened = AppSettings.isDiscountTestEnabled()
        vSwitchDiscount.setOnStateChangedListener { _, opened ->
            AppSettings.setDiscountTestEnabled(opened)
        }

        vSwitchFilterDataSource.opened = AppSettings.isFilterDataSourceTestEnabled()
        vSwitchFilterDataSource.setOnStateChangedListener { _, opened ->
            AppSettings.setFilterDataSourceTestEnabled(opened)
        }

        vSwitchProductCenterDebug.opened = AppSettings.isProductCenterDebugEnabled()
        // Besides persisting the flag, every toggle resets the stored update versions of the look,
        // sticker, doodle, filter and launch data and clears the repository and AR group caches.
        // This runs in both directions.
        vSwitchProductCenterDebug.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onStateChanged(sw: SwitchView, isOpened: Boolean) {
                AppSettings.setProductCenterDebugEnabled(isOpened)
                LookConfig.getInstance().setUpdateVersion("")
                StickerConfig.setUpdateVersion("")
                DoodleConfig.setUpdateVersion("")
                NewFilterConfig.setUpdateVersion("")
                XRepository.clearCache()
                LaunchHelper.setUpdateVersion(this@TestFuncActivity, "")
                ArGroupConfig.getInstance().clearCache()
            }
        })

        svScanArPerformance.opened = AppSettings.isScanArPerformanceEnabled()
        svScanArPerformance.setOnStateChangedListener { _, opened ->
            AppSettings.setScanArPerformanceEnabled(opened)
        }

        // These two toggles are CameraSwitchButton widgets, which use setChecked and onSwitch, and
        // they persist to AppConfig rather than AppSettings.
        sw_proxy.setChecked(AppConfig.isProxyEnabled())
        sw_fake.setChecked(AppConfig.isFakeEnabled())
        sw_proxy.setOnSwitchListener(object : CameraSwitchButton.OnSwitchListener {
            override fun onSwitch(isOn: Boolean) {
                AppConfig.setProxyEnabled(isOn)
            }
        })
        sw_fake.setOnSwitchListener(object : CameraSwitchButton.OnSwitchListener {
            override fun onSwitch(isOn: Boolean) {
                AppConfig.setFakeEnabled(isOn)
            }
        })

        // New-user proxy and fake-new-user flags follow the same read-then-write-on-switch
        // pattern, stored in AppSettings.
        sw_new_user_proxy.setChecked(AppSettings.isNewUserProxyEnabled())
        sw_fake_new_user.setChecked(AppSettings.isFakeNewUserEnabled())
        sw_new_user_proxy.setOnSwitchListener(object : CameraSwitchButton.OnSwitchListener {
            override fun onSwitch(isOn: Boolean) {
                AppSettings.setNewUserProxyEnabled(isOn)
            }
        })
        sw_fake_new_user.setOnSwitchListener(object : CameraSwitchButton.OnSwitchListener {
            override fun onSwitch(isOn: Boolean) {
                AppSettings.setFakeNewUserEnabled(isOn)
            }
        })

        createDump.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.createDump()
            }
        })

        ll_store.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the store screen through StoreNavigator, passing a fresh ProcessDelegate
                // for the run.
                StoreNavigator(this@TestFuncActivity).execute(ProcessDelegate())
            }
        })

        vLlProduct.setOnClickListener { v ->
            v.context.startActivity(Intent(v.context, ProductTestActivity::class.java))
        }

        // Shows the stored test number as text; onStop parses it back, so edits persist only when
        // the activity stops.
        et_input.setText(AppConfig.getTestInputValue().toString())
        vLlPurchase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Fixed SKU used for the test purchase flow run by the view model.
                val skuID = "com.elrovio.beautyplus.unlock_remover"
                viewModel.purchase(this@TestFuncActivity, skuID, object : TestFuncViewModel.PurchaseCallback {
                    override fun onPurchaseResult(success: Boolean) {
                    }
                })
            }
        })
        vOnBoardingSwitch.opened = AppSettings.isOnBoardingTestEnabled()
        vOnBoardingSwitch.setOnStateChangedListener { _, opened ->
            AppSettings.setOnBoardingTestEnabled(opened)
        }

    }

    // Saves the input as a Long. For example, "42" stores 42. Text that is empty, not numeric or
    // beyond the Long range throws NumberFormatException, which is logged, and the previously
    // stored value stays.
    override fun onStop() {
        super.onStop()
        try {
            var input = et_input.text.toString();
            AppConfig.setTestInputValue(input.toLong())
        } catch (e: Exception) {
            Debug.printStackTrace(e)
        }

    }
}
