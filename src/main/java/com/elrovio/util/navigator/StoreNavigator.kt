package com.elrovio.util.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elrovio.util.delegate.process.ProcessDelegate

/** Opens this app's page in the app store. */
class StoreNavigator(private val activity: Activity) {
    fun execute(delegate: ProcessDelegate) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
}
