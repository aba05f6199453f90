/*
 * View model of a test screen with three tap counters, a heap dump and two store billing actions,
 * each reporting through LiveData that the screen observes. The counters are NoStickLiveData, so a
 * screen that starts observing gets only taps made after it subscribed; each counter's remaining
 * taps live in the left map, keyed by the counter. Dump and billing messages go out as plain
 * LiveData, so the latest one is replayed to a new observer.
 */
package com.elrovio.beautyplus.setting.test

import android.app.Activity
import android.os.Debug
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.beautyfilter.NoStickLiveData
import com.renvozo.library.billing.BillingService
import core.kit.context.AppContext
import java.io.File

/** The test functions screen's actions: tap countdowns, heap dump and store billing. */
class TestFuncViewModel : ViewModel(), LifecycleObserver {
    private val toast = MutableLiveData<String?>()
    private val dumpResult = MutableLiveData<String?>()
    private val crashCount = NoStickLiveData<Int?>()
    private val soMissCount = NoStickLiveData<Int?>()
    private val cppCrashCount = NoStickLiveData<Int?>()
    /**
     * Taps left per counter; a counter with no entry counts as 5.
     */
    private val left = HashMap<NoStickLiveData<Int?>, Int>()

    fun toastEvent(): LiveData<String?> = toast
    fun dumpResultEvent(): LiveData<String?> = dumpResult
    /**
     * Returned as NoStickLiveData rather than LiveData because observeEvent is defined there.
     */
    fun crashCountEvent() = crashCount
    fun soMissCountEvent() = soMissCount
    fun cppCrashCountEvent() = cppCrashCount
    fun onCrashClick() = countDown(crashCount)
    fun onSoMissClick() = countDown(soMissCount)
    fun onCppCrashClick() = countDown(cppCrashCount)

    // Posts the taps left out of 5; after 0 the count starts again at 5.
    private fun countDown(event: NoStickLiveData<Int?>) {
        // Example: the first tap gives 5 - 1 = 4, stored and posted; the fifth gives 1 - 1 = 0,
        // which is posted while the entry goes back to 5.
        val n = (left[event] ?: 5) - 1
        left[event] = if (n > 0) n else 5
        event.setValue(n)
    }

    fun createDump() {
        // The name carries the current time in milliseconds, so each dump gets its own file in the
        // app's external files folder.
        val file = File(AppContext.getContext().getExternalFilesDir(null), "dump_${System.currentTimeMillis()}.hprof")
        // The dump is written on the calling thread; a file that does not exist afterwards, or any
        // exception, becomes a failure message.
        dumpResult.value = try {
            Debug.dumpHprofData(file.path)
            if (file.exists()) "Heap dump written to ${file.path}" else "Heap dump failed: nothing written to ${file.path}"
        } catch (e: Exception) {
            "Heap dump failed: ${e.message}"
        }
    }

    fun consume() {
        val consumed = BillingService.consumeAll()
        // Lists what consumeAll returns, joined with commas.
        toast.value = if (consumed.isEmpty()) "Nothing to consume" else "Consumed: ${consumed.joinToString()}"
    }

    fun purchase(activity: Activity, sku: String, callback: PurchaseCallback) {
        // The callback runs after the toast message is set, on the same thread.
        val success = BillingService.purchase(activity, sku)
        toast.value = if (success) "Purchased $sku" else "Purchase failed: $sku"
        callback.onPurchaseResult(success)
    }

    interface PurchaseCallback {
        fun onPurchaseResult(success: Boolean)
    }
}
