package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup

/** AR groups loaded in this process, by group id. */
class ArGroupConfig private constructor() {
    val cache = HashMap<String, Any>()

    fun clearCache() = cache.clear()

    companion object {
        private val instance = ArGroupConfig()
        @JvmStatic fun getInstance() = instance
    }
}
