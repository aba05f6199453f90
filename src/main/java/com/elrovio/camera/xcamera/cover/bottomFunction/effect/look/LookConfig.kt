/*
 * Single preferences instance created with the name look_config and handed out by getInstance.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look

import core.data.prefs.Prefs

/** Look materials: the stored update version. */
class LookConfig private constructor() : Prefs("look_config") {
    companion object {
        private val instance = LookConfig()
        @JvmStatic fun getInstance() = instance
    }
}
