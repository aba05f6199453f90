/*
 * Stores the proxy and fake flags, which default to false, and a long test input, which defaults
 * to 0, in the app_config file through AppContext.
 */
package core.data.prefs

/** Network test flags and the test input value. */
object AppConfig : Prefs("app_config") {
    fun isProxyEnabled() = bool("proxy")
    fun setProxyEnabled(on: Boolean) = put("proxy", on)
    fun isFakeEnabled() = bool("fake")
    fun setFakeEnabled(on: Boolean) = put("fake", on)
    fun getTestInputValue() = sp().getLong("test_input", 0)
    fun setTestInputValue(value: Long) = sp().edit().putLong("test_input", value).apply()
}
