package com.elrovio.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Web pages. */
object WebUtils {
    /** Opens the address in a browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
