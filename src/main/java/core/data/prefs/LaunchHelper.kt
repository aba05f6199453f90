package core.data.prefs

import android.content.Context

/** What the app keeps between launches: the update version of its launch resources. */
object LaunchHelper : Prefs("launch") {
    fun setUpdateVersion(c: Context, version: String) = setUpdateVersion(version, c)
}
