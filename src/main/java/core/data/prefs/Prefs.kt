/*
 * Base for named preference stores. Every accessor opens the private file of this name through the
 * given context, or through AppContext's when that context is null. Booleans default to false and
 * the update version to an empty string.
 */
package core.data.prefs

import android.content.Context
import android.content.SharedPreferences
import core.kit.context.AppContext

/** One SharedPreferences file of the app, read through the given context or AppContext. */
open class Prefs(private val name: String) {
    fun sp(c: Context? = null): SharedPreferences = (c ?: AppContext.getContext()).getSharedPreferences(name, Context.MODE_PRIVATE)
    fun bool(key: String, c: Context? = null) = sp(c).getBoolean(key, false)
    fun put(key: String, on: Boolean, c: Context? = null) = sp(c).edit().putBoolean(key, on).apply()
    /**
     * Each store keeps update_version in its own file, so resetting one store leaves the others
     * alone.
     */
    fun setUpdateVersion(version: String, c: Context? = null) = sp(c).edit().putString("update_version", version).apply()
    fun getUpdateVersion(c: Context? = null) = sp(c).getString("update_version", "")
}
