package com.elrovio.repository

/** Material data fetched in this process, by request. */
object XRepository {
    val cache = HashMap<String, Any>()

    fun clearCache() = cache.clear()
}
